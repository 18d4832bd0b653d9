package app.download;

/** Holds the download listeners' place in the graph; it is handed nothing. */
public final class ListenerRegistry {
}
