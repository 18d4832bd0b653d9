package app.download;

public record FileStoreFactory(common.Provider<Storage> storage) implements common.Provider<FileStore> {
    @Override
    public FileStore get() {
        return new FileStore(storage.get());
    }
}
