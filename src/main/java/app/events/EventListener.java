/*
 * A single-method callback that receives an Event through onEvent.
 */
package app.events;

import app.model.Event;

public interface EventListener {
    void onEvent(Event event);
}
