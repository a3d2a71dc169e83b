package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBindingBase extends ViewDataBinding {

    public final LinearLayout largeFilesLayout;
    public final ImageView backButton;
    public final RecyclerView listView;
    public final LinearLayout favouritesLayout;

    /**
     * favouritesLayout and largeFilesLayout are both LinearLayout, so swapping them at a call site
     * compiles and binds each to the other's view.
     */
    public ToolbarListBindingBase(android.view.View root, LinearLayout favouritesLayout, LinearLayout largeFilesLayout,
                                  ImageView backButton, RecyclerView listView) {
        super(null, root, 0);
        this.favouritesLayout = favouritesLayout;
        this.largeFilesLayout = largeFilesLayout;
        this.backButton = backButton;
        this.listView = listView;
    }
}
