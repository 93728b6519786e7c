/*
 * Builds a one-entry APK in a temporary folder and rewrites its end-of-central-directory comment
 * length. It then appends a comment made of the text followed by its little-endian length. Each
 * test checks that ApkCommentReader.readComment returns exactly that text.
 */
package com.sy277.app.apk;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApkCommentReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** An APK whose ZIP comment is the channel text followed by its length, as the channel tool writes it. */
    private File apkWithComment(String comment) throws Exception {
        File apk = folder.newFile("app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        byte[] text = comment.getBytes(StandardCharsets.UTF_8);
        // A ZIP written without a comment ends in its 2-byte comment length field, which is zero
        // at this point.
        byte[] zip = Files.readAllBytes(apk.toPath());
        ByteBuffer tail = ByteBuffer.allocate(text.length + 2).order(ByteOrder.LITTLE_ENDIAN);
        // ZIP fields are little-endian, so the trailing text length is written the same way.
        tail.put(text).putShort((short) text.length);
        // Sets the comment length field to the whole tail size. An empty text gives a 2-byte tail
        // holding 0, so the field becomes 2; the JSON text in the first test gives its byte count
        // plus 2.
        ByteBuffer.wrap(zip, zip.length - 2, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) tail.capacity());
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(zip);
            out.write(tail.array());
        }
        return apk;
    }

    @Test
    public void readsTheChannelJsonFromTheArchiveComment() throws Exception {
        String channel = "{\"tgid\":\"ea0000001\",\"pf\":\"277sy\"}";
        assertEquals(channel, ApkCommentReader.readComment(apkWithComment(channel)));
    }

    @Test
    public void anEmptyChannelGivesAnEmptyString() throws Exception {
        // Covers a zero-length text, where the comment is only the two length bytes.
        assertEquals("", ApkCommentReader.readComment(apkWithComment("")));
    }
}
