/*
 * Bus listener that reloads the given fragment's figures through loadStorageAndMemory on any event
 * and swallows any exception, just as HomeFragment.onEvent does.
 */
package app.home;

import app.events.EventListener;
import app.model.Event;

public final class HomeReloadListener implements EventListener {

    public final HomeFragment home;

    public HomeReloadListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public final void onEvent(Event event) {
        try {
            home.loadStorageAndMemory();
        } catch (Exception ignored) {

        }
    }
}
