package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding for category list view.
 */
public abstract class CategoryListLayout extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView iconView;
    public final LinearLayout categoryImages;
    public final LinearLayout categoryVideos;
    public final LinearLayout categoryAudio;
    public final LinearLayout categoryDocuments;
    public final LinearLayout categoryApps;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The five category LinearLayouts share a type. Swapping any two compiles but binds the wrong
     * category.
     */
    public CategoryListLayout(View view, ImageView iconView, LinearLayout categoryImages, LinearLayout categoryVideos,
            LinearLayout categoryAudio, LinearLayout categoryDocuments, LinearLayout categoryApps,
            RecyclerView recyclerView, TextView titleText) {
        // Always 0. Fields stay null until the base constructor returns.
        super(null, view, DEFAULT_FLAGS);

        this.iconView = iconView;
        this.categoryImages = categoryImages;
        this.categoryVideos = categoryVideos;
        this.categoryAudio = categoryAudio;
        this.categoryDocuments = categoryDocuments;
        this.categoryApps = categoryApps;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
