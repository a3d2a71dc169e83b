/*
 * Callback interface that receives a raw Set of keys as a result.
 */
package app.bridge;

import java.util.Set;

public interface KeysCallback {
    void onResult(Set keys);
}
