/*
 * Holds typed references to a list screen's views: a close button, five action rows, a
 * RecyclerView and a counter text, all supplied by a concrete subclass through the constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding for file selection view.
 */
public abstract class CategoryListLayout extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the count of locally observed fields; zero means this binding
     * observes none.
     */
    public static final int DEFAULT_FLAGS = 0;

    public final ImageView closeButton;
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout favouriteLayout;
    public final LinearLayout moveLayout;
    public final RecyclerView recyclerView;
    public final TextView counterText;

    /**
     * The five action LinearLayouts share a type. Swapping any two compiles but binds the wrong
     * action.
     */
    public CategoryListLayout(View view, ImageView closeButton, LinearLayout copyLayout, LinearLayout deleteLayout,
            LinearLayout detailsLayout, LinearLayout favouriteLayout, LinearLayout moveLayout,
            RecyclerView recyclerView, TextView counterText) {
        // No DataBindingComponent is passed, and DEFAULT_FLAGS declares no observed fields.
        super(null, view, DEFAULT_FLAGS);

        this.closeButton = closeButton;
        this.copyLayout = copyLayout;
        this.deleteLayout = deleteLayout;
        this.detailsLayout = detailsLayout;
        this.favouriteLayout = favouriteLayout;
        this.moveLayout = moveLayout;
        this.recyclerView = recyclerView;
        this.counterText = counterText;
    }
}
