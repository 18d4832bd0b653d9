package ads;

import app.download.Config;
import app.download.ContextModule;

public record ConfigFactory(ContextModule context) implements common.Provider<Config> {
    @Override
    public Config get() {
        return new Config(context.get());
    }
}
