package app.download;

/** Splits downloaded packs into their parts. */
public record SplitHandler(Storage storage) {
}
