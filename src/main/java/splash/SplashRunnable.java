/*
 * Deferred splash-screen step chosen by action: 0 replaces the splash with the first-run activity,
 * 1 goes to the main screen, 2 does so only when blockAoa is false, and any other value tries to
 * show the interstitial.
 */
package splash;

import android.content.Intent;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.FirstTimeActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.SplashActivity;

import app.ads.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashRunnable implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, FirstTimeActivity.class));
                // Zero enter and exit animations make the switch immediate, and finish removes the
                // splash from the back stack.
                this.activity.overridePendingTransition(0, 0);
                this.activity.finish();
                return;
            case 1:
                this.activity.navigateToMain();
                return;
            case 2:
                if (this.activity.blockAoa) {
                    return;
                }
                this.activity.navigateToMain();
                return;
            default:
                SplashActivity activity = this.activity;
                // The interstitial is shown only when a network is available and an ad is loaded;
                // its kind 0 callback navigates to main after the ad closes, so this branch
                // returns without navigating. If either check fails, it goes to main at once.
                if (AdManager.isNetworkAvailable(activity)) {
                    InterstitialAd interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new AdCallback(activity, 0));
                        AdManager.interstitialAd.show(activity);
                        return;
                    }
                }
                activity.navigateToMain();
                return;
        }
    }
}
