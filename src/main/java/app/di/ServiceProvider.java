/*
 * Hands out single services from a ServiceGraph through the get method declared by ke.a_2, and
 * index chooses which graph field is read. Each instance serves one index, so each service needs
 * its own instance. Every case casts the result to the type its callers expect and passes it to
 * f_2.j before returning it.
 */
package app.di;

import android.app.Application;

import app.bridge.MessageBridge;

import java.util.concurrent.Executor;

import junk.JunkCleaner;

import prefs.PrefsStore;

import services.AppDatabase;
import services.AppList;
import services.Analytics;
import services.Cleaner;
import services.FileScanner;
import services.Notifier;
import services.Repository;
import services.WorkerPool;

import storage.StorageRepository;

import z7.f_2;

public final class ServiceProvider implements ke.a_2 {
    /**
     * Values 0 to 14 pick specific fields; any other value, including 15 or a negative, falls
     * through to repositoryProvider.
     */
    public final int index;
    /**
     * Calls go straight to the graph's providers, so whether two calls return the same object
     * depends on how those providers were built.
     */
    public final ServiceGraph component;

    public ServiceProvider(ServiceGraph serviceGraph, int index) {
        this.index = index;
        this.component = serviceGraph;
    }

    @Override
    public final Object get() {
        // Each index hands out one binding of the graph, checked for null
        switch (this.index) {
            case 0:
                // Index 0 reads packageProvider and expects a MessageBridge; any other type throws
                // ClassCastException.
                MessageBridge messageBridge = (MessageBridge) this.component.packageProvider.get();
                f_2.j(messageBridge);
                return messageBridge;
            case 1:
                AppList appList = (AppList) this.component.appListProvider.get();
                f_2.j(appList);
                return appList;
            case 2:
                StorageRepository storageRepository = (StorageRepository) this.component.fileRepositoryProvider.get();
                f_2.j(storageRepository);
                return storageRepository;
            case 3:
                // Index 3 returns the graph field named application, cast to Application.
                Application application = (Application) this.component.application.get();
                f_2.j(application);
                return application;
            case 4:
                // Index 4 reads mainExecutorProvider and index 10 reads ioExecutorProvider. Both
                // return an Executor, so a wrong index still compiles and hands out the other
                // executor.
                Executor executor = (Executor) this.component.mainExecutorProvider.get();
                f_2.j(executor);
                return executor;
            case 5:
                FileScanner fileScanner = (FileScanner) this.component.scannerProvider.get();
                f_2.j(fileScanner);
                return fileScanner;
            case 6:
                Notifier notifier = (Notifier) this.component.notificationProvider.get();
                f_2.j(notifier);
                return notifier;
            case 7:
                JunkCleaner junkCleaner = (JunkCleaner) this.component.junkProvider.get();
                f_2.j(junkCleaner);
                return junkCleaner;
            case 8:
                PrefsStore prefsStore = (PrefsStore) this.component.prefsProvider.get();
                f_2.j(prefsStore);
                return prefsStore;
            case 9:
                Analytics analytics = (Analytics) this.component.analyticsProvider.get();
                f_2.j(analytics);
                return analytics;
            case 10:
                Executor executor2 = (Executor) this.component.ioExecutorProvider.get();
                f_2.j(executor2);
                return executor2;
            case 11:
                // Like index 2 this returns a StorageRepository, but it comes from
                // mediaRepositoryProvider, not fileRepositoryProvider.
                StorageRepository storageRepository2 = (StorageRepository) this.component.mediaRepositoryProvider.get();
                f_2.j(storageRepository2);
                return storageRepository2;
            case 12:
                Cleaner cleaner = (Cleaner) this.component.cleanerProvider.get();
                f_2.j(cleaner);
                return cleaner;
            case 13:
                AppDatabase appDatabase = (AppDatabase) this.component.databaseProvider.get();
                f_2.j(appDatabase);
                return appDatabase;
            case 14:
                WorkerPool workerPool = (WorkerPool) this.component.workerProvider.get();
                f_2.j(workerPool);
                return workerPool;
            default:
                Repository repository = (Repository) this.component.repositoryProvider.get();
                f_2.j(repository);
                return repository;
        }
    }
}
