/*
 * Passes a debounced click to NotificationCleanSettingActivity.click with the clicked view; the
 * setting binding attaches it to the network-all switch.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NetworkAllClickListener extends DebouncingOnClickListener {
    public final NotificationCleanSettingActivity activity;

    public NetworkAllClickListener(NotificationCleanSettingActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.click(view);
    }
}
