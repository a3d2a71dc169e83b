/*
 * Calls NotificationCleanGuildActivity.open() on a debounced click, ignoring which view was
 * clicked; the guild binding attaches it to btn_open.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenButtonClickListener extends DebouncingOnClickListener {
    public final NotificationCleanGuildActivity activity;

    public OpenButtonClickListener(NotificationCleanGuildActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.open();
    }
}
