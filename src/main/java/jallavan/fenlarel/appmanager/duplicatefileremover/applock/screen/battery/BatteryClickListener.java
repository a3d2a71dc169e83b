package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery;

import android.view.View;

import k2.b_2;

/**
 * Forwards taps on the toolbar menu view to BatteryActivity.click.
 */
public final class BatteryClickListener extends b_2 {
  public final BatteryActivity activity;

  public BatteryClickListener(BatteryActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.click(view);
  }
}
