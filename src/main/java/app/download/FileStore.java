/*
 * Holds only the Storage it is given; FileStoreFactory builds a new one on every get().
 */
package app.download;

/** The pack files in storage. */
public final class FileStore {
    public final Storage storage;

    public FileStore(Storage storage) {
        this.storage = storage;
    }
}
