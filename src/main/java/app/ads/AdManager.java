package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzfro;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

import app.ui.BaseActivity;

import transport.backend.CallbackDispatcher;

/**
 * Ad state lives in static fields shared by all callers. getInstance creates the instance lazily,
 * without locking.
 */
public final class AdManager {

    public static r6.b_2 interstitialAd;
    /**
     * AppOpenAdObserver reads this and shows nothing while it is true.
     */
    public static boolean adShowing = false;

    public static zzbmg appOpenAd;
    public CallbackDispatcher adConfig;

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // Counts only Wi-Fi, cellular, ethernet and Bluetooth transports. Any other
                // transport, a missing service, or no active network gives false.
                return capabilities != null && (capabilities.hasTransport((int) NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport((int) NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport((int) NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport((int) NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        }
        return false;
    }

    public static void loadBanner(MainActivity mainActivity) {
        LinearLayout linearLayout = mainActivity.findViewById(R.id.banner_container);
        p6.l_2 mAdView = new p6.j(mainActivity);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        linearLayout.addView(mAdView);

        int getLayoutWidth;
        // From API 30 the current window bounds give the width. Older versions read the default
        // display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getLayoutWidth = mainActivity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            Display display = mainActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            getLayoutWidth = (int) outMetrics.widthPixels;
        }
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392 dp.
        int getAdWidth = (int) (getLayoutWidth / mainActivity.getResources().getDisplayMetrics().density);
        p6.i_2 defaultSize = p6.i_2.i;
        zzfro sizeHandler = b7.f_2.b;
        // Prefers the application context's resources and falls back to the activity.
        Resources resources = (mainActivity.getApplicationContext() != null ? mainActivity.getApplicationContext() : mainActivity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks an unknown screen height and selects the fixed size p6.i_2.l below.
            screenHeightDp = -1;
        }
        p6.i_2 getAdSize;
        if (screenHeightDp == -1) {
            getAdSize = p6.i_2.l;
        } else {
            // adaptive height, capped at 15% of the screen height and 90dp, at least 50dp
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int adHeight;
            // Height follows width bands. For example, 392 dp falls in the last band: 392 / 320 *
            // 50 = 61.25, rounded to 61.
            if (getAdWidth > 655) {
                adHeight = Math.round(getAdWidth / 728.0F * 90.0F);
            } else if (getAdWidth > 632) {
                adHeight = 81;
            } else if (getAdWidth > 526) {
                adHeight = Math.round(getAdWidth / 468.0F * 60.0F);
            } else if (getAdWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(getAdWidth / 320.0F * 50.0F);
            }
            // Floor wins over cap. An 800 dp screen gives maxHeight min(90, 120) = 90, so 61
            // stays. A 300 dp screen gives maxHeight 45, and the result is still raised to 50.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            getAdSize = new p6.i_2(getAdWidth, adHeight);
        }
        getAdSize.d = true;
        mAdView.setAdSize(getAdSize);

        MultiHolder.getInstance();
        p6.h_2 adRequest = MultiHolder.createAdRequest(mainActivity);
        mAdView.a(adRequest);
        mAdView.setAdListener(new BannerVisibilityListener(linearLayout));
    }

    /**
     * Fixed-size p6.i_2.j banner. Listener kind 0 hides both this container and
     * medium_banner_frame if loading fails.
     */
    public static void loadMediumBanner(BaseActivity baseActivity) {
        LinearLayout linearLayout = baseActivity.findViewById(R.id.banner_container_medium);
        CardView cardView = baseActivity.findViewById(R.id.medium_banner_frame);
        p6.l_2 mAdView = new p6.j(baseActivity);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        linearLayout.addView(mAdView);
        mAdView.setAdSize(p6.i_2.j);
        MultiHolder.getInstance();
        p6.h_2 adRequest = MultiHolder.createAdRequest(baseActivity);
        mAdView.a(adRequest);
        BannerAdListener listener = new BannerAdListener(0, linearLayout, cardView);
        mAdView.setAdListener(listener);
    }

    /**
     * Does nothing while an app-open ad is held. The callback sets or clears AdManager.appOpenAd
     * when the load completes.
     */
    public final void loadAppOpenAd(Context ctx) {
        if (appOpenAd != null) {
            return;
        }
        MultiHolder.getInstance();
        p6.h_2 request = MultiHolder.createAdRequest(ctx);
        AppOpenLoadCallback callback = new AppOpenLoadCallback(this, ctx);
        String adUnitID = "ca-app-pub-0000000000000000/0000000000";
        c7.a_2.load(ctx, adUnitID, request, callback);
    }
}
