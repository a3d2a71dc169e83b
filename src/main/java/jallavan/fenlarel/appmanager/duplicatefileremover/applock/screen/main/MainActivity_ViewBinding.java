/*
 * Connects MainActivity to its layout. The constructor looks up the bottom navigation, toolbar
 * title, pager and menu views by id, and stores three of them on the activity. It also hooks the
 * menu view to a debounced listener that calls the activity's click method. Only the menu view is
 * kept here, so that unbind can detach its listener.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  public View viewMenuToolbar;

  public MainActivity_ViewBinding(final MainActivity mainActivity, View view) {
    // If the id is missing from the layout or the view is not of the named class, the lookup
    // throws IllegalStateException naming the field, so the layout must contain all four ids.
    mainActivity.mBottomNavigationView = Utils
        .castView(Utils.findRequiredView(view, R.id.bottom_control_view, "field 'mBottomNavigationView'"), R.id.bottom_control_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
    // The activity holds no field for this view; only its type is checked.
    Utils.castView(Utils.findRequiredView(view, R.id.tv_toolbar, "field 'tvTitleToolbar'"), R.id.tv_toolbar, "field 'tvTitleToolbar'", TextView.class);
    mainActivity.mViewPagerHome = Utils.castView(Utils.findRequiredView(view, R.id.viewpager_home, "field 'mViewPagerHome'"), R.id.viewpager_home, "field 'mViewPagerHome'", CustomViewPager.class);
    View menuToolbar = Utils.findRequiredView(view, R.id.id_menu_toolbar, "field 'imMenuToolbar' and method 'click'");
    // The activity holds no field for this view; only its type is checked.
    Utils.castView(menuToolbar, R.id.id_menu_toolbar, "field 'imMenuToolbar'", ImageView.class);
    this.viewMenuToolbar = menuToolbar;
    menuToolbar.setOnClickListener(new MenuClickListener(mainActivity));
  }

  @Override
  public void unbind() {
    // Call this once, after the constructor, because the stored view is cleared right after its
    // listener is removed.
    viewMenuToolbar.setOnClickListener(null);
    viewMenuToolbar = null;
  }
}
