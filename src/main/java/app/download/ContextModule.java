package app.download;

import android.content.Context;

/**
 * Exposes AppModule as a provider: get() returns the same Context object that AppModule was built
 * with, on every call.
 */
public final class ContextModule implements common.Provider<Context> {
    public final AppModule appModule;

    @Override
    public Context get() {
        return appModule.context;
    }

    public ContextModule(AppModule appModule) {
        this.appModule = appModule;
    }
}
