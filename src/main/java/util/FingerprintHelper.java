/*
 * Starts fingerprint authentication when the hardware exists and a finger is enrolled, and
 * forwards success and errors to FingerprintCallback. Listening begins only when start is called.
 * Each start creates a new cancellationSignal, which callers can use to stop the listening.
 */
package util;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Listens for a fingerprint while a lock screen shows, when the device has a sensor with an
 * enrolled finger.
 */
public class FingerprintHelper {
    public CancellationSignal cancellationSignal;
    private final FingerprintManagerCompat manager;
    private final FingerprintCallback callback;

    public interface FingerprintCallback {
        void onSuccess();

        void onFailed();
    }

    public FingerprintHelper(Activity activity, FingerprintCallback callback) {
        this.manager = FingerprintManagerCompat.from(activity);
        this.callback = callback;
    }

    public void start() {
        // Without a sensor or an enrolled finger it returns before creating a signal, so
        // cancellationSignal keeps its previous value, or null.
        if (!manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        // Uses no crypto object and flags 0. onAuthenticationFailed, for a finger that does not
        // match, is not overridden, so only onAuthenticationError reaches onFailed.
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                callback.onSuccess();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                callback.onFailed();
            }
        }, null);
    }
}
