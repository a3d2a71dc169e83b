/*
 * Holds two untyped slots whose meaning is set by the constructor, and each method casts them to
 * the types it expects. The shared instance from getInstance is built with mode 0, so both slots
 * hold AtomicBooleans: secondary guards the consent request and primary guards SDK setup.
 * handleBackKey instead expects a click listener and a ViewGroup, and getOrCreateList expects the
 * mode-15 list and map. Calling a method on a holder built for another layout fails with
 * ClassCastException. createAdRequest is static and shares no state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class MultiHolder {

    public static MultiHolder sharedInstance;
    public Object primary;
    public Object secondary;

    /**
     * Adds the "npa" extra only when ads cannot be requested and consent is REQUIRED. For example,
     * canRequestAds false with status REQUIRED adds "npa"="1", while canRequestAds true gives a
     * plain request.
     */
    public static AdRequest createAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        boolean canRequestAds = consentInformation.canRequestAds();
        boolean nonPersonalized = false;
        if (!canRequestAds) {
            // The status reads UNKNOWN (0) until a consent request has been made, so the request is
            // never marked non-personalized before that.
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                nonPersonalized = true;
            }
        }
        if (nonPersonalized) {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        return builder.build();
    }

    /**
     * The synchronized method and the inner block both lock MultiHolder.class, so only one
     * instance is ever created lazily.
     */
    public static synchronized MultiHolder getInstance() {
        MultiHolder multiHolder;
        synchronized (MultiHolder.class) {
            if (sharedInstance == null) {
                sharedInstance = new MultiHolder(0);
            }
            multiHolder = sharedInstance;
        }
        return multiHolder;
    }

    /**
     * Returns null for a null event or anything but a back-key release, so a key-down never fires
     * the listener. Returns TRUE after passing primary as the clicked view, and FALSE when no
     * listener is set.
     */
    public final Boolean handleBackKey(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            View.OnClickListener onClickListener = (View.OnClickListener) this.secondary;
            if (onClickListener != null) {
                onClickListener.onClick((ViewGroup) this.primary);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return null;
    }

    public final void requestConsentInfo(Activity activity, ResultCallback resultCallback) {
        // Only one consent request runs at a time. A call made while one is in flight reports the
        // current canRequestAds at once; ConsentCheck clears the flag when the request ends.
        if (!((AtomicBoolean) this.secondary).compareAndSet(false, true)) {
            resultCallback.onResult(UserMessagingPlatform.getConsentInformation(activity).canRequestAds());
            return;
        }
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // Both listeners are AdRequestData built from the same three values, and the argument
        // order picks which constructor runs for success and which for errors.
        AdRequestData successHandler = new AdRequestData(this, activity, resultCallback);
        AdRequestData errorHandler = new AdRequestData(this, resultCallback, activity);
        consentInformation.requestConsentInfoUpdate(activity, params, successHandler, errorHandler);
    }

    /**
     * Synchronized on the instance, so the key list and the map change together. The contains
     * check keeps each key once in the order it was first seen. For example, "a" asked for twice
     * returns the same list, and primary stays ["a"].
     */
    public final synchronized List getOrCreateList(String str) {
        List list;
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    public final void initializeAds(Context context) {
        // getAndSet lets only the first call on this holder initialize the SDK.
        if (!((AtomicBoolean) this.primary).getAndSet(true)) {
            InitListener listener = new InitListener();
            MobileAds.initialize(context, listener);
        }
    }

    public MultiHolder() {
    }

    /**
     * Takes secondary first. The three-argument form below discards its third argument.
     */
    public MultiHolder(Object secondary, Object primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiHolder(Object secondary, Object primary, Object unused) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Takes primary first; the boolean only selects this overload.
     */
    public MultiHolder(Object primary, Object secondary, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 15 builds the
     * ordered bucket registry. Mode 20 builds two counters. Any other mode, including
     * getInstance's 0, builds two false flags used by requestConsentInfo and initializeAds.
     */
    public MultiHolder(int mode) {
        switch (mode) {
            case 15:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            case 20:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            default:
                // Both flags start false, so the first compareAndSet or getAndSet on each one
                // succeeds.
                this.primary = new AtomicBoolean(false);
                this.secondary = new AtomicBoolean(false);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type lets a caller write throw sneakyThrow(e), and the method never returns.
        throw (T) thrown;
    }
}
