package app.model;

/**
 * What the app-wide EventBus carries; code 3 is sent when a result screen opens.
 */
public class Event {
    public final int code;

    public Event(int code) {
        this.code = code;
    }
}
