package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbmg;

import p6.n_2;

import app.callbacks.FullScreenCallback;

public final class AppOpenLoadCallback extends c7.b_2 {
    public final AdManager manager;
    public final Context context;

    public AppOpenLoadCallback(AdManager adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }

    /**
     * Stores the loaded ad in static AdManager.appOpenAd; loadAppOpenAd skips new loads while it
     * is non-null.
     */
    @Override
    public void onAdLoaded(Object ad) {
        c7.a_2 appOpenAd = (c7.a_2) ad;
        AdManager.appOpenAd = (zzbmg) appOpenAd;
        appOpenAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
    }

    /**
     * Clearing the field lets the next loadAppOpenAd call request again.
     */
    @Override
    public void onAdFailedToLoad(n_2 error) {
        AdManager.appOpenAd = null;
    }
}
