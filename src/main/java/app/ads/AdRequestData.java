package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Bundles host, activity and callback. Both constructors set the same fields and differ only in
 * argument order. requestConsentInfo passes the first form as the success listener and the second
 * as the failure listener; both end in ConsentCheck.finishCheck.
 */
public final class AdRequestData implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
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

    /**
     * The consent form is shown only when the updated information requires it.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                formError -> new ConsentCheck(host, callback, activity).finishCheck());
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        new ConsentCheck(host, callback, activity).finishCheck();
    }
}
