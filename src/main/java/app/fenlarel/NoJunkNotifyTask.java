/*
 * Posted with the deletion outcome as the last step of cleaning in a JunkFileActivity.
 */
package app.fenlarel;

import android.widget.Toast;

import app.features.Feature;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

/**
 * Final step after deleting: shows no_junk when allDeleted is false, then opens the result screen.
 */
public final class NoJunkNotifyTask implements Runnable {
    public final JunkFileActivity activity;
    public final boolean allDeleted;

    public NoJunkNotifyTask(JunkFileActivity activity, boolean allDeleted) {
        this.activity = activity;
        this.allDeleted = allDeleted;
    }

    @Override
    public final void run() {
        // If the activity was destroyed before this runs, neither the toast nor the navigation
        // happens.
        if (activity.destroyed) {
            return;
        }

        if (!allDeleted) {
            Toast.makeText(activity, R.string.no_junk, Toast.LENGTH_SHORT).show();
        }

        // The result screen opens whether or not every deletion succeeded.
        activity.openResultScreen(Feature.FENLAREL);
    }
}
