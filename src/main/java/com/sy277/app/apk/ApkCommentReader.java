/*
 * Reads a text comment stored at the very end of a file, normally the app's own installed package.
 * The last two bytes give a little-endian length, and that many bytes just before them are decoded
 * as UTF-8. getApkComment finds the package path from a Context and passes it to readComment.
 */
package com.sy277.app.apk;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ApkCommentReader {
    private static String getApkPath(Context context) {
        if (context != null)
            return context.getPackageCodePath();
        return null;
    }

    public static String readComment(File file) {
        try {
            RandomAccessFile fileAccess = new RandomAccessFile(file, "r");
            long indexEnd = fileAccess.length();
            byte[] lenBuffer = new byte[2];
            fileAccess.seek(indexEnd - 2);
            fileAccess.readFully(lenBuffer);
            // the last two bytes hold the comment length, the comment sits right before them
            short commentLenght = readShortLittleEndian(lenBuffer, 0);
            // A stored length of 0x8000 or more reads as negative here, and the resulting negative
            // array size throws an unchecked exception that neither catch block handles.
            byte[] commentBuffer = new byte[commentLenght];
            // Example: a 1000-byte file with length 10 seeks to 988 and reads bytes 988 to 997.
            fileAccess.seek((indexEnd - 2) - commentLenght);
            fileAccess.readFully(commentBuffer);
            return new String(commentBuffer, "utf-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any I/O failure, including a missing file, is printed and ends with null.
        return null;
    }

    //Get comment(String) from apk
    public static String getApkComment(Context context) {
        // A null context gives an empty string, while a failed read gives null, so callers see two
        // different "no comment" values.
        if (context == null) return "";
        String apkPath = getApkPath(context);
        return readComment(new File(apkPath));
    }

    //Reads a little-endian short
    private static short readShortLittleEndian(byte[] data, int index) {
        // Example: bytes {0x0A, 0x00} give 10, because the first byte is the low one.
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.put(data[index]);
        bb.put(data[index + 1]);
        return bb.getShort(0);
    }
}
