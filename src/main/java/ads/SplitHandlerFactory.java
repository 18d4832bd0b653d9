package ads;

import app.download.SplitHandler;
import app.download.Storage;

/**
 * Builds a new SplitHandler on every get(). Whether two handlers share a Storage depends only on
 * the storage provider.
 */
public final class SplitHandlerFactory implements common.Provider<SplitHandler> {
    public final common.Provider<Storage> storage;

    @Override
    public SplitHandler get() {
        return new SplitHandler(storage.get());
    }

    public SplitHandlerFactory(common.Provider<Storage> storage) {
        this.storage = storage;
    }
}
