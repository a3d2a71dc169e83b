/*
 * Handles RamActivity's back button and its time-span buttons. A span button stores its span in
 * refreshInterval, marks the tapped view through selectFilter, then calls loadData, so the new
 * span is set before the reload.
 */
package ramclick;

import android.view.View;
import android.widget.TextView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity;

/**
 * RamActivity's buttons: kind 0 is back; 1, 2 and 3 pick the 5 minute, 1 hour and 24 hour span
 * and load the list again.
 */
public final class RamClickListener implements View.OnClickListener {
    public final RamActivity activity;
    public final int kind;

    public RamClickListener(RamActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // This returns instead of breaking, so back neither marks a filter nor reloads.
                activity.onBackPressed();
                return;
            case 1:
                // 5 × 60 × 1000 = 300,000 ms.
                activity.refreshInterval = 5 * 60 * 1000L;
                break;
            case 2:
                // 60 × 60 × 1000 = 3,600,000 ms.
                activity.refreshInterval = 60 * 60 * 1000L;
                break;
            // Kind 3, and any kind other than 0, 1 and 2, lands here: 24 × 60 × 60 × 1000 =
            // 86,400,000 ms.
            default:
                activity.refreshInterval = 24 * 60 * 60 * 1000L;
                break;
        }
        // The clicked view must be a TextView.
        activity.selectFilter((TextView) view);
        activity.loadData();
    }
}
