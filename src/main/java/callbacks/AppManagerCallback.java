package callbacks;

/**
 * Holds the screen an adapter's row listeners act on (the app manager's AppManagerAdapter keeps
 * its AppManagerActivity here).
 */
public final class AppManagerCallback {
    public final Object activity;

    public AppManagerCallback(Object activity) {
        this.activity = activity;
    }
}
