package app.ads;

import android.app.Activity;

import f8.l0_2;
import f8.q0_2;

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

    /**
     * Clears the AtomicBoolean in host.secondary first, then reports canRequestAds for the
     * activity to the callback.
     */
    public final void finishCheck() {
        ((AtomicBoolean) host.secondary).set(false);
        final boolean canRequestAds = ((q0_2) ((l0_2) f8.b_2.a(activity).g).zza_3()).a();

        callback.onResult(canRequestAds);
    }
}
