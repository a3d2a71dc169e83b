/*
 * Forwards clicks from a view to the battery activity's click method, while the debouncing base
 * class drops repeat clicks that arrive in quick succession.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.battery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BatteryClickListener extends DebouncingOnClickListener {
  public final BatteryActivity activity;

  public BatteryClickListener(BatteryActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
