/*
 * Shows the banner container when an ad loads and hides it with GONE on failure, so it takes no
 * space. The click, open and close callbacks do nothing. AdManager.loadBanner attaches it.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerVisibilityListener extends AdListener {
    public final LinearLayout layout;

    public BannerVisibilityListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        layout.setVisibility(View.GONE);
    }
}
