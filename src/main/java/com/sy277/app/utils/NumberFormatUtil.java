/*
 * Stateless static helpers for formatting text, checking input and preparing pictures. The methods
 * are linked only through aliases (formatNumber, formatDate, setHeaderBitmap) and through
 * isNumeric and isAppInstalled, which are reused by isPasswordFormatInvalid and PayAppChecker.
 */
package com.sy277.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.sy277.app.App;
import com.sy277.app.R;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small text and value helpers the screens share: counts, amounts, dates, masked personal data,
 * input checks, the clipboard and blurred header pictures.
 */
public class NumberFormatUtil {

    /**
     * Counts below 10000 as they are; larger ones in tens of thousands with at most one
     * decimal, followed by the ten-thousand unit, e.g. 12345 gives "1.2" + the unit.
     */
    public static String formatCount(int count) {
        // Negative counts also stay as they are. Exactly 10000 gives "1" plus the unit, because
        // "#.#" drops a zero decimal, and 19999 rounds up to "2" plus the unit.
        if (count < 10000) return String.valueOf(count);
        return new DecimalFormat("#.#").format(count / 10000f) + App.getResString(R.string.string_10_thousand);
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    /**
     * A money amount without needless zeros, e.g. "100.00" gives "100" and "12.50" gives "12.5";
     * text that is not a number comes back unchanged, null as "0".
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) return "0";
        try {
            // trim lets padded input parse, while blank text fails and comes back as given.
            // Example: "0.10" gives "0.1" and "1E2" gives "100".
            return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern.
     */
    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String formatDate(long timeMillis, String pattern) {
        return formatTime(timeMillis, pattern);
    }

    /**
     * Shows only the first character of a name, e.g. "王小明" gives "王**".
     */
    public static String formatRealName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        // Each later character becomes one asterisk, so the masked name keeps its original length.
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        return sb.toString();
    }

    /**
     * Shows the first 3 and last 4 characters of an ID number and masks the rest; numbers of 7
     * characters or fewer keep only their first character.
     */
    public static String formatIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) return "";
        int len = idCard.length();
        // Example: an 18-character number keeps its first 3 and last 4 characters around 11
        // asterisks. A 7-character one becomes its first character plus 6 asterisks, since tail is
        // 0 and substring(len) is empty.
        int head = len > 7 ? 3 : 1;
        int tail = len > 7 ? 4 : 0;
        StringBuilder sb = new StringBuilder(idCard.substring(0, head));
        for (int i = head; i < len - tail; i++) sb.append('*');
        sb.append(idCard.substring(len - tail));
        return sb.toString();
    }

    /**
     * True for a non-empty text of digits only.
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[0-9]+");
    }

    /**
     * A password is refused when it is digits only or holds anything but letters, digits and
     * the printable ASCII signs. An empty password is not judged here.
     */
    public static boolean isPasswordFormatInvalid(String password) {
        if (TextUtils.isEmpty(password)) return false;
        // The range 0x21 to 0x7E excludes the space and all non-ASCII characters, so "abc 123" is
        // refused; "12345678" is refused as digits only.
        return isNumeric(password) || !password.matches("[\\x21-\\x7E]+");
    }

    /**
     * True for an http or https link.
     */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 requests no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Puts the text on the clipboard; false when there is no clipboard or no text.
     */
    public static boolean copyToClipboard(Context context, String text) {
        if (context == null || text == null) return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        // The new plain-text clip, labelled "text", replaces the current primary clip.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * JPEG bytes of the bitmap no larger than maxKb kilobytes (the quality is lowered step by
     * step, then the picture is halved while it is still too large), e.g. for a share thumbnail.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, long maxKb) {
        // Trace with maxKb 30: qualities 90, 70, 50, 30 and 10 are tried in turn. If even quality
        // 10 gives more than 30720 bytes, both sides are halved and all five qualities are tried
        // again.
        long maxBytes = maxKb * 1024;
        Bitmap current = bitmap;
        while (true) {
            for (int quality = 90; quality >= 10; quality -= 20) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxBytes) return out.toByteArray();
            }
            int w = current.getWidth() / 2;
            int h = current.getHeight() / 2;
            // Once halving would leave a side under 1 pixel, the quality-10 bytes are returned
            // whatever their size; this also ends the loop when maxKb is 0 or less.
            if (w < 1 || h < 1) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                current.compress(Bitmap.CompressFormat.JPEG, 10, out);
                return out.toByteArray();
            }
            current = Bitmap.createScaledBitmap(current, w, h, true);
        }
    }

    /**
     * Shows a blurred copy of the picture (the game icon) as a background.
     */
    public static void setBackgroundBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView == null || bitmap == null) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(blur(bitmap));
    }

    /**
     * Same as setBackgroundBitmap, for the header of the store-mode game page.
     */
    public static void setHeaderBitmap(ImageView imageView, Bitmap bitmap) {
        setBackgroundBitmap(imageView, bitmap);
    }

    /**
     * A cheap blur: the picture shrunk to a few pixels a side, which the view scales back up with
     * filtering.
     */
    private static Bitmap blur(Bitmap bitmap) {
        // Example: 160 by 80 shrinks to 10 by 5, and any side under 16 pixels becomes 1, since a
        // bitmap cannot be scaled to zero size.
        int w = Math.max(1, bitmap.getWidth() / 16);
        int h = Math.max(1, bitmap.getHeight() / 16);
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
