/*
 * Holds the collaborators an event scheduler works with: an executor, a backend registry, a
 * sequencer, an event store and a sync guard, each fixed once at construction. It adds no methods
 * of its own.
 */
package app.scheduler;

import backend.BackendRegistry;

import guard.SyncGuard;

import runtime.EventRuntime;

import sequence.Sequencer;

import store.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventDispatcher implements EventScheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final Sequencer sequencer;
    public final EventStore eventStore;
    public final SyncGuard scheduler;

    /**
     * Named after EventRuntime rather than this class, so its records appear under that logger's
     * name.
     */
    public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());

    public EventDispatcher(
            Executor executor,
            BackendRegistry backendRegistry,
            Sequencer sequencer,
            EventStore eventStore,
            SyncGuard scheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.sequencer = sequencer;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

}
