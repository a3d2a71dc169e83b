package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback of the ad AppOpenAdObserver shows on a return to the app (TaskRunnable case 16): while
 * it shows AdManager.adShowing is set; once it closes or fails to show, the ad is dropped, the
 * observer may show again and a new ad is loaded.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdObserver observer;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdObserver observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdFailedToShowFullScreenContent(null);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        observer.appOpenAd = null;
        observer.isShowing = false;
        AdManager.adShowing = false;
        observer.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.adShowing = true;
    }
}
