package app.download;

/** Reads and writes the download state as JSON; it is handed nothing. */
public final class JsonHelper {
}
