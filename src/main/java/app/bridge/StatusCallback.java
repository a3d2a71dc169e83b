/*
 * Callback interface receiving an integer code with an accompanying Bundle.
 */
package app.bridge;

import android.os.Bundle;

public interface StatusCallback {
    void onEvent(int code, Bundle data);
}
