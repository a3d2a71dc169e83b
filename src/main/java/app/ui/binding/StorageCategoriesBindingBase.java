/*
 * Holds the views of the storage breakdown screen, passed in by a subclass, and groups them into
 * arrays for index-based updates. bars holds eight per-category bars, texts eight labels and
 * seekBars seven rows. The category order is image, audio, video, archives, apps, documents,
 * other, and bars adds the blank bar last. Code that walks these arrays in parallel must keep that
 * order; index 7 fits bars and texts but is out of range for seekBars.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the storage breakdown binding (fragment_storage_space). The eight category views are
 * the whole bar and the seven per-category rows.
 */
public abstract class StorageCategoriesBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout firstCategoryView;
    public final LinearLayout secondCategoryView;
    public final LinearLayout thirdCategoryView;
    public final LinearLayout fourthCategoryView;
    public final LinearLayout fifthCategoryView;
    public final LinearLayout sixthCategoryView;
    public final LinearLayout seventhCategoryView;
    public final LinearLayout eighthCategoryView;
    public final LinearLayout[] bars;
    public final LinearLayout[] seekBars;
    public final TextView[] texts;

    public StorageCategoriesBindingBase(View root, ImageView ivBack, LinearLayout linearLayout,
            LinearLayout mainApps, LinearLayout mainAudio, LinearLayout mainDoc, LinearLayout mainImage,
            LinearLayout mainOther, LinearLayout mainVideo, LinearLayout mainZips,
            LinearLayout prApps, LinearLayout prAudio, LinearLayout prBlank, LinearLayout prDocument,
            LinearLayout prImage, LinearLayout prOthers, LinearLayout prVideo, LinearLayout prZips,
            LinearLayout seekApps, LinearLayout seekAudio, LinearLayout seekDoc, LinearLayout seekImage,
            LinearLayout seekOther, LinearLayout seekVideo, LinearLayout seekZips,
            TextView textView12, TextView textView14, TextView textView16, TextView textView18,
            TextView textView20, TextView textView4, TextView textView7, TextView textView9) {
        super(null, root, 0);
        this.backButton = ivBack;
        // The first category view is the plain linearLayout, not one of the main* views. The rest
        // follow the array order: image, audio, video, zips, apps, doc, other.
        this.firstCategoryView = linearLayout;
        this.secondCategoryView = mainImage;
        this.thirdCategoryView = mainAudio;
        this.fourthCategoryView = mainVideo;
        this.fifthCategoryView = mainZips;
        this.sixthCategoryView = mainApps;
        this.seventhCategoryView = mainDoc;
        this.eighthCategoryView = mainOther;
        // The bar order differs from the parameter order, so bars[0] is prImage and bars[7] is
        // prBlank.
        this.bars = new LinearLayout[]{prImage, prAudio, prVideo, prZips, prApps, prDocument, prOthers, prBlank};
        this.seekBars = new LinearLayout[]{seekImage, seekAudio, seekVideo, seekZips, seekApps, seekDoc, seekOther};
        // Labels go in by ascending number (4, 7, 9, 12, 14, 16, 18, 20), so texts[0] is textView4
        // and texts[7] is textView20.
        this.texts = new TextView[]{textView4, textView7, textView9, textView12, textView14, textView16, textView18, textView20};
    }
}
