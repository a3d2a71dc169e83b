/*
 * Fills eight FragmentHome fields from the given root view: two RecyclerViews, storage and memory
 * progress bars with their text views, a clean image and a ripple background. Nothing is stored or
 * listened to here, so the fragment keeps its references after unbind.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.skyfishjy.library.RippleBackground;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Each lookup throws IllegalStateException if the id is absent from the layout or the view is
   * not of the named class, and the quoted field name goes into that message. Lookups run in
   * order, so an earlier failure leaves later fields unset.
   */
  public FragmentHome_ViewBinding(FragmentHome fragmentHome, View view) {
    fragmentHome.rcvHorizontal = Utils
        .castView(Utils.findRequiredView(view, R.id.rcv_home_horizontal, "field 'rcvHorizontal'"), R.id.rcv_home_horizontal, "field 'rcvHorizontal'", RecyclerView.class);
    fragmentHome.rcvVertical = Utils
        .castView(Utils.findRequiredView(view, R.id.rcv_home_vertical, "field 'rcvVertical'"), R.id.rcv_home_vertical, "field 'rcvVertical'", RecyclerView.class);
    fragmentHome.prgStorageUsed = Utils
        .castView(Utils.findRequiredView(view, R.id.prg_storage_used, "field 'prgStorageUsed'"), R.id.prg_storage_used, "field 'prgStorageUsed'", ProgressBar.class);
    fragmentHome.prgMemoryUsed = Utils
        .castView(Utils.findRequiredView(view, R.id.prg_memory_used, "field 'prgMemoryUsed'"), R.id.prg_memory_used, "field 'prgMemoryUsed'", ProgressBar.class);
    fragmentHome.tvMemoryUsed = Utils
        .castView(Utils.findRequiredView(view, R.id.tv_memory_used, "field 'tvMemoryUsed'"), R.id.tv_memory_used, "field 'tvMemoryUsed'", TextView.class);
    fragmentHome.tvStorageUsed = Utils
        .castView(Utils.findRequiredView(view, R.id.tv_storage_used, "field 'tvStorageUsed'"), R.id.tv_storage_used, "field 'tvStorageUsed'", TextView.class);
    fragmentHome.btn_clean = Utils
        .castView(Utils.findRequiredView(view, R.id.btn_clean, "field 'btn_clean'"), R.id.btn_clean, "field 'btn_clean'", ImageView.class);
    // The ripple's type comes from an external library, so the layout must declare this view with
    // that same class.
    fragmentHome.ripple = Utils
        .castView(Utils.findRequiredView(view, R.id.ripple, "field 'ripple'"), R.id.ripple, "field 'ripple'", RippleBackground.class);
  }

  @Override
  public void unbind() {
    // No views or listeners are held, so there is nothing to release.
  }
}
