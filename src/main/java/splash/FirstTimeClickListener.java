/*
 * Click handler for the first-run screen: action 0 opens the privacy URL, action 1 opens the terms
 * URL, and any other action marks the first start as done and then requests consent info.
 */
package splash;

import android.content.Context;
import android.view.View;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.FirstTimeActivity;

import app.ads.MultiHolder;
import app.features.FeatureUtils;
import transport.backend.CallbackDispatcher;

public final class FirstTimeClickListener implements View.OnClickListener {
    public final int action;
    public final FirstTimeActivity activity;

    public FirstTimeClickListener(FirstTimeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FeatureUtils.openUrl(activity, activity.getResources().getString(R.string.privacy));
                return;
            case 1:
                FeatureUtils.openUrl(activity, activity.getResources().getString(R.string.terms));
                return;
            default:
                // "FirstTimeStart" set to "Yes" and "BlockAoaThisSession" set to true are applied
                // before the consent request, so both flags are already readable in the
                // "Preference" file when the dispatcher created with code 21 is called back.
                activity.getSharedPreferences("Preference", Context.MODE_PRIVATE).edit().putString("FirstTimeStart", "Yes").putBoolean("BlockAoaThisSession", true).apply();
                MultiHolder.getInstance().requestConsentInfo(activity, new CallbackDispatcher(activity, 21));
                return;
        }
    }
}
