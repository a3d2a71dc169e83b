package fullscreen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback whose subclasses handle dismissal, a failed show and a show.
 */
public abstract class FullScreenCallback extends FullScreenContentCallback {

    public abstract void onDismissed();

    public abstract void onShowFailed();

    public abstract void onShown();

    @Override
    public void onAdDismissedFullScreenContent() {
        onDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onShowFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShown();
    }
}
