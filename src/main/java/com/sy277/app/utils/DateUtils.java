/*
 * Date helpers using the device's default time zone and locale. formatTime builds a new
 * SimpleDateFormat on each call, and getDayOffset compares the local midnights of two instants.
 */
package com.sy277.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the server-opening times: formatting and days from today.
 */
public class DateUtils {

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern.
     */
    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Calendar days from today to the given time: 0 today, 1 tomorrow, -1 yesterday.
     */
    public static int getDayOffset(long timeMillis) {
        // Both times are moved to local midnight so the time of day does not count. From today
        // 08:00, tomorrow 23:30 gives 1; without the move, 39.5 hours would round to 2.
        Calendar target = startOfDay(timeMillis);
        Calendar today = startOfDay(System.currentTimeMillis());
        long diff = target.getTimeInMillis() - today.getTimeInMillis();
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one day.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
