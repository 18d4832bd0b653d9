/*
 * Tests two stream helpers against real data. ConcatFileInputStream reads files one after another.
 * ZipEntryReader parses ZIP local headers from bytes fed in small pieces, checked against an
 * archive written in memory by java.util.zip.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloadStreamsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String text) throws IOException {
        return Files.write(folder.newFile().toPath(), text.getBytes()).toFile();
    }

    @Test
    public void concatReadsFilesBackToBackSkippingEmptyOnes() throws IOException {
        // Empty files in the middle and at the end add nothing: "ab", "", "cd", "" reads as abcd.
        List<File> files = Arrays.asList(file("ab"), file(""), file("cd"), file(""));
        assertEquals("abcd", new String(new ConcatFileInputStream(Collections.enumeration(files)).readAllBytes()));
        // A second stream over the same files checks the single-byte read path. At end of input,
        // its current-file field in has been cleared.
        ConcatFileInputStream in = new ConcatFileInputStream(Collections.enumeration(files));
        StringBuilder read = new StringBuilder();
        for (int b; (b = in.read()) != -1; ) {
            read.append((char) b);
        }
        assertEquals("abcd", read.toString());
        assertNull(in.in);
    }

    @Test
    public void zipReaderParsesLocalHeadersFedInPieces() throws IOException {
        byte[] text = "hello hello hello hello".getBytes();
        // A raw nowrap deflater at the default level matches what ZipOutputStream writes, so
        // deflated is the exact compressed size. ZipOutputStream throws if a preset size or CRC
        // disagrees with what it writes.
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(text);
        deflater.finish();
        int deflated = deflater.deflate(new byte[100]);
        CRC32 crc = new CRC32();
        crc.update(text);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : new String[] {"a.txt", "dir/b.bin"}) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(name);
                // Size, compressed size and CRC are all set in advance, so neither entry gets a
                // trailing data descriptor and each local header states its own sizes.
                entry.setMethod(name.equals("a.txt") ? ZipOutputStream.DEFLATED : ZipOutputStream.STORED);
                entry.setSize(text.length);
                entry.setCompressedSize(name.equals("a.txt") ? deflated : text.length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(text);
            }
        }
        byte[] zip = bytes.toByteArray();
        ZipEntryReader reader = new ZipEntryReader();
        List<ZipEntry> entries = new ArrayList<>();
        // Feeds the archive 7 bytes at a time and stops after three results: the two entries and
        // whatever follows them.
        for (int pos = 0; entries.size() < 3; ) {
            int piece = Math.min(7, zip.length - pos), taken = reader.fill(zip, pos, piece);
            // -1 means the header is not complete yet. The reader keeps the bytes it was given,
            // and build() reports a partial entry.
            if (taken == -1) {
                pos += piece;
                assertTrue(reader.build().partial);
                continue;
            }
            ZipEntry entry = reader.build();
            entries.add(entry);
            // Skips the entry's data, which starts right after its header. An invalid result adds
            // nothing, since it has no data size.
            pos += taken + (entry.invalid ? 0 : entry.compressedSize);
        }
        ZipEntry a = entries.get(0), b = entries.get(1), central = entries.get(2);
        // Method 8 is deflate and method 0 is stored, as the ZIP format defines.
        assertEquals(Arrays.asList("a.txt", 8, (long) deflated), Arrays.asList(a.name, a.method, a.compressedSize));
        assertEquals(Arrays.asList("dir/b.bin", 0, (long) text.length), Arrays.asList(b.name, b.method, b.compressedSize));
        assertFalse(a.partial || a.invalid || b.invalid);
        assertEquals(0x04034b50L, ZipUtils.readUInt32(b.header, 0));
        // 39 is the 30 fixed bytes of a local header plus the 9-byte name dir/b.bin, with no extra
        // field.
        assertEquals(39, b.header.length);
        // The central directory after the entries is not a local header.
        assertTrue(central.invalid);
        assertNull(central.name);
        // All ones read as 4294967295, not -1, so the value is read unsigned.
        assertEquals(0xFFFFFFFFL, ZipUtils.readUInt32(new byte[] {-1, -1, -1, -1}, 0));
    }
}
