/*
 * Holds only the Storage it was built with; SplitHandlerFactory makes a new one on every get().
 */
package app.download;

/** Splits downloaded packs into their parts. */
public final class SplitHandler {
    public final Storage storage;

    public SplitHandler(Storage storage) {
        this.storage = storage;
    }
}
