/*
 * A fixed record of one header's fields plus two state flags. Nothing here ties partial and
 * invalid together, so an entry can have both set. header holds the caller's array, not a copy, so
 * later writes to that array show through.
 */
package app.download;

/** One ZIP local file header as read; partial while its bytes are still arriving. */
public final class ZipEntry {
    public final String name;
    public final long compressedSize;
    public final int method;
    public final boolean partial;
    public final boolean invalid;
    public final byte[] header;

    public ZipEntry(String name, long compressedSize, int method, boolean partial, boolean invalid, byte[] header) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.method = method;
        this.partial = partial;
        this.invalid = invalid;
        this.header = header;
    }
}
