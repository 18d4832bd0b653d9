package app.download;

/** One ZIP local file header as read; partial while its bytes are still arriving. */
public record ZipEntry(String name, long compressedSize, int method, boolean partial, boolean invalid, byte[] header) {
}
