package ads;

import app.download.ListenerRegistry;

/**
 * A shared provider that makes a new ListenerRegistry on every get().
 */
public final class ListenerFactory {
    public static final common.Provider<ListenerRegistry> instance = ListenerRegistry::new;
}
