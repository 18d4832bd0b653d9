/*
 * Builds the download feature's dependency graph by hand. The constructor creates one provider per
 * dependency, passing earlier providers into the factories of later ones, and keeps most of them
 * in public fields. Each factory is wrapped in common.CachingProvider unless it already is one.
 * The SplitInstallSupervisor and the SessionStore are both needed by factories created before
 * their own, so each starts as an empty common.DelegatingProvider placeholder. The constructor
 * fills in both delegates before it returns.
 */
package app.download;

import android.content.Context;

import ads.ConfigFactory;
import ads.JsonHelperFactory;
import ads.ListenerFactory;
import ads.ListenerSetFactory;
import ads.ManagerFactory;
import ads.RecorderFactory;
import ads.SchedulerFactory;
import ads.ServiceFactory;
import ads.SplitHandlerFactory;
import ads.StorageFactory;

import java.util.concurrent.Executor;

public final class AppComponent {
    public final AppModule appModule;
    public common.Provider<Config> configProvider;
    public common.Provider<Context> contextProvider;
    public common.Provider<Executor> executorProvider;
    public common.Provider<FileStore> fileProvider;
    public common.Provider<Installer> installerProvider;
    public common.Provider<JsonHelper> jsonProvider;
    public common.Provider<ListenerRegistry> listenerProvider;
    public common.Provider<ListenerSet> listenerSetProvider;
    public common.Provider<SplitInstallManager> managerProvider;
    public common.Provider<String> packageNameProvider;
    public common.Provider<Recorder> recorderProvider;
    public common.Provider<Repository> repositoryProvider;
    public common.Provider<scheduling.Scheduler> schedulerProvider;
    public common.Provider<SessionManager> sessionProvider;
    public common.Provider<SessionStore> sessionStoreProvider;
    public common.Provider<SplitHandler> splitProvider;
    public common.Provider<SplitInstallSupervisor> stateProvider;
    public common.Provider<Storage> storageProvider;
    public common.Provider<StoreProvider> storeProvider;
    public common.Provider<TaskManager> taskProvider;
    public common.Provider<util.Utils> utilsProvider;

