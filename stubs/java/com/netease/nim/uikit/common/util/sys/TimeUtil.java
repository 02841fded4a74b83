// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** Today "HH:mm", then "Yesterday", the weekday within a week, "MM-dd" this year, else the full date. */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String time = format("HH:mm", milliseconds);
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        long day = 24L * 60 * 60 * 1000;
        String date;
        if (milliseconds >= startOfToday) {
            return time;
        } else if (milliseconds >= startOfToday - day) {
            date = "Yesterday";
        } else if (milliseconds >= startOfToday - 6 * day) {
            date = format("EEEE", milliseconds);
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            date = format("MM-dd", milliseconds);
        } else {
            date = format("yyyy-MM-dd", milliseconds);
        }
        return abbreviate ? date : date + " " + time;
    }

    public static String getChatTimeShowString(long milliseconds, boolean abbreviate) {
        return getTimeShowString(milliseconds, abbreviate);
    }

    /** How long ago: "just now", minutes, hours, days, else the date. */
    public static String getTimeFormatText(Date date, long time) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60L * 1000, hour = 60 * minute, day = 24 * hour;
        if (diff < minute) {
            return "just now";
        } else if (diff < hour) {
            return plural(diff / minute, "minute");
        } else if (diff < day) {
            return plural(diff / hour, "hour");
        } else if (diff < 30 * day) {
            return plural(diff / day, "day");
        }
        return format("yyyy-MM-dd", date.getTime());
    }

    private static String plural(long n, String unit) {
        return n + " " + unit + (n == 1 ? "" : "s") + " ago";
    }

    public static Date getDateFromFormatString(String formatDate) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(formatDate);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static long getSecondsByMilliseconds(long milliseconds) {
        return Math.round(milliseconds / 1000.0);
    }

    private static String format(String pattern, long milliseconds) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(milliseconds));
    }
}
