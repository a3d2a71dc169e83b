package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;

import k2.b_2;

/**
 * Sends toolbar action taps to NotificationCleanActivity.click, the same handler
 * CleanClickListener uses.
 */
public final class ToolbarClickListener extends b_2 {
  public final NotificationCleanActivity activity;

  public ToolbarClickListener(NotificationCleanActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.click(view);
  }
}
