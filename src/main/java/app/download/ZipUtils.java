/*
 * readUInt32 joins two readUInt16 results, so the bytes 01 02 03 04 read as 0x04030201; it needs
 * offset+3 to be within the array.
 */
package app.download;

/** Unsigned little-endian reads, as ZIP stores its numbers. */
public final class ZipUtils {
    public static long readUInt32(byte[] bytes, int offset) {
        return (readUInt16(bytes, offset + 2) & 0xFFFFL) << 16 | readUInt16(bytes, offset);
    }

    public static int readUInt16(byte[] bytes, int offset) {
        // Masking with 0xFF keeps a byte such as 0xFF from sign-extending to -1.
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8;
    }
}
