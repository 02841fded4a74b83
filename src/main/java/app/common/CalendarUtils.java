/*
 * Converts between year, 1-based month, day of month, day of year, weekday and epoch milliseconds
 * using java.util.Calendar in the default time zone and locale. Each call builds a fresh Calendar
 * set to the current moment and overwrites only the fields it is given. Anything not passed comes
 * from now: the year in the methods that take only a day of year, and the time of day. Calendar is
 * lenient by default, so out-of-range inputs roll over into neighbouring months or years rather
 * than fail.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarUtils {

    public static int[] getTodayYmd() {
        Calendar calendar = Calendar.getInstance();
        // Returns {year, month 1..12, day}; Calendar months are 0-based, hence the +1.
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek() {
        // Calendar numbering: 1 is Sunday through 7 Saturday.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getDayOfMonthFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfMonthOfYear(int year, int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        // The day of year is resolved within the given year, e.g. 60 gives 29 in a leap year and 1
        // (of March) otherwise.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeekOfYear(int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        // Only the day of year is set, so the weekday is for that day in the current year.
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfYearOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only the date changes; hour, minute and second stay at the current time.
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int getWeekdayOfMonthStart(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Like the other methods, month is 1-based, so 1 is subtracted before it is passed:
        // 1 is January.
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfYearOfMonthStart(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatDayOfYear(int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(calendar.getTime());
    }

    public static String formatDateOfYear(int year, int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    public static int getDaysInYear(int year) {
        Calendar calendar = Calendar.getInstance();
        // Month 11 is December in Calendar's 0-based scheme, so the last day of December gives 365
        // or 366.
        calendar.set(year, 11, 31);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int getMonthFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getMonthOfYear(int year, int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDaysInMonth(int year, int month) {
        // A month outside 1..12 falls through to -1; the year matters only for February.
        switch (month) {
            // 31 days per Month
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;

            // 30 days per Month
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;

            // 28 (or 29) days per Month
            case 2:
                // (Leap Year)
                if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
                    // Divisible by 4 but not 100, or by 400: a century year gets 29 only when
                    // divisible by 400.
                    return 29;
                } else {
                    return 28;
                }
        }
        return -1;
    }

    public static long toMillisOfYear(int year, int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        // The result carries the current time of day, not midnight.
        return calendar.getTimeInMillis();
    }

    public static long toMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Lenient, so day 0 gives the last day of the previous month and day 32 rolls into the
        // next.
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

}
