/*
 * Passes clicks on the view it is attached to, the toolbar menu view in the binder, to the
 * notification activity's click method, while the debouncing base class drops rapid repeats.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolbarClickListener extends DebouncingOnClickListener {
  public final NotificationCleanActivity activity;

  public ToolbarClickListener(NotificationCleanActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
