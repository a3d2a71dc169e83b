/*
 * Wires the app's service bindings when it is constructed. Each field is a provider made by
 * passing a factory through lb.a_2.a, and many factories take earlier providers as inputs. The
 * order of statements therefore follows the dependencies: application comes before
 * databaseProvider, packageProvider before appListProvider, and clockProvider before
 * scannerProvider and workerProvider. ServiceProvider reads these fields by index to hand out
 * services.
 */
package app.di;

import appmodule.ApplicationModule;

import cleaner.CleanerModule;

import config.DatabaseModule;
import config.SchedulerModule;

import core.CoreModule;

import app.ads.MultiHolder;

import modules.FileFactory;
import modules.NetworkFactory;
import modules.PreferencesFactory;
import modules.RepositoryFactory;
import modules.WorkFactory;

import preferences.PreferencesModule;

import progress.ProgressTracker;

import providers.EmptyProvider;

import services.CachedFactory;
import services.CombinedFactory;
import services.ModuleFactory;

public final class ServiceGraph {
    public final ke.a_2 application;
    public final ke.a_2 cleanerProvider;
    /**
     * clockProvider is kept as a bare NetworkFactory that is not passed through lb.a_2.a, and it
     * is shared by scannerProvider and workerProvider.
     */
    public final NetworkFactory clockProvider;
    public final ke.a_2 databaseProvider;
    public final ke.a_2 fileRepositoryProvider;
    public final ke.a_2 ioExecutorProvider;
    public final ke.a_2 junkProvider;
    public final ke.a_2 mainExecutorProvider;
    public final ke.a_2 mediaRepositoryProvider;
    public final ke.a_2 networkProvider;
    public final ke.a_2 notificationProvider;
    public final ke.a_2 packageProvider;
    public final ke.a_2 appListProvider;
    public final ke.a_2 scannerProvider;
    public final ke.a_2 storageProvider;
    public final ke.a_2 prefsProvider;
    public final ke.a_2 repositoryProvider;
    public final ke.a_2 analyticsProvider;
    public final ke.a_2 workerProvider;

    public ServiceGraph(ApplicationModule applicationModule, CoreModule coreModule, DatabaseModule databaseModule, CoreModule coreModule2, PreferencesModule preferencesModule, CleanerModule cleanerModule, ProgressTracker progressTracker, ApplicationModule applicationModule2, CleanerModule cleanerModule2, MultiHolder multiHolder, SchedulerModule schedulerModule) {
        // Built from databaseModule. Several later providers take it as input, so it must be built
        // first.
        this.application = lb.a_2.a(new lb.c_2(databaseModule, 2));
        this.databaseProvider = lb.a_2.a(new ModuleFactory(this.application, 2));
        ke.a_2 appContextProvider = lb.a_2.a(new lb.c_2(applicationModule, 3));
        this.prefsProvider = lb.a_2.a(new ModuleFactory(applicationModule, appContextProvider, 7));
        // The same coreModule is passed with 1, 0 and 2 to make three separate providers, which
        // repositoryProvider then combines.
        this.networkProvider = lb.a_2.a(new NetworkFactory(coreModule, 1));
        this.storageProvider = lb.a_2.a(new NetworkFactory(coreModule, 0));
        ke.a_2 coreProvider = lb.a_2.a(new NetworkFactory(coreModule, 2));
        this.repositoryProvider = lb.a_2.a(new CombinedFactory(this.networkProvider, this.storageProvider, coreProvider, 1));
        this.fileRepositoryProvider = lb.a_2.a(new ModuleFactory(coreModule2, this.application, 6));
        this.mediaRepositoryProvider = lb.a_2.a(new PreferencesFactory(preferencesModule, 0));
        this.cleanerProvider = lb.a_2.a(new PreferencesFactory(preferencesModule, 1));
        // multiHolder builds packageProvider with 0 and junkProvider with 1.
        this.packageProvider = lb.a_2.a(new RepositoryFactory(multiHolder, 0));
        this.appListProvider = lb.a_2.a(new ModuleFactory(cleanerModule, this.packageProvider, 4));
        lb.a_2.a(new ModuleFactory(cleanerModule, this.appListProvider, 3));
        this.junkProvider = lb.a_2.a(new RepositoryFactory(multiHolder, 1));
        // progressTracker and application feed three source providers, tagged 0, 1 and 2, which
        // back the scanner, analytics and worker providers.
        ke.a_2 scannerSourceProvider = lb.a_2.a(new FileFactory(progressTracker, this.application, 0));
        this.clockProvider = new NetworkFactory(applicationModule2, 3);
        this.scannerProvider = lb.a_2.a(new CombinedFactory(scannerSourceProvider, this.application, this.clockProvider, 0));
        ke.a_2 analyticsSourceProvider = lb.a_2.a(new FileFactory(progressTracker, this.application, 1));
        this.analyticsProvider = lb.a_2.a(new ModuleFactory(analyticsSourceProvider, 1));
        lb.a_2.a(EmptyProvider.INSTANCE);
        ke.a_2 workerSourceProvider = lb.a_2.a(new FileFactory(progressTracker, this.application, 2));
        this.workerProvider = lb.a_2.a(new CachedFactory(workerSourceProvider, this.clockProvider));
        // schedulerModule with 0 builds the scheduler source for notificationProvider, and with 2
        // and 1 it builds the io and main executor providers.
        ke.a_2 schedulerProvider = lb.a_2.a(new WorkFactory(schedulerModule, 0));
        this.notificationProvider = lb.a_2.a(new ModuleFactory(databaseModule, schedulerProvider, 5));
        this.ioExecutorProvider = lb.a_2.a(new WorkFactory(schedulerModule, 2));
        this.mainExecutorProvider = lb.a_2.a(new WorkFactory(schedulerModule, 1));
    }
}
