package app.download;

/** The pack files in storage. */
public record FileStore(Storage storage) {
}
