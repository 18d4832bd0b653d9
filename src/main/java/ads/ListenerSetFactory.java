package ads;

import app.download.ListenerRegistry;
import app.download.ListenerSet;
import app.download.SessionStore;
import app.download.SplitInstallSupervisor;
import app.download.Storage;

public record ListenerSetFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor, common.Provider<SessionStore> sessionStore, common.Provider<ListenerRegistry> listeners) implements common.Provider<ListenerSet> {
    @Override
    public ListenerSet get() {
        return new ListenerSet(storage.get(), supervisor, sessionStore, listeners.get());
    }
}
