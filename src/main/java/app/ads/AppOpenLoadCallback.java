/*
 * Stores a loaded app-open ad in the static AdManager.appOpenAd and attaches an AdCallback of kind
 * 1 for full-screen events. On failure it clears the field, which lets AdManager.loadAppOpenAd
 * request again.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import splash.AdCallback;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager manager;
    public final Context context;

    public AppOpenLoadCallback(AdManager adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AdManager.appOpenAd = ad;
        ad.setFullScreenContentCallback(new AdCallback(this, 1));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdManager.appOpenAd = null;
    }
}
