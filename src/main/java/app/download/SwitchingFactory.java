/*
 * One provider class that serves two bindings, chosen by id.
 */
package app.download;

import android.content.Context;

/** id 0: the context's package name; id 1: the supervisor. */
public final class SwitchingFactory implements common.Provider<Object> {
    public final common.Provider<?> provider;
    public final int id;

    @Override
    public Object get() {
        // Any id other than 0 takes the supervisor branch. For example, id 0 with a Context
        // provider returns that Context's package name, and a provider of the wrong type throws a
        // ClassCastException.
        return id == 0 ? ((Context) provider.get()).getPackageName() : (SplitInstallSupervisor) provider.get();
    }

    public SwitchingFactory(common.Provider<?> provider, int id) {
        this.provider = provider;
        this.id = id;
    }
}
