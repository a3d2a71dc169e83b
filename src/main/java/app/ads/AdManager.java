/*
 * Holds ad state in static fields and loads banner and app-open ads. The static interstitialAd and
 * appOpenAd fields are written by the load callbacks (AdLoadHandler, AppOpenLoadCallback), and
 * AppOpenAdObserver checks adShowing before it shows anything. Each banner is added to a container
 * from the layout, sized, requested through MultiHolder.createAdRequest and given a listener that
 * shows or hides that container. getInstance creates one shared instance on first use and returns
 * it afterwards.
 */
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

import app.ui.BaseActivity;

import transport.backend.CallbackDispatcher;

public final class AdManager {

    public static InterstitialAd interstitialAd;
    public static boolean adShowing = false;

    public static AppOpenAd appOpenAd;
    public CallbackDispatcher adConfig;

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Returns true only when the active network has a Wi-Fi, cellular, Ethernet or Bluetooth
     * transport. A missing service, no active network or null capabilities all give false. Only
     * the transport type is checked, not whether the network reaches the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        }
        return false;
    }

    public static void loadBanner(MainActivity mainActivity) {
        LinearLayout linearLayout = mainActivity.findViewById(R.id.banner_container);
        BaseAdView adView = new AdView(mainActivity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        linearLayout.addView(adView);

        int layoutWidth;
        // API 30 and later read the current window bounds; older versions fall back to the display
        // metrics, both in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            layoutWidth = mainActivity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            Display display = mainActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            layoutWidth = outMetrics.widthPixels;
        }
        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (layoutWidth / mainActivity.getResources().getDisplayMetrics().density);
        Resources resources = (mainActivity.getApplicationContext() != null ? mainActivity.getApplicationContext() : mainActivity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks an unknown screen height and selects the fixed size AdSize.INVALID below.
            screenHeightDp = -1;
        }
        AdSize adSize;
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // adaptive height, capped at 15% of the screen height and 90dp, at least 50dp
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int adHeight;
            // Height follows the 728x90, 468x60 and 320x50 ratios by width band, with fixed 81 and
            // 68 in between. E.g. 411 dp wide gives round(411 / 320 * 50) = 64.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // Clamps into [50, maxHeight]. On screens under 330 dp tall maxHeight falls below 50,
            // and the 50 floor wins.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        adView.setAdSize(adSize);

        AdRequest adRequest = MultiHolder.createAdRequest(mainActivity);
        adView.loadAd(adRequest);
        // The listener shows the container when the ad loads and hides it when loading fails.
        adView.setAdListener(new BannerVisibilityListener(linearLayout));
    }

    /**
     * Fixed-size AdSize.MEDIUM_RECTANGLE banner. Listener kind 0 hides both this container and
     * medium_banner_frame if loading fails.
     */
    public static void loadMediumBanner(BaseActivity baseActivity) {
        // Both views must exist in the activity's layout; with a null container, addView below
        // throws.
        LinearLayout linearLayout = baseActivity.findViewById(R.id.banner_container_medium);
        CardView cardView = baseActivity.findViewById(R.id.medium_banner_frame);
        BaseAdView adView = new AdView(baseActivity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        linearLayout.addView(adView);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequest = MultiHolder.createAdRequest(baseActivity);
        adView.loadAd(adRequest);
        BannerAdListener listener = new BannerAdListener(0, linearLayout, cardView);
        adView.setAdListener(listener);
    }

    /**
     * Returns while an app-open ad is still held. AppOpenLoadCallback sets the field on success
     * and clears it on failure, so a failed load allows another request.
     */
    public final void loadAppOpenAd(Context ctx) {
        if (appOpenAd != null) {
            return;
        }
        AdRequest request = MultiHolder.createAdRequest(ctx);
        AppOpenLoadCallback callback = new AppOpenLoadCallback(this, ctx);
        AppOpenAd.load(ctx, "ca-app-pub-0000000000000000/0000000000", request, callback);
    }
}
