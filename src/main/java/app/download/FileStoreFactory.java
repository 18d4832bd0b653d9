package app.download;

/**
 * Builds a new FileStore on every get(), resolving the Storage provider at that moment.
 */
public final class FileStoreFactory implements common.Provider<FileStore> {
    public final common.Provider<Storage> storage;

    @Override
    public FileStore get() {
        return new FileStore(storage.get());
    }

    public FileStoreFactory(common.Provider<Storage> storage) {
        this.storage = storage;
    }
}
