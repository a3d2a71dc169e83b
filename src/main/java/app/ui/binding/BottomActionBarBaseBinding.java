/*
 * Holds the views of a bottom action bar layout as public final fields, so screens can reach them
 * directly: the copy, delete, details, favourite and move layouts, plus a list and a counter text.
 * A concrete subclass finds the views and passes them to the constructor, which stores each one
 * once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomActionBarBaseBinding extends ViewDataBinding {
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout favouriteLayout;
    public final LinearLayout moveLayout;
    public final RecyclerView recyclerView;
    public final TextView counterView;

    public BottomActionBarBaseBinding(View view, LinearLayout copyLayout, LinearLayout deleteLayout, LinearLayout detailsLayout, LinearLayout favouriteLayout, LinearLayout moveLayout, RecyclerView recyclerView, TextView counterView) {
        // No binding component and zero observable local fields are registered, so nothing here is
        // watched for changes.
        super(null, view, 0);
        this.copyLayout = copyLayout;
        this.deleteLayout = deleteLayout;
        this.detailsLayout = detailsLayout;
        this.favouriteLayout = favouriteLayout;
        this.moveLayout = moveLayout;
        this.recyclerView = recyclerView;
        this.counterView = counterView;
    }
}
