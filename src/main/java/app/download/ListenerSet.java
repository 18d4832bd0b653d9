/*
 * Bundles Storage and ListenerRegistry objects with providers for the supervisor and the session
 * store. The session store has to stay a provider, because building a SessionStore builds a
 * Repository, and building a Repository builds a ListenerSet.
 */
package app.download;

/** The listeners of the sessions. */
public final class ListenerSet {
    public final Storage storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;
    public final common.Provider<SessionStore> sessionStore;
    public final ListenerRegistry listeners;

    public ListenerSet(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, ListenerRegistry listeners) {
        this.storage = storage;
        this.supervisor = supervisor;
        this.sessionStore = sessionStore;
        this.listeners = listeners;
    }
}
