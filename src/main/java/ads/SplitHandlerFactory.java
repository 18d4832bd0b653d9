package ads;

import app.download.SplitHandler;
import app.download.Storage;

public record SplitHandlerFactory(common.Provider<Storage> storage) implements common.Provider<SplitHandler> {
    @Override
    public SplitHandler get() {
        return new SplitHandler(storage.get());
    }
}
