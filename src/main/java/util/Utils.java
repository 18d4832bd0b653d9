package util;

/** The download helpers' place in the graph; it is handed nothing. */
public final class Utils {
}
