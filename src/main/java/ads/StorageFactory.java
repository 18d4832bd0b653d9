package ads;

import android.content.Context;

import app.download.Config;
import app.download.Storage;

public record StorageFactory(common.Provider<Context> context, common.Provider<Config> config) implements common.Provider<Storage> {
    @Override
    public Storage get() {
        return new Storage(context.get(), config.get());
    }
}
