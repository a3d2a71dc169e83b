/*
 * Carries a HomeFragment reference; loadStorageAndMemory gives a fresh one to each StatsTask it
 * starts.
 */
package app.home;

public final class HomeLoadCallback {

    public final HomeFragment home;

    public HomeLoadCallback(HomeFragment home) {
        this.home = home;
    }
}
