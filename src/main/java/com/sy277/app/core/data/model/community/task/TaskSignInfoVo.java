/*
 * Holds the sign-in page response. The counters and the calendar come in one DataBean, and each
 * calendar day is a SignListBean. Every entry is filled from the response except those built by
 * create, which reads only the device clock. The screen reads data first, then the counters and
 * the list through it.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Response of the sign-in page: the days signed in a row, the days signed in total and the
 * sign-in calendar entries.
 */
public class TaskSignInfoVo extends BaseVo {
    /**
     * Stays null until the response fills it, so callers must check it before reading any counter
     * or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int continued_days;
        private int signed_days;
        /**
         * The list may be null or empty; no entry count is assumed here.
         */
        private List<SignListBean> sign_list;

        public int getContinued_days() {
            return continued_days;
        }

        public int getSigned_days() {
            return signed_days;
        }

        public List<SignListBean> getSign_list() {
            return sign_list;
        }
    }

    /**
     * One day of the sign-in calendar: its date text, the points it gives, is_sign (1 signed,
     * 0 not yet, -1 missed) and is_today (1 for today; 2 for a day that cannot be signed now).
     */
    public static class SignListBean {
        private String day_time;
        private int integral;
        private int is_sign;
        private int is_today;

        /**
         * A stand-in entry for a logged-out user: the date of the given day counted from today
         * (day 1 is today), no points, not signed.
         */
        public static SignListBean create(int day) {
            SignListBean bean = new SignListBean();
            Calendar calendar = Calendar.getInstance();
            // Day 1 adds zero days and gives today, while day 3 adds two and gives the day after
            // tomorrow. Calendar.add carries the result across a month or year end.
            calendar.add(Calendar.DAY_OF_MONTH, day - 1);
            // Always produces two-digit month and day joined by a dot, using the device's current
            // date and default locale.
            bean.day_time = new SimpleDateFormat("MM.dd", Locale.getDefault()).format(calendar.getTime());
            // integral and is_today keep their default 0, so the entry shows no points and
            // isToday() returns false even for day 1.
            bean.is_sign = -1;
            return bean;
        }

        public String getDay_time() {
            return day_time;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public int getIs_today() {
            return is_today;
        }

        /**
         * Only 1 counts as today; 2 and every other value give false.
         */
        public boolean isToday() {
            return is_today == 1;
        }
    }
}
