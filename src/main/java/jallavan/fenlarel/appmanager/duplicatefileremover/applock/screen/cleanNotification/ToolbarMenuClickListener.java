/*
 * Passes a debounced click to NotificationCleanSettingActivity.click with the clicked view; the
 * setting binding attaches it to the toolbar menu image.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolbarMenuClickListener extends DebouncingOnClickListener {
    public final NotificationCleanSettingActivity activity;

    public ToolbarMenuClickListener(NotificationCleanSettingActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.click(view);
    }
}
