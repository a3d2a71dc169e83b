/*
 * Binds the lock header layout. bind looks up the icon and title under a given root view and wraps
 * them with that root, and it fails at once when either child is absent.
 */
package layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/** View binding of layout_header_lock (the lock screens' header: app icon and title). */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    private HeaderBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root view is cast to ConstraintLayout without a check, so it must be one.
     */
    public static HeaderBinding bind(View rootView) {
        // id is reused across the lookups, so on failure it still holds the ID of the first view
        // not found. For example, if the icon is found but the title is not, id is R.id.title and
        // the exception names the title.
        int id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new HeaderBinding((ConstraintLayout) rootView, icon, title);
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
