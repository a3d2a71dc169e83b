/*
 * Wraps an already-inflated feature row so callers can reach its icon and title directly. getRoot
 * hands back the LinearLayout root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_function_horizontal: a feature's icon and title.
 */
public final class MenuItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    /**
     * kind is accepted but neither stored nor read.
     */
    public MenuItemBinding(LinearLayout root, ImageView icon, TextView title, int kind) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
