package app.fenlarel;

import android.widget.Toast;

import app.features.Feature;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

/**
 * Final step after deleting: shows no_junk when foundJunk is false, then opens the result screen.
 */
public final class NoJunkNotifyTask implements Runnable {
    public final JunkFileActivity activity;
    public final boolean foundJunk;

    public NoJunkNotifyTask(JunkFileActivity junkFileActivity, boolean success) {
        this.activity = junkFileActivity;
        this.foundJunk = success;
    }

    @Override
    public final void run() {
        JunkFileActivity activity = this.activity;
        boolean foundJunk = this.foundJunk;
        // Skipped entirely once the activity is destroyed.
        if (activity.destroyed) {
            return;
        }

        if (!foundJunk) {
            Toast.makeText(activity, R.string.no_junk, Toast.LENGTH_SHORT).show();
        }

        activity.openResultScreen(Feature.FENLAREL);
    }
}
