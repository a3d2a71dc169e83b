/*
 * Schedules a transport event on the backend its context names. The backend is looked up by name
 * in the dispatcher's registry, the event is decorated through that backend, and the result is
 * recorded inside the scheduler's critical section by an UploadManager. The outcome goes to the
 * schedule callback. run takes its four operands as plain Objects and casts them by kind; only
 * kind 0 has a case, and any other kind returns with nothing done.
 */
package app.scheduler;

import backend.TransportBackend;

import backendimpl.DecoratingBackend;

import callback.ScheduleCallback;

import guard.SyncGuard;

import runtime.EventContext;
import runtime.TransportEvent;

import store.SqlEventStore;

import upload.UploadManager;

/**
 * The data transport library's case that R8 had merged into DispatchRunnable as kind 0. No job
 * reaches it; it stays here, out of the build.
 */
final class DispatchRunnableLibraryCases {
    static void run(int kind, Object target, Object data, Object view, Object extra) {
        switch (kind) {
            case 0: {
                final EventDispatcher dispatcher = (EventDispatcher) target;
                final EventContext event = (EventContext) data;
                final String name = event.backendName;
                final ScheduleCallback callback = (ScheduleCallback) view;
                final TransportEvent input = (TransportEvent) extra;
                try {
                    final TransportBackend backend = dispatcher.backendRegistry.get(name);
                    // An unregistered name is logged and handed to the callback as an
                    // IllegalArgumentException rather than thrown, so the caller hears of it
                    // without a throw.
                    if (backend == null) {
                        final String error = String.format("Transport backend '%s' is not registered", name);
                        EventDispatcher.LOGGER.warning(error);
                        callback.onScheduled(new IllegalArgumentException(error));
                        return;
                    }
                    final TransportEvent transformed = ((DecoratingBackend) backend).decorate(input);
                    final SyncGuard scheduler = dispatcher.scheduler;
                    ((SqlEventStore) scheduler).runCriticalSection(new UploadManager(dispatcher, event, transformed, 1));
                    callback.onScheduled(null);
                } catch (Exception e) {
                    EventDispatcher.LOGGER.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                }
                return;
            }
        }
    }
}
