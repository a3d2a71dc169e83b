/*
 * Loads an interstitial used as an app-open ad and decides on each lifecycle start whether to show
 * it. loadAd requests through AdLoadHandler type 1, which writes appOpenAd, isLoading and loadTime
 * back into this object, while onStop records lastStopTime. onStart loads without showing on the
 * first start, when the session preference blocks it or when consent forbids ads. Otherwise it
 * applies time gaps and posts a delayed TaskRunnable to show the ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.CleanMasterApp;

import app.tasks.TaskRunnable;

public final class AppOpenAdObserver implements DefaultLifecycleObserver {

    public final String adUnitId;
    public final CleanMasterApp app;

    public InterstitialAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    public boolean firstStart = true;
    /**
     * Starts at construction, so before the first stop the 3-second gap is measured from creation.
     */
    public long lastStopTime = System.currentTimeMillis();
    public long loadTime = 0;

    public AppOpenAdObserver(CleanMasterApp cleanMasterApp) {
        this.app = cleanMasterApp;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    public void loadAd() {
        if (isLoading) return;
        // a loaded ad is reused for up to 4 hours
        if (appOpenAd == null || (System.currentTimeMillis() - loadTime >= 14400000)) {
            isLoading = true;
            AdRequest request = MultiHolder.createAdRequest(app);
            AdLoadHandler loadHandler = new AdLoadHandler(this, 1);
            InterstitialAd.load(app, adUnitId, request, loadHandler);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Activity currentActivity = ActivityTracker.currentActivity.get();
        if (currentActivity == null) return;

        // The block preference only stops showing; a load is still started.
        if (app.getSharedPreferences("Preference", Context.MODE_PRIVATE)
                .getBoolean("BlockAoaThisSession", false)) {
            firstStart = false;
            loadAd();
            return;
        }
        if (firstStart) {
            firstStart = false;
            loadAd();
            return;
        }
        // Without consent to request ads, loadAd is still called but nothing is shown here.
        if (!UserMessagingPlatform.getConsentInformation(currentActivity).canRequestAds()) {
            loadAd();
            return;
        }
        // A start within 3 s of the last stop, or within 4 s of last_inter_ts, shows nothing; e.g.
        // a stop at t and a start at t + 2000 ms returns here.
        if (System.currentTimeMillis() - lastStopTime < 3000) return;
        if (AdManager.adShowing) return;
        long lastInterTs = currentActivity.getSharedPreferences("ad_caps", Context.MODE_PRIVATE).getLong("last_inter_ts", 0L);
        if (System.currentTimeMillis() - lastInterTs < 4000) return;
        Log.d("appOpenAdMgr", "showAdIfAvailable()");

        if (!isShowing) {
            if (appOpenAd == null || (System.currentTimeMillis() - loadTime >= 14400000)) {
                // Drops an expired ad, so appOpenAd is null until a new one loads.
                appOpenAd = null;
                loadAd();
            } else {
                if (AdManager.adShowing) return;

                long lastInterTsRetry = currentActivity.getSharedPreferences("ad_caps", Context.MODE_PRIVATE).getLong("last_inter_ts", 0L);
                if (System.currentTimeMillis() - lastInterTsRetry < 4000) return;

                // Set before the 500 ms delay, so another onStart in that window cannot post a
                // second show. No method in this class resets it.
                isShowing = true;
                currentActivity.getWindow().getDecorView().postDelayed(new TaskRunnable(16, this, currentActivity), 500);
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        lastStopTime = System.currentTimeMillis();
    }
}
