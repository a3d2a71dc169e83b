/*
 * Routes interstitial load results to one of two receivers, chosen by type. With type 0 the loaded
 * ad, or null on failure, goes into the static AdManager.interstitialAd and the SplashLoadCallback
 * target is told true or false. Any other type writes the ad, isLoading and loadTime back into an
 * AppOpenAdObserver, whose loadAd compares loadTime against its 4-hour limit.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callback.SplashLoadCallback;

/**
 * Type 0 handles an interstitial load and reports the outcome to a SplashLoadCallback target. Any other type
 * feeds an AppOpenAdObserver. The casts fail if target does not match the type.
 */
public final class AdLoadHandler extends InterstitialAdLoadCallback {
    public final int type;
    public final Object target;

    public AdLoadHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (type) {
            case 0:
                // Stored before the callback runs, so the field is already set when
                // onInterstitialLoaded is called.
                AdManager.interstitialAd = ad;
                ((SplashLoadCallback) target).onInterstitialLoaded(true);
                return;
            default:
                Log.d("appOpenAdMgr", "Load appOpenAdMgr");
                AppOpenAdObserver observer = (AppOpenAdObserver) target;
                observer.appOpenAd = ad;
                // Clearing isLoading lets the next loadAd call start a request; while it stays
                // true loadAd returns at once.
                observer.isLoading = false;
                observer.loadTime = System.currentTimeMillis();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (type) {
            case 0:
                AdManager.interstitialAd = null;
                ((SplashLoadCallback) target).onInterstitialLoaded(false);
                return;
            default:
                Log.d("appOpenAdMgr", "failed Load appOpenAdMgr");
                AppOpenAdObserver observer = (AppOpenAdObserver) target;
                // Cleared on failure too, so a later onStart can retry the load.
                observer.isLoading = false;
                observer.appOpenAd = null;
                return;
        }
    }
}
