/*
 * Holds static helpers only; the private constructor blocks instances.
 */
package common.parse;

/**
 * Number parsing that answers null instead of throwing.
 */
public final class ParseUtils {

    private ParseUtils() {
    }

    /**
     * The integer in text (surrounding spaces allowed), or null when text is null or not an
     * integer.
     */
    public static Integer toIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            // trim lets " 42 " parse to 42. A value beyond int range, such as "3000000000", throws
            // NumberFormatException and so gives null.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
