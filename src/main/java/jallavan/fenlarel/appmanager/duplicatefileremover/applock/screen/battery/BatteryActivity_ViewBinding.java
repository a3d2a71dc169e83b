package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import k2.c_2;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class BatteryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the toolbar menu view, which gets only a click listener and has no field in the
   * activity.
   */
  public View menuToolbar;

  @Override
  public void unbind() {
  }

  /**
   * Every view below is read from source, so the activity's layout must contain each of these ids.
   */
  public BatteryActivity_ViewBinding(final BatteryActivity activity, View source) {
    activity.imBack = c_2.a(c_2.b(source, R.ViewIds.im_back_toolbar, "field 'imBack'"), R.ViewIds.im_back_toolbar, "field 'imBack'", ImageView.class);
    activity.tvToolbar = c_2.a(c_2.b(source, R.ViewIds.tv_toolbar, "field 'tvToolbar'"), R.ViewIds.tv_toolbar, "field 'tvToolbar'", TextView.class);
    activity.swChargingFinish = c_2.a(c_2.b(source, R.ViewIds.sw_charging_finish, "field 'swChargingFinish'"), R.ViewIds.sw_charging_finish, "field 'swChargingFinish'", SwitchCompat.class);
    activity.lvl = c_2.a(c_2.b(source, R.ViewIds.lvl, "field 'lvl'"), R.ViewIds.lvl, "field 'lvl'", TextView.class);
    activity.temperature = c_2.a(c_2.b(source, R.ViewIds.temperature, "field 'temperature'"), R.ViewIds.temperature, "field 'temperature'", TextView.class);
    activity.status = c_2.a(c_2.b(source, R.ViewIds.status, "field 'status'"), R.ViewIds.status, "field 'status'", TextView.class);
    activity.voltage = c_2.a(c_2.b(source, R.ViewIds.voltage, "field 'voltage'"), R.ViewIds.voltage, "field 'voltage'", TextView.class);
    activity.technology = c_2.a(c_2.b(source, R.ViewIds.technology, "field 'technology'"), R.ViewIds.technology, "field 'technology'", TextView.class);
    activity.health = c_2.a(c_2.b(source, R.ViewIds.health, "field 'health'"), R.ViewIds.health, "field 'health'", TextView.class);
    // The label names the click handler, not a field, because the activity keeps no reference to
    // this view.
    this.menuToolbar = c_2.b(source, R.ViewIds.id_menu_toolbar, "method 'click'");
    // Taps reach BatteryActivity.click with the tapped view as its argument.
    menuToolbar.setOnClickListener(new BatteryClickListener(activity));
  }
}
