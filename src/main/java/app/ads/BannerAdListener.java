/*
 * Ad listener whose behaviour depends on kind. Kinds 0 and 1 show the owner container when an ad
 * loads and hide both owner and holder when loading fails. The click, open and close callbacks do
 * nothing for any kind, and impressions go to the base class. AdManager.loadMediumBanner uses kind
 * 0 with its banner container and the card that frames it.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * kind 0 and 1 treat owner as a LinearLayout and holder as a CardView. The casts fail if the
 * objects do not match the kind.
 */
public final class BannerAdListener extends AdListener {
    /**
     * Only 0 and 1 change anything; any other value makes each callback do nothing beyond the base
     * impression call.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;

    public BannerAdListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
            case 1:
                ((LinearLayout) owner).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError errorCode) {
        switch (kind) {
            case 0:
                ((LinearLayout) owner).setVisibility(View.GONE);
                ((CardView) holder).setVisibility(View.GONE);
                break;
            case 1:
                ((LinearLayout) owner).setVisibility(View.GONE);
                ((CardView) holder).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