    public AppComponent(AppModule appModule) {
        this.appModule = appModule;
        // contextProvider is kept unwrapped, so the next line can cast it back to ContextModule
        // for ConfigFactory.
        this.contextProvider = new ContextModule(appModule);
        common.Provider configFactory = new ConfigFactory((ContextModule) this.contextProvider);
        // The same test-and-wrap pattern repeats for every factory below. A provider that is
        // already a CachingProvider is used as is, so none is wrapped twice.
        this.configProvider = configFactory instanceof common.CachingProvider ? configFactory : new common.CachingProvider(configFactory);
        common.Provider storageFactory = new StorageFactory(this.contextProvider, this.configProvider);
        this.storageProvider = storageFactory instanceof common.CachingProvider ? storageFactory : new common.CachingProvider(storageFactory);
        // This provider comes from a static instance field rather than being built from other
        // providers. The executor, utils, JSON and compat providers below are obtained the same
        // way.
        common.Provider listenerFactory = ListenerFactory.instance;
        this.listenerProvider = listenerFactory instanceof common.CachingProvider ? listenerFactory : new common.CachingProvider(listenerFactory);
        common.Provider managerFactory = new ManagerFactory(this.contextProvider, this.listenerProvider);
        this.managerProvider = managerFactory instanceof common.CachingProvider ? managerFactory : new common.CachingProvider(managerFactory);
        // SwitchingFactory is built over the context provider with 0 as its second argument, and
        // its result fills the package-name slot.
        common.Provider packageNameFactory = new SwitchingFactory(this.contextProvider, 0);
        this.packageNameProvider = packageNameFactory instanceof common.CachingProvider ? packageNameFactory : new common.CachingProvider(packageNameFactory);
        // Placeholder for the SplitInstallSupervisor. The task manager, listener set, installer,
        // recorder, repository, session-store and session factories all receive it before
        // SplitManagerFactory is created and set as its delegate near the end.
        this.stateProvider = new common.DelegatingProvider();
        common.Provider executorFactory = executors.ExecutorModule.instance;
        this.executorProvider = executorFactory instanceof common.CachingProvider ? executorFactory : new common.CachingProvider(executorFactory);
        common.Provider taskFactory = new tasks.TaskManagerFactory(this.storageProvider, this.stateProvider, this.listenerProvider, this.executorProvider);
        this.taskProvider = taskFactory instanceof common.CachingProvider ? taskFactory : new common.CachingProvider(taskFactory);
        // Placeholder for the SessionStore, used by ListenerSetFactory, StoreProviderFactory and
        // SessionManagerFactory. Its delegate is set to the SessionStoreFactory result just before
        // StoreProviderFactory is built.
        this.sessionStoreProvider = new common.DelegatingProvider();
        common.Provider listenerSetFactory = new ListenerSetFactory(this.storageProvider, this.stateProvider, this.sessionStoreProvider, this.listenerProvider);
        this.listenerSetProvider = listenerSetFactory instanceof common.CachingProvider ? listenerSetFactory : new common.CachingProvider(listenerSetFactory);
        common.Provider fileFactory = new FileStoreFactory(this.storageProvider);
        this.fileProvider = fileFactory instanceof common.CachingProvider ? fileFactory : new common.CachingProvider(fileFactory);
        common.Provider splitFactory = new SplitHandlerFactory(this.storageProvider);
        this.splitProvider = splitFactory instanceof common.CachingProvider ? splitFactory : new common.CachingProvider(splitFactory);
        common.Provider utilsFactory = helpers.UtilsModule.instance;
        this.utilsProvider = utilsFactory instanceof common.CachingProvider ? utilsFactory : new common.CachingProvider(utilsFactory);
        common.Provider installerFactory = new InstallerFactory(this.storageProvider, this.stateProvider, this.taskProvider, this.executorProvider, this.listenerProvider, this.utilsProvider);
        this.installerProvider = installerFactory instanceof common.CachingProvider ? installerFactory : new common.CachingProvider(installerFactory);
        common.Provider recorderFactory = new RecorderFactory(this.storageProvider, this.stateProvider);
        this.recorderProvider = recorderFactory instanceof common.CachingProvider ? recorderFactory : new common.CachingProvider(recorderFactory);
        // A second SwitchingFactory, over the supervisor placeholder with 1 as its second
        // argument, feeds only TaskStorageFactory. Like the task-storage and compat providers, it
        // stays in a local variable rather than a field.
        common.Provider stateSwitch = new SwitchingFactory(this.stateProvider, 1);
        common.Provider cachedStateSwitch = stateSwitch instanceof common.CachingProvider ? stateSwitch : new common.CachingProvider(stateSwitch);
        common.Provider taskStorageFactory = new TaskStorageFactory(this.taskProvider, this.storageProvider, cachedStateSwitch);
        common.Provider cachedTaskStorage = taskStorageFactory instanceof common.CachingProvider ? taskStorageFactory : new common.CachingProvider(taskStorageFactory);
        common.Provider repositoryFactory = new RepositoryFactory(this.taskProvider, this.stateProvider, this.listenerSetProvider, this.fileProvider, this.splitProvider, this.installerProvider, this.recorderProvider, cachedTaskStorage);
        this.repositoryProvider = repositoryFactory instanceof common.CachingProvider ? repositoryFactory : new common.CachingProvider(repositoryFactory);
        common.Provider jsonFactory = JsonHelperFactory.instance;
        this.jsonProvider = jsonFactory instanceof common.CachingProvider ? jsonFactory : new common.CachingProvider(jsonFactory);
        common.Provider compatFactory = compat.CompatModule.instance;
        common.Provider cachedCompat = compatFactory instanceof common.CachingProvider ? compatFactory : new common.CachingProvider(compatFactory);
        common.Provider sessionStoreFactory = new SessionStoreFactory(this.contextProvider, this.taskProvider, this.repositoryProvider, this.stateProvider, this.listenerProvider, this.jsonProvider, this.executorProvider, cachedCompat);
        if (!(sessionStoreFactory instanceof common.CachingProvider)) {
            sessionStoreFactory = new common.CachingProvider(sessionStoreFactory);
        }
        // Each delegate may be set only once.
        common.DelegatingProvider sessionStoreDelegate = (common.DelegatingProvider) this.sessionStoreProvider;
        if (sessionStoreDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // The placeholder already handed to ListenerSetFactory now has a delegate, and
        // StoreProviderFactory on the next line receives it in this filled state.
        sessionStoreDelegate.delegate = sessionStoreFactory;
        common.Provider storeFactory = new StoreProviderFactory(this.packageNameProvider, this.sessionStoreProvider, this.listenerProvider, this.contextProvider, this.configProvider, this.executorProvider);
        if (!(storeFactory instanceof common.CachingProvider)) {
            storeFactory = new common.CachingProvider(storeFactory);
        }
        // The wrapped store factory is both kept in storeProvider and passed to
        // SplitManagerFactory as its fallback, so the two refer to the same provider object.
        this.storeProvider = storeFactory;
        common.Provider supervisorFactory = new SplitManagerFactory(this.contextProvider, this.managerProvider, storeFactory);
        if (!(supervisorFactory instanceof common.CachingProvider)) {
            supervisorFactory = new common.CachingProvider(supervisorFactory);
        }
        common.DelegatingProvider stateDelegate = (common.DelegatingProvider) this.stateProvider;
        if (stateDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, the supervisor placeholder handed out since the start has
        // SplitManagerFactory as its delegate, which chooses between the split-install manager and
        // the store provider.
        stateDelegate.delegate = supervisorFactory;
        common.Provider schedulerFactory = new SchedulerFactory(this.contextProvider);
        this.schedulerProvider = schedulerFactory instanceof common.CachingProvider ? schedulerFactory : new common.CachingProvider(schedulerFactory);
        // Built last because it needs the scheduler created just above and both filled
        // placeholders. The result is kept in sessionProvider and passed to ServiceFactory.
        common.Provider sessionFactory = new SessionManagerFactory(this.storageProvider, this.stateProvider, this.sessionStoreProvider, this.schedulerProvider, this.taskProvider, this.listenerProvider, this.jsonProvider, this.executorProvider, this.utilsProvider);
        if (!(sessionFactory instanceof common.CachingProvider)) {
            sessionFactory = new common.CachingProvider(sessionFactory);
        }
        this.sessionProvider = sessionFactory;
        // Constructed without keeping a reference.
        new ServiceFactory(this.sessionProvider, this.contextProvider);
    }
}
