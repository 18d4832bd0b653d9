package ads;

import android.content.Context;

import app.download.Config;
import app.download.Storage;

/**
 * Builds a new Storage on every get() from the current Context and a Config. If config is a
 * ConfigFactory, each Storage gets its own new Config, because that factory builds one per call.
 */
public final class StorageFactory implements common.Provider<Storage> {
    public final common.Provider<Context> context;
    public final common.Provider<Config> config;

    @Override
    public Storage get() {
        return new Storage(context.get(), config.get());
    }

    public StorageFactory(common.Provider<Context> context, common.Provider<Config> config) {
        this.context = context;
        this.config = config;
    }
}
