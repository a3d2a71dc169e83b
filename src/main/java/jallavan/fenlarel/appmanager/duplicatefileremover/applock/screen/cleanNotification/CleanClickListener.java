package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;

import k2.b_2;

/**
 * Sends clean button taps to NotificationCleanActivity.click, passing the tapped view so it can be
 * told apart.
 */
public final class CleanClickListener extends b_2 {
  public final NotificationCleanActivity activity;

  public CleanClickListener(NotificationCleanActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.click(view);
  }
}
