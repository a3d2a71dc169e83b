package app.bus;

import java.util.ArrayList;

/**
 * The app-wide list of EventListeners: the home tab registers itself, the result screen fires.
 */
public final class EventBus {
    private static final EventBus instance = new EventBus();
    public final ArrayList listeners = new ArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }
}
