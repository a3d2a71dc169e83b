/*
 * View binding that holds the root LinearLayout of activity_main_lock and the nested app-bar
 * binding; getRoot returns the root given to the constructor.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import appbar.AppBarMainBinding;

/** View binding of activity_main_lock. */
public final class ActivityMainLockBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppBarMainBinding appBarMain;

    public ActivityMainLockBinding(LinearLayout root, AppBarMainBinding appBarMain) {
        this.root = root;
        this.appBarMain = appBarMain;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
