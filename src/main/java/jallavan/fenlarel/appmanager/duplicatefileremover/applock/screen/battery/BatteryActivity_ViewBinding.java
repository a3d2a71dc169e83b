/*
 * Binds the battery screen by finding each required view under the source root by id, casting it
 * and writing it into the activity's fields: the toolbar, the charging switch, and the text views
 * for level, temperature, status, voltage, technology and health. The toolbar menu view is kept in
 * this binder, and its clicks go to the activity's click method through a debounced listener.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class BatteryActivity_ViewBinding implements Unbinder {
  public View menuToolbar;

  @Override
  public void unbind() {
  }

  public BatteryActivity_ViewBinding(final BatteryActivity activity, View source) {
    activity.imBack = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    activity.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    activity.swChargingFinish = Utils.castView(Utils.findRequiredView(source, R.id.sw_charging_finish, "field 'swChargingFinish'"), R.id.sw_charging_finish, "field 'swChargingFinish'", SwitchCompat.class);
    activity.lvl = Utils.castView(Utils.findRequiredView(source, R.id.lvl, "field 'lvl'"), R.id.lvl, "field 'lvl'", TextView.class);
    activity.temperature = Utils.castView(Utils.findRequiredView(source, R.id.temperature, "field 'temperature'"), R.id.temperature, "field 'temperature'", TextView.class);
    activity.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
    activity.voltage = Utils.castView(Utils.findRequiredView(source, R.id.voltage, "field 'voltage'"), R.id.voltage, "field 'voltage'", TextView.class);
    activity.technology = Utils.castView(Utils.findRequiredView(source, R.id.technology, "field 'technology'"), R.id.technology, "field 'technology'", TextView.class);
    activity.health = Utils.castView(Utils.findRequiredView(source, R.id.health, "field 'health'"), R.id.health, "field 'health'", TextView.class);
    // The string names the target method for the library's error message if the id is missing.
    // This view only needs a click handler, so it stays a plain View and is never cast to a widget
    // type.
    this.menuToolbar = Utils.findRequiredView(source, R.id.id_menu_toolbar, "method 'click'");
    menuToolbar.setOnClickListener(new BatteryClickListener(activity));
  }
}
