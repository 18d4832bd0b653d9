package ads;

import app.download.Config;
import app.download.ContextModule;

/**
 * Builds a new Config on every get(), from the Context that ContextModule returns at that moment.
 */
public final class ConfigFactory implements common.Provider<Config> {
    public final ContextModule context;

    @Override
    public Config get() {
        return new Config(context.get());
    }

    public ConfigFactory(ContextModule context) {
        this.context = context;
    }
}
