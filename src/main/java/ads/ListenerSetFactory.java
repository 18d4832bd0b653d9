package ads;

import app.download.ListenerRegistry;
import app.download.ListenerSet;
import app.download.SessionStore;
import app.download.SplitInstallSupervisor;
import app.download.Storage;

/**
 * Builds a ListenerSet on every get(). Storage and listeners are resolved right away, while
 * supervisor and sessionStore are passed on as providers. Resolving sessionStore here would loop
 * forever: SessionStoreFactory.get asks for a repository, RepositoryFactory.get asks for a
 * listenerSet, and that call would ask for a sessionStore again.
 */
public final class ListenerSetFactory implements common.Provider<ListenerSet> {
    public final common.Provider<Storage> storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<SessionStore> sessionStore;
    public final common.Provider<ListenerRegistry> listeners;

    @Override
    public ListenerSet get() {
        return new ListenerSet(storage.get(), supervisor, sessionStore, listeners.get());
    }

    public ListenerSetFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, common.Provider<ListenerRegistry> listeners) {
        this.storage = storage;
        this.supervisor = supervisor;
        this.sessionStore = sessionStore;
        this.listeners = listeners;
    }
}
