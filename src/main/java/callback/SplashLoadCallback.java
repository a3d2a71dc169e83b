package callback;

import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.SplashActivity;

import app.ads.AdLoadHandler;
import app.ads.MultiHolder;
import app.ads.ResultCallback;
import splash.SplashRunnable;

/**
 * Splash step after consent: initialises ads when they may be requested and loads the splash
 * interstitial, unless this session blocks ads. SplashRunnable 3 shows a loaded ad, 2 goes on to
 * main when none loaded, 1 goes straight to main.
 */
public final class SplashLoadCallback implements ResultCallback {
    /**
     * The splash stays up at least this long after SplashActivity.startTime.
     */
    public static final long MIN_SPLASH_MILLIS = 1000L;

    public final SplashActivity activity;
    public final boolean blockAoaThisSession;
    public final Handler mainHandler;

    public SplashLoadCallback(SplashActivity activity, boolean blockAoaThisSession, Handler mainHandler) {
        this.activity = activity;
        this.blockAoaThisSession = blockAoaThisSession;
        this.mainHandler = mainHandler;
    }

    @Override
    public void onResult(boolean canRequestAds) {
        activity.blockAoa = blockAoaThisSession;
        if (canRequestAds) {
            MultiHolder.getInstance().initializeAds(activity.getApplicationContext());
        }
        if (!canRequestAds || blockAoaThisSession) {
            post(1);
            return;
        }
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000",
                MultiHolder.createAdRequest(activity), new AdLoadHandler(this, 0));
    }

    /**
     * Called by AdLoadHandler type 0 when the interstitial load ends.
     */
    public void onInterstitialLoaded(boolean loaded) {
        post(loaded ? 3 : 2);
    }

    private void post(int action) {
        long elapsed = System.currentTimeMillis() - activity.startTime;
        mainHandler.postDelayed(new SplashRunnable(activity, action), Math.max(0L, MIN_SPLASH_MILLIS - elapsed));
    }
}
