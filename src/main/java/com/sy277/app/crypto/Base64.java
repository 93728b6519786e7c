/*
 * Encodes bytes as standard Base64 text with the '+' and '/' alphabet and '=' padding. Lookup
 * tables are filled once in the static initializer, and encode walks the input in 3-byte groups
 * before handling a 1- or 2-byte tail.
 */
package com.sy277.app.crypto;

public final class Base64 {
    /**
     * Maps an ASCII code to its 6-bit value, with -1 for characters outside the alphabet; indexes
     * run only 0–127.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    /**
     * Maps each 6-bit value 0–63 to its output character.
     */
    private static final char[] ENCODE_TABLE = new char[64];

    static {
        int digit = 0;
        for (int c = 0; c < 128; c++) {
            // Every code starts as -1, so characters not assigned below read as invalid.
            DECODE_TABLE[c] = -1;
        }
        // 'A'..'Z' get 0–25, 'a'..'z' 26–51, digits 52–61, '+' 62 and '/' 63, the same order as
        // ENCODE_TABLE.
        for (int c = 90; c >= 65; c--) {
            DECODE_TABLE[c] = (byte) (c - 65);
        }
        for (int c = 122; c >= 97; c--) {
            DECODE_TABLE[c] = (byte) ((c - 97) + 26);
        }
        for (int c = 57; c >= 48; c--) {
            DECODE_TABLE[c] = (byte) ((c - 48) + 52);
        }
        byte[] decodeTable = DECODE_TABLE;
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (int index = 0; index <= 25; index++) {
            ENCODE_TABLE[index] = (char) (index + 65);
        }
        int letter = 0;
        for (int index = 26; index <= 51; index++) {
            ENCODE_TABLE[index] = (char) (letter + 97);
            letter++;
        }
        for (int index = 52; index <= 61; index++) {
            ENCODE_TABLE[index] = (char) (digit + 48);
            digit++;
        }
        char[] encodeTable = ENCODE_TABLE;
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Null input gives null and empty input gives "". Output is 4 characters per started 3-byte
     * group; for example, 4 bytes are 32 bits, which is one full group plus 8 remainder bits, so 8
     * characters.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int bitLength = data.length * 8;
        if (bitLength == 0) {
            return "";
        }
        // bitLength is a multiple of 8, so the remainder is always 0, 8 or 16.
        int remainderBits = bitLength % 24;
        int groupCount = bitLength / 24;
        char[] out = new char[(remainderBits != 0 ? groupCount + 1 : groupCount) * 4];
        int group = 0;
        int outIndex = 0;
        int inIndex = 0;
        while (group < groupCount) {
            int pos1 = inIndex + 1;
            byte byte1 = data[inIndex];
            int pos2 = pos1 + 1;
            byte byte2 = data[pos1];
            int pos3 = pos2 + 1;
            byte byte3 = data[pos2];
            // low2 keeps the bottom 4 bits of byte2 and low1 the bottom 2 bits of byte1; they
            // become the top bits of the third and second 6-bit values.
            byte low2 = (byte) (byte2 & 15);
            byte low1 = (byte) (byte1 & 3);
            // Java bytes are signed, so >> copies the sign bit into the top bits; the XOR clears
            // those bits once the value is cast to byte. Example: byte1 = 0xFF (-1) gives -1 >> 2
            // = -1, and -1 ^ 192 cast to byte is 63.
            int shifted1 = byte1 >> 2;
            if ((byte1 & 128) != 0) {
                shifted1 ^= 192;
            }
            byte high1 = (byte) shifted1;
            int shifted2 = byte2 >> 4;
            if ((byte2 & 128) != 0) {
                shifted2 ^= 240;
            }
            byte high2 = (byte) shifted2;
            byte high3 = (byte) ((byte3 & 128) == 0 ? byte3 >> 6 : (byte3 >> 6) ^ 252);
            int out1 = outIndex + 1;
            char[] table = ENCODE_TABLE;
            // The 24 bits split into four indexes: the top 6 bits of byte1; the low 2 bits of
            // byte1 with the top 4 of byte2; the low 4 of byte2 with the top 2 of byte3; the low 6
            // of byte3. Example: 0x4D 0x61 0x6E gives 19, 22, 5, 46, which is "TWFu".
            out[outIndex] = table[high1];
            int out2 = out1 + 1;
            out[out1] = table[(low1 << 4) | high2];
            int out3 = out2 + 1;
            out[out2] = table[(low2 << 2) | high3];
            out[out3] = table[byte3 & 63];
            group++;
            outIndex = out3 + 1;
            inIndex = pos3;
        }
        // With one byte left, its 8 bits give two characters (the second is zero-filled at the
        // bottom), followed by "==".
        if (remainderBits == 8) {
            byte byte1 = data[inIndex];
            byte low1 = (byte) (byte1 & 3);
            int shifted1 = byte1 >> 2;
            if ((byte1 & 128) != 0) {
                shifted1 ^= 192;
            }
            byte high1 = (byte) shifted1;
            int out1 = outIndex + 1;
            char[] table = ENCODE_TABLE;
            out[outIndex] = table[high1];
            int out2 = out1 + 1;
            out[out1] = table[low1 << 4];
            out[out2] = '=';
            out[out2 + 1] = '=';
        } else if (remainderBits == 16) {
            int pos1 = inIndex + 1;
            byte byte1 = data[inIndex];
            byte byte2 = data[pos1];
            byte low2 = (byte) (byte2 & 15);
            byte low1 = (byte) (byte1 & 3);
            int shifted1 = byte1 >> 2;
            if ((byte1 & 128) != 0) {
                shifted1 ^= 192;
            }
            byte high1 = (byte) shifted1;
            int shifted2 = byte2 >> 4;
            if ((byte2 & 128) != 0) {
                shifted2 ^= 240;
            }
            byte high2 = (byte) shifted2;
            int out1 = outIndex + 1;
            char[] table = ENCODE_TABLE;
            out[outIndex] = table[high1];
            out[out1] = table[high2 | (low1 << 4)];
            out[out1 + 1] = table[low2 << 2];
            out[out1 + 2] = '=';
        }
        return new String(out);
    }
}
