/*
 * Ends a consent check. It clears the AtomicBoolean in the host's secondary field, reads whether
 * consent now allows ad requests and passes that result to the callback. AdRequestData creates it
 * after both update success and failure.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentCheck {
    public final ResultCallback callback;
    public final Activity activity;
    public final MultiHolder host;

    public ConsentCheck(MultiHolder host, ResultCallback resultCallback, Activity activity) {
        this.host = host;
        this.callback = resultCallback;
        this.activity = activity;
    }

    public final void finishCheck() {
        ((AtomicBoolean) host.secondary).set(false);
        final boolean canRequestAds = UserMessagingPlatform.getConsentInformation(activity).canRequestAds();

        callback.onResult(canRequestAds);
    }
}
