package app.download;

import android.content.Context;

public record ContextModule(AppModule appModule) implements common.Provider<Context> {
    @Override
    public Context get() {
        return appModule.context();
    }
}
