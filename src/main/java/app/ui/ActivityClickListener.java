/*
 * Sends every click on the view it is attached to to the activity's onBackPressed. kind is stored
 * but never read.
 */
package app.ui;

import android.view.View;

/**
 * The toolbar back button of every BaseActivity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ActivityClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
