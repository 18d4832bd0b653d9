/*
 * Reads a sequence of files as one continuous stream. The constructor opens the first file, and
 * whenever the current file is exhausted advanceStream closes it and opens the next one from the
 * enumeration. in becomes null once no files remain, and both read methods then return -1. Both
 * reads loop across file boundaries, so an empty file is skipped rather than ending the stream.
 */
package app.download;

import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatFileInputStream extends InputStream {
    public final Enumeration<File> files;
    @Nullable
    public InputStream in;

    public ConcatFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        advanceStream();
    }

    public final void advanceStream() throws IOException {
        if (this.in != null) {
            this.in.close();
        }
        // Each file is opened as soon as it becomes current, so an unreadable file throws from the
        // constructor or from whichever read reaches it.
        this.in = this.files.hasMoreElements() ? new FileInputStream(this.files.nextElement()) : null;
    }

    public final void close() throws IOException {
        super.close();
        if (this.in != null) {
            this.in.close();
            this.in = null;
        }
    }

    public final int read() throws IOException {
        while (this.in != null) {
            int value = this.in.read();
            if (value != -1) {
                return value;
            }
            advanceStream();
        }
        return -1;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.in == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        // Bounds are checked only while a file is open; once in is null, the method returns -1
        // before any check.
        if (offset >= 0 && length >= 0 && length <= buffer.length - offset) {
            if (length == 0) {
                return 0;
            }
            while (true) {
                int read = this.in.read(buffer, offset, length);
                if (read > 0) {
                    return read;
                }
                advanceStream();
                if (this.in == null) {
                    return -1;
                }
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
