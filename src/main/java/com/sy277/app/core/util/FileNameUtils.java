/*
 * Turns arbitrary text into file-name strings: md5 is the base and toFileName is md5 itself, while
 * getFileName prefers a readable name from the link's path and falls back to md5 when the link
 * yields none.
 */
package com.sy277.app.core.util;

import android.net.Uri;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names made from strings: MD5 hex digests and file names taken from links or texts.
 */
public class FileNameUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of the text; a null text counts as empty.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0 to 255, so -1 prints as "ff"; %02x keeps
                // the leading zero, e.g. 10 gives "0a", which makes the result always 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm, so this is not expected; it is rethrown
            // unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A name safe for any file system, the same for the same text: its MD5 digest.
     */
    public static String toFileName(String text) {
        return md5(text);
    }

    /**
     * The last path segment of the link without its extension, e.g. "a/b/pic.jpg?x=1" gives "pic".
     * When the link has no usable segment, the link's MD5 is used.
     */
    public static String getFileName(String url) {
        // Uri.parse leaves the query out of the path, so "a/b/pic.jpg?x=1" gives the segment
        // "pic.jpg"; a link with no path gives null and falls back to md5.
        String name = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) return md5(url);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot, such as ".hidden", whole rather than
        // cutting it to empty.
        if (dot > 0) name = name.substring(0, dot);
        // Any other character becomes "_", e.g. "my pic" gives "my_pic".
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
