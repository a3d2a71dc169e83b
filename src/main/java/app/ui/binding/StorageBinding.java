/*
 * Holds the views of the home storage card for a subclass that maps them from the layout. The
 * constructor takes the views in layout-id order and stores each under a role name. It gives the
 * superclass no component and zero local fields, so nothing here watches observable data. Two
 * views are each stored under two names: the internal bar container and the SD bar container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the home storage card (storage_space_item): the internal storage row with its bar of
 * eight segments, and the SD card row ("download" fields) with its own bar.
 */
public abstract class StorageBinding extends ViewDataBinding {
    /**
     * The clickable area for the storage details, passed in as constraintLayout2.
     */
    public final ConstraintLayout detailsButton;
    public final CardView rootCard;
    public final ImageView cleanButton;
    public final ImageView bannerButton;
    public final LinearLayout barContainer;
    public final LinearLayout storageBar;
    public final LinearLayout downloadBarContainer;
    public final LinearLayout storageBarLayout;
    public final LinearLayout apkBar;
    public final LinearLayout audioBar;
    public final LinearLayout usedBar;
    public final LinearLayout documentsBar;
    public final LinearLayout imagesBar;
    public final LinearLayout otherBar;
    public final LinearLayout videoBar;
    public final LinearLayout archivesBar;
    public final LinearLayout downloadApkBar;
    public final LinearLayout downloadAudioBar;
    public final LinearLayout downloadAvailableBar;
    public final LinearLayout downloadDocumentsBar;
    public final LinearLayout downloadImagesBar;
    public final LinearLayout downloadOtherBar;
    public final LinearLayout downloadVideoBar;
    public final LinearLayout downloadArchivesBar;
    public final ConstraintLayout noPermissionView;
    public final TextView downloadPercentText;
    public final TextView freeSizeText;
    public final TextView freePercentText;
    public final TextView downloadSizeText;

    /**
     * Parameters come in id order, not field order. For example, prBlank goes to usedBar,
     * prSdBlank to downloadAvailableBar, and the ConstraintLayout sd to noPermissionView, so a
     * caller must pass each view in its id's position.
     */
    public StorageBinding(View root, ConstraintLayout constraintLayout2, CardView card, ImageView imageView3,
            ImageView ivSdNext, LinearLayout linearLayout, LinearLayout lySd, LinearLayout prApps,
            LinearLayout prAudio, LinearLayout prBlank, LinearLayout prDocument, LinearLayout prImage,
            LinearLayout prOthers, LinearLayout prSdApps, LinearLayout prSdAudio, LinearLayout prSdBlank,
            LinearLayout prSdDocument, LinearLayout prSdImage, LinearLayout prSdOthers,
            LinearLayout prSdVideo, LinearLayout prSdZips, LinearLayout prVideo, LinearLayout prZips,
            ConstraintLayout sd, TextView sdPr, TextView textView5, TextView tvPr, TextView tvSd) {
        // A null component and 0 local fields mean this binding has no observable fields to track.
        super(null, root, 0);
        this.detailsButton = constraintLayout2;
        this.rootCard = card;
        this.cleanButton = imageView3;
        this.bannerButton = ivSdNext;
        // barContainer and storageBar refer to the same LinearLayout, so a change made through
        // either name affects one view.
        this.barContainer = linearLayout;
        this.storageBar = linearLayout;
        // downloadBarContainer and storageBarLayout are likewise one view under two names.
        this.downloadBarContainer = lySd;
        this.storageBarLayout = lySd;
        this.apkBar = prApps;
        this.audioBar = prAudio;
        this.usedBar = prBlank;
        this.documentsBar = prDocument;
        this.imagesBar = prImage;
        this.otherBar = prOthers;
        this.videoBar = prVideo;
        this.archivesBar = prZips;
        this.downloadApkBar = prSdApps;
        this.downloadAudioBar = prSdAudio;
        this.downloadAvailableBar = prSdBlank;
        this.downloadDocumentsBar = prSdDocument;
        this.downloadImagesBar = prSdImage;
        this.downloadOtherBar = prSdOthers;
        this.downloadVideoBar = prSdVideo;
        this.downloadArchivesBar = prSdZips;
        // The four texts are filled in the order sdPr, textView5, tvPr, tvSd, which is not the
        // order of the fields above.
        this.noPermissionView = sd;
        this.downloadPercentText = sdPr;
        this.freeSizeText = textView5;
        this.freePercentText = tvPr;
        this.downloadSizeText = tvSd;
    }
}
