package app.ads;

import android.util.Log;

import p6.n_2;

/**
 * Type 0 handles an interstitial load and reports the outcome to a k6.h_2 target. Any other type
 * feeds an AppOpenAdObserver. The casts fail if target does not match the type.
 */
public final class AdLoadHandler extends r6.a_2 {
    public final int type;
    public final Object target;

    public AdLoadHandler(Object callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (type) {
            case 0:
                AdManager.interstitialAd = (r6.b_2) ad;
                ((k6.h_2) target).a(true);
                return;
            default:
                r6.b_2 interstitial = (r6.b_2) ad;
                Log.d("appOpenAdMgr", "Load appOpenAdMgr");
                AppOpenAdObserver observer = (AppOpenAdObserver) target;
                observer.appOpenAd = interstitial;
                observer.isLoading = false;
                // loadTime starts the 4-hour reuse window that AppOpenAdObserver checks.
                observer.loadTime = System.currentTimeMillis();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(n_2 adError) {
        switch (type) {
            case 0:
                AdManager.interstitialAd = null;
                ((k6.h_2) target).a(false);
                return;
            default:
                Log.d("appOpenAdMgr", "failed Load appOpenAdMgr");
                AppOpenAdObserver observer = (AppOpenAdObserver) target;
                // isLoading must also be cleared on failure, or loadAd would never request again.
                observer.isLoading = false;
                observer.appOpenAd = null;
                return;
        }
    }
}
