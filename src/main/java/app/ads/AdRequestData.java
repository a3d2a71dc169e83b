package app.ads;

import android.app.Activity;

/**
 * Bundles host, activity and callback. Both constructors set the same fields and differ only in
 * argument order.
 */
public final class AdRequestData {
    public final ResultCallback callback;
    public final MultiHolder host;
    public final Activity activity;

    public AdRequestData(MultiHolder host, Activity activity, ResultCallback resultCallback) {
        this.host = host;
        this.activity = activity;
        this.callback = resultCallback;
    }

    public AdRequestData(MultiHolder host, ResultCallback resultCallback, Activity activity) {
        this.host = host;
        this.callback = resultCallback;
        this.activity = activity;
    }
}
