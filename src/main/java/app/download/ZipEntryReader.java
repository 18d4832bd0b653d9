/*
 * Parses a zip local file header from chunks that may split it at any byte. fill buffers the 30
 * fixed header bytes, decodes the signature, compressed size, method and name length, then buffers
 * on up to the end of the name and extra fields. build copies the buffered bytes into a ZipEntry,
 * passing true as its fourth argument while the header end is not yet reached. It resets the state
 * for the next header only once the header is complete.
 */
package app.download;

import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.zip.ZipFile;

public final class ZipEntryReader {
    public byte[] buffer = new byte[4096];
    public int bufferLength;
    public long compressedSize;
    public int compressionMethod;
    public int dataOffset;
    public long headerSignature;
    public boolean invalid;
    public int nameLength;
    @Nullable
    public String name;

    public ZipEntryReader() {
        resetState();
    }

    /**
     * Returns 0 if target bytes are already buffered, the count copied if this chunk reaches
     * target, or -1 if the chunk runs out first. Example: with 20 bytes buffered, target 30 and 25
     * offered, it copies 10 and returns 10.
     */
    public final int readUpTo(int target, byte[] source, int offset, int length) {
        int current = this.bufferLength;
        if (current >= target) {
            return 0;
        }
        length = Math.min(length, target - current);
        System.arraycopy(source, offset, this.buffer, this.bufferLength, length);
        int filled = this.bufferLength + length;
        this.bufferLength = filled;
        if (filled >= target) {
            return length;
        }
        return -1;
    }

    public final void resetState() {
        this.bufferLength = 0;
        this.nameLength = -1;
        this.headerSignature = -1;
        this.invalid = false;
        this.dataOffset = ZipFile.LOCHDR;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.name = null;
    }

    public final ZipEntry build() {
        int length = this.bufferLength;
        int offset = this.dataOffset;
        if (length < offset) {
            return new ZipEntry(this.name, this.compressedSize, this.compressionMethod, true, this.invalid, Arrays.copyOf(this.buffer, length));
        }
        ZipEntry zipEntry = new ZipEntry(this.name, this.compressedSize, this.compressionMethod, false, this.invalid, Arrays.copyOf(this.buffer, offset));
        resetState();
        return zipEntry;
    }

    public final int fill(byte[] source, int offset, int length) {
        // The fixed part of a local file header is 30 bytes long.
        int headerRead = readUpTo(ZipFile.LOCHDR, source, offset, length);
        if (headerRead == -1) {
            return -1;
        }
        if (this.headerSignature == -1) {
            this.headerSignature = ZipUtils.readUInt32(this.buffer, 0);
            // Local file header signature "PK\3\4".
            if (this.headerSignature == ZipFile.LOCSIG) {
                this.invalid = false;
                this.compressedSize = ZipUtils.readUInt32(this.buffer, ZipFile.LOCSIZ);
                this.compressionMethod = ZipUtils.readUInt16(this.buffer, ZipFile.LOCHOW);
                this.nameLength = ZipUtils.readUInt16(this.buffer, ZipFile.LOCNAM);
                // For example, a 10-byte name with 4 extra bytes puts the data at 30 + 10 + 4 =
                // 44, and the buffer doubles from 4096 only for headers longer than that.
                int headerEnd = this.nameLength + ZipFile.LOCHDR + ZipUtils.readUInt16(this.buffer, ZipFile.LOCEXT);
                this.dataOffset = headerEnd;
                int capacity = this.buffer.length;
                if (capacity < headerEnd) {
                    do {
                        capacity += capacity;
                    } while (capacity < headerEnd);
                    this.buffer = Arrays.copyOf(this.buffer, capacity);
                }
            } else {
                // On a bad signature, dataOffset stays at 30 and no name is decoded, so build
                // returns the fixed 30 bytes flagged invalid.
                this.invalid = true;
            }
        }
        // headerRead is 0 when the fixed part was completed by an earlier call. A -1 here means
        // the whole chunk was consumed.
        int read = readUpTo(this.dataOffset, source, offset + headerRead, length - headerRead);
        if (read == -1) {
            return -1;
        }
        read += headerRead;
        if (!(this.invalid || this.name != null)) {
            this.name = new String(this.buffer, ZipFile.LOCHDR, this.nameLength);
        }
        return read;
    }
}
