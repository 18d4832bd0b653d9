package app.download;

import android.content.Context;

/** id 0: the context's package name; id 1: the supervisor. */
public record SwitchingFactory(common.Provider<?> provider, int id) implements common.Provider<Object> {
    @Override
    public Object get() {
        return id == 0 ? ((Context) provider.get()).getPackageName() : (SplitInstallSupervisor) provider.get();
    }
}
