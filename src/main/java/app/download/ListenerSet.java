package app.download;

/** The listeners of the sessions. */
public record ListenerSet(Storage storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, ListenerRegistry listeners) {
}
