package app.listener;

/**
 * A list screen's result handler: 0 and 3 go back, 1 and 2 rescan and go back, 4 rescans and
 * goes back.
 */
public interface ActionCallback {
    void handleAction(int action);
}
