/*
 * Full-screen ad callback with two behaviors picked by kind. Kind 0 holds a SplashActivity and
 * tracks the interstitial, and any other kind holds an AppOpenLoadCallback and tracks the app-open
 * ad. Both set AdManager.adShowing true while an ad is on screen and false once it is dismissed or
 * fails to show. The splash variant goes on to the main screen after dismissal or failure and
 * stores "last_aoa_ts". The other variant stamps show times and a daily count in the "ad_caps"
 * preferences and starts loading a new app-open ad after dismissal.
 */
package splash;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.SplashActivity;

import app.ads.AdManager;
import app.ads.AppOpenLoadCallback;

public final class AdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public AdCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // The interstitial that was just shown is dropped from AdManager, and
                // "last_aoa_ts" in "ad_caps" records the dismissal time.
                AdManager.interstitialAd = null;
                AdManager adManager = AdManager.getInstance();
                SplashActivity splashActivity = (SplashActivity) this.target;
                adManager.getClass();
                splashActivity.getSharedPreferences("ad_caps", Context.MODE_PRIVATE).edit().putLong("last_aoa_ts", System.currentTimeMillis()).apply();
                AdManager.getInstance().getClass();
                AdManager.adShowing = false;
                splashActivity.navigateToMain();
                return;
            default:
                AdManager manager = ((AppOpenLoadCallback) this.target).manager;
                // The used app-open ad is cleared before loadAppOpenAd starts a new load with the
                // context held by the load callback.
                AdManager.appOpenAd = null;
                AdManager.adShowing = false;
                manager.loadAppOpenAd(((AppOpenLoadCallback) this.target).context);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                AdManager.interstitialAd = null;
                AdManager.getInstance().getClass();
                AdManager.adShowing = false;
                ((SplashActivity) this.target).navigateToMain();
                return;
            default:
                // On a failed show the ad reference is cleared, but unlike dismissal no new load
                // is started here.
                AdManager.appOpenAd = null;
                AdManager.adShowing = false;
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdManager.getInstance().getClass();
                AdManager.adShowing = true;
                return;
            default:
                Context context = ((AppOpenLoadCallback) this.target).context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("ad_caps", Context.MODE_PRIVATE);
                // DAY_OF_YEAR runs from 1 to 366. daily_count is read and bumped in the same
                // edit, so a stored 2 becomes 3.
                int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                sharedPreferences.edit().putLong("last_show_ts", System.currentTimeMillis()).putInt("last_day", dayOfYear).putInt("daily_count", sharedPreferences.getInt("daily_count", 0) + 1).apply();
                // A second edit also stamps "last_inter_ts" in the same file with the current
                // time.
                context.getSharedPreferences("ad_caps", Context.MODE_PRIVATE).edit().putLong("last_inter_ts", System.currentTimeMillis()).apply();
                AdManager.adShowing = true;
                return;
        }
    }
}
