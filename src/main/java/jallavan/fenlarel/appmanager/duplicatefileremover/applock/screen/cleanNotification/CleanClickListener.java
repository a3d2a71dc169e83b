/*
 * Relays clicks on the notification-clean button to the activity's click method, while the
 * debouncing superclass filters out repeat taps that arrive in rapid succession.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CleanClickListener extends DebouncingOnClickListener {
  public final NotificationCleanActivity activity;

  public CleanClickListener(NotificationCleanActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
