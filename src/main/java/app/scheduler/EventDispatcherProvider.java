/*
 * Builds a new EventDispatcher on each get() call by taking one object from each of five providers
 * and casting it to the type the dispatcher's constructor expects. The providers are only stored
 * at construction, so the dependencies are resolved when get() runs rather than when this factory
 * is built.
 */
package app.scheduler;

import backend.BackendRegistry;

import factory.InstanceFactory;

import guard.SyncGuard;

import provider.InstanceProvider;

import runtime.SequencerProvider;

import sequence.Sequencer;

import store.EventStore;

import java.util.concurrent.Executor;

public final class EventDispatcherProvider implements InstanceFactory {
    public final InstanceProvider executorProvider;
    public final InstanceProvider registryProvider;
    /**
     * Declared as SequencerProvider rather than InstanceProvider, but used the same way: its get()
     * result is cast to Sequencer.
     */
    public final SequencerProvider sequencerProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider schedulerProvider;

    public EventDispatcherProvider(
            InstanceProvider executorProvider,
            InstanceProvider registryProvider,
            SequencerProvider sequencerProvider,
            InstanceProvider storeProvider,
            InstanceProvider schedulerProvider) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.sequencerProvider = sequencerProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Each call yields a distinct dispatcher, and providers are queried in
        // constructor-argument order; a provider returning a non-null object of the wrong type
        // makes this throw ClassCastException.
        return new EventDispatcher(
                (Executor) executorProvider.get(),
                (BackendRegistry) registryProvider.get(),
                (Sequencer) sequencerProvider.get(),
                (EventStore) storeProvider.get(),
                (SyncGuard) schedulerProvider.get());
    }
}
