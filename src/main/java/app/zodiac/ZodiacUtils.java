/*
 * Date helpers: the western star sign and the Chinese zodiac animal from a yyyy-MM-dd string or a
 * Calendar, and the whole-year age from a birth date. A separate helper enlarges a view's touch
 * area through its parent's TouchDelegate. The string methods parse the text and delegate to the
 * Calendar methods, returning null when parsing fails.
 */
package app.zodiac;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZodiacUtils {

    /**
     * Indexed by year % 12, so a year with remainder 0 maps to the first entry and, e.g., 2014 %
     * 12 = 10 picks index 10.
     */
    public static final String[] chineseZodiacAnimals = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};

    /**
     * Read from string resources through the app context when the class is first loaded; index i
     * is the sign that starts in calendar month i, where 0 is January.
     */
    public static final String[] zodiacSigns = {
            Utils.getApp().getString(R.string.aquarius), Utils.getApp().getString(R.string.pisces), Utils.getApp().getString(R.string.aries), Utils.getApp().getString(R.string.taurus),
            Utils.getApp().getString(R.string.gemini), Utils.getApp().getString(R.string.cancer), Utils.getApp().getString(R.string.leo), Utils.getApp().getString(R.string.virgo),
            Utils.getApp().getString(R.string.libra), Utils.getApp().getString(R.string.scorpio), Utils.getApp().getString(R.string.Sagittarius), Utils.getApp().getString(R.string.capricorn)};
    /**
     * Day of each month, indexed 0-based like Calendar.MONTH, on which the sign at the same index
     * begins; earlier days belong to the previous index.
     */
    public static final int[] zodiacStartDays = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    /**
     * 获取星座
     *
     * @param dateText 输入的日期,String格式
     * @return 星座
     */
    public static String getZodiacSign(String dateText) {
        Calendar calendar = Calendar.getInstance();
        // A text that does not parse as yyyy-MM-dd ends in the catch block, and the method returns
        // null.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(dateFormat.parse(dateText));
            String result = zodiacSignOf(calendar);
            System.out.println("星座：" + result);
            return result;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String zodiacSignOf(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        // Example: 10 January is month 0, and day 10 < 20, so month becomes -1 and wraps to index
        // 11; 25 December is month 11, and 25 ≥ 22, so it is also index 11.
        if (calendar.get(Calendar.DAY_OF_MONTH) < zodiacStartDays[month]) {
            month--;
        }
        return month >= 0 ? zodiacSigns[month] : zodiacSigns[11];
    }

    /**
     * 获取生肖
     *
     * @param dateText 输入的日期,String格式
     * @return 生肖
     */
    public static String getChineseZodiac(String dateText) {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(dateFormat.parse(dateText));
            String result = chineseZodiacOf(calendar);
            System.out.println("生肖：" + result);
            return result;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String chineseZodiacOf(Calendar calendar) {
        // Only the calendar year is used, so every day of one year maps to the same animal.
        return chineseZodiacAnimals[calendar.get(Calendar.YEAR) % 12];
    }

    /**
     * 根据生日计算年龄
     *
     * @param birthDay 生日
     * @return 年龄
     */
    public static int getAge(Date birthDay) {
        // Stays 0 for a null date.
        int age = 0;
        if (birthDay != null) {
            Calendar cal = Calendar.getInstance();//当前日期
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayNow = cal.get(Calendar.DAY_OF_MONTH);
            cal.setTime(birthDay);
            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH) + 1;
            int dayBirth = cal.get(Calendar.DAY_OF_MONTH);
            int yearMinus = yearNow - yearBirth;   // 计算整岁数
            int monthMinus = monthNow - monthBirth;
            int dayMinus = dayNow - dayBirth;
            // Example: a year difference of 24 with a birth month later than the current month
            // gives 23; the same month with the current day before the birth day also subtracts
            // one.
            if (yearMinus > 0) age = yearMinus;// 年份差大于0时取年份差
            if (monthMinus < 0 || (monthMinus == 0 && dayMinus < 0)) age--;// 当前日期在生日之前，年龄减一
        }
        return age;
    }

    /**
     * 测试方法
     *
     * @param args 输入的参数
     */
    public static void printExamples(String[] args) {
        // 当前星座生肖
        String result;
        // Prints the sign and the animal for today, then for a fixed date parsed the same way as
        // the string methods.
        result = zodiacSignOf(Calendar.getInstance());
        System.out.println("星座：" + result);
        result = chineseZodiacOf(Calendar.getInstance());
        System.out.println("生肖：" + result);
        // 给定星座生肖
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(dateFormat.parse("2014-12-25"));
            result = zodiacSignOf(calendar);
            System.out.println("星座：" + result);
            result = chineseZodiacOf(calendar);
            System.out.println("生肖：" + result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public static void expandTouchArea(View view, int expand) {
        final View zone = view;
        final View parentView = (View) view.getParent();
        // Posting to the parent delays reading the hit rectangle until pending layout has run and
        // the view's bounds are set.
        parentView.post(new Runnable() {   // 等父布局完成布局后再取点击区域
            @Override
            public void run() {
                Rect verticalRect = new Rect();
                zone.getHitRect(verticalRect);
                // Grows the hit rectangle by expand pixels on all four sides; e.g. expand 20 turns
                // a 40×40 view into an 80×80 touch zone.
                verticalRect.top = verticalRect.top - expand;
                verticalRect.bottom = verticalRect.bottom + expand;
                verticalRect.left = verticalRect.left - expand;
                verticalRect.right = verticalRect.right + expand;
                TouchDelegate touchDelegate = new TouchDelegate(verticalRect, zone);
                // A parent holds one TouchDelegate, so calling this for a second child of the same
                // parent replaces the first child's enlarged area.
                parentView.setTouchDelegate(touchDelegate);
            }
        });
    }

}
