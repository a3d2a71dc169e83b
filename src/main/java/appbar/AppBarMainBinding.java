/*
 * Binds an inflated app_bar_main tree. bind finds the toolbar under the given root and builds the
 * binding, and getRoot returns that root as a CoordinatorLayout. The constructor is private, so
 * bind is the only way to create one.
 */
package appbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/** View binding of app_bar_main (the lock main screen's toolbar and navigation host). */
public final class AppBarMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Toolbar toolbar;

    private AppBarMainBinding(CoordinatorLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * The root must itself be a CoordinatorLayout, or the cast throws ClassCastException. A
     * missing toolbar is reported as a NullPointerException.
     */
    public static AppBarMainBinding bind(View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view.
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AppBarMainBinding((CoordinatorLayout) rootView, toolbar);
    }
}
