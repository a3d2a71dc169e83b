/*
 * Holds the views of an action bar with an exit icon as public final fields: the copy, delete,
 * details, favourite and move layouts, a list and a counter text. The set matches the bottom
 * action bar holder apart from the extra exitIcon. Subclasses find the views and pass them in once
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitActionBarBaseBinding extends ViewDataBinding {
    public final ImageView exitIcon;
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout favouriteLayout;
    public final LinearLayout moveLayout;
    public final RecyclerView recyclerView;
    public final TextView counterView;

    public ExitActionBarBaseBinding(View view, ImageView exitIcon, LinearLayout copyLayout, LinearLayout deleteLayout, LinearLayout detailsLayout, LinearLayout favouriteLayout, LinearLayout moveLayout, RecyclerView recyclerView, TextView counterView) {
        // Registers no binding component and zero observable local fields, so nothing here is
        // watched.
        super(null, view, 0);
        this.exitIcon = exitIcon;
        this.copyLayout = copyLayout;
        this.deleteLayout = deleteLayout;
        this.detailsLayout = detailsLayout;
        this.favouriteLayout = favouriteLayout;
        this.moveLayout = moveLayout;
        this.recyclerView = recyclerView;
        this.counterView = counterView;
    }
}
