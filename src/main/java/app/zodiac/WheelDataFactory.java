/*
 * Builds the string option lists shown in wheel pickers for profile fields such as birth date,
 * height, weight, income and lifestyle questions. getOptions maps an integer type code to a list.
 * The list is generated from the current calendar, built from a fixed range, read from string
 * array resources, or parsed from a registration config stored as JSON in shared preferences. Day,
 * region, sub-region, age bounds and distance produce an empty list there. The helpers
 * getDaysInMonth, getDaysBeforeToday and getRange cover date and numeric ranges. Lists backed by
 * resources are fixed-size, while generated lists can be modified.
 */
package app.zodiac;

import androidx.annotation.IntDef;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.RegisterConfigBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.common.CalendarUtils;
import app.common.JsonUtil;

public class WheelDataFactory {

    /**
     * Makes getOptions return an empty list.
     */
    public static final int TYPE_NONE = -1;
    /**
     * 年
     */
    public static final int TYPE_YEAR = 1;
    /**
     * 月
     */
    public static final int TYPE_MONTH = 2;
    /**
     * Has no case in getOptions, so it yields an empty list there. Day lists come from
     * getDaysInMonth or getDaysBeforeToday.
     */
    public static final int TYPE_DAY = 3;
    /**
     * 身高
     */
    public static final int TYPE_HEIGHT = 4;
    /**
     * 收入
     */
    public static final int TYPE_INCOME = 5;
    /**
     * Both region codes fall into empty cases in getOptions, which returns an empty list for them.
     */
    public static final int TYPE_REGION = 6;
    public static final int TYPE_SUB_REGION = 7;
    /**
     * 国家代码
     */
    public static final int TYPE_COUNTRY_CODE = 8;
    /**
     * 教育程度
     */
    public static final int TYPE_EDUCATION = 9;
    /**
     * 体重
     */
    public static final int TYPE_WEIGHT = 10;

    /**
     * Age bounds and distance also produce an empty list in getOptions. getRange can build numeric
     * lists of this kind.
     */
    public static final int TYPE_AGE_FROM = 11;
    public static final int TYPE_AGE_TO = 12;
    public static final int TYPE_DISTANCE = 13;
    /**
     * 寻找什么样的人？
     */
    public static final int TYPE_LOOKING_FOR = 14;
    /**
     * 吸烟习惯
     */
    public static final int TYPE_SMOKING = 15;
    /**
     * 喝酒习惯
     */
    public static final int TYPE_DRINKING = 16;
    /**
     * 是否想要孩子？
     */
    public static final int TYPE_KIDS = 17;
    /**
     * 宠物
     */
    public static final int TYPE_PETS = 18;

    /**
     * First year offered in the year list.
     */
    public static final int START_YEAR = 1980;
    /**
     * Lowest weight, in pounds, in the weight list. The highest is 300.
     */
    public static final int MIN_WEIGHT = 80;

    /**
     * Lists years from START_YEAR through getMaxBirthYear, inclusive. With current year Y the list
     * runs from 1980 to Y - 19, which is Y - 1998 entries. It is empty if Y - 19 falls below 1980.
     */
    public static List<String> getYears() {
        List<String> yearsList = new ArrayList<>();
        int rangeYear = getMaxBirthYear();
        rangeYear -= START_YEAR;
        for (int i = 0; i <= rangeYear; i++) {
            yearsList.add(String.valueOf(START_YEAR + i));
        }
        return yearsList;
    }

    /**
     * Public and mutable. getMonthNames and getMonthNamesUpToCurrent both index it by 0-based
     * month.
     */
    public static String[] MONTH_NAMES = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };

    public static List<String> getMonthNames() {
        List<String> monthList = new ArrayList<>();
        // Copies the names into a new list on each call, so callers can change the result without
        // touching MONTH_NAMES.
        for (int i = 0; i < 12; i++) {
            monthList.add(String.valueOf(MONTH_NAMES[i]));
        }
        return monthList;
    }

    /**
     * 当年截至本月的月份名称
     *
     * @return 月份集合
     */
    public static List<String> getMonthNamesUpToCurrent() {
        List<String> monthList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so adding 1 turns the month into a count. In March this
        // gives 3, and the loop adds January through March.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int i = 0;
        for (i = 0; i < month; i++) {
            String timeDate = MONTH_NAMES[i];
            monthList.add(String.valueOf(timeDate));
        }
        return monthList;
    }

    /**
     * Returns the current year minus 19, which getYears uses as the last year in its list.
     */
    public static int getMaxBirthYear() {
        int maxBirthYear = 18;
        maxBirthYear += 1;
        return Calendar.getInstance().get(Calendar.YEAR) - maxBirthYear;
    }

    /**
     * Returns the current year minus 40.
     */
    public static int getDefaultBirthYear() {
        int maxBirthYear = 40;
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        year -= maxBirthYear;
        return year;
    }

    /**
     * Lists the days from 1 up to but not including today's day of the month, each padded to two
     * digits. On the 4th this gives 01, 02, 03, and on the 1st the list is empty.
     */
    public static List<String> getDaysBeforeToday() {
        List<String> daysList = new ArrayList<>();
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int i = 1; i < currentDay; i++) {
            StringBuilder dayValue = new StringBuilder();
            if (i < 10) {
                // Appending the int 0 adds the character '0', which produces two-digit forms such
                // as 07.
                dayValue.append(0);
            }
            daysList.add(String.valueOf(dayValue.append(i)));
        }
        return daysList;
    }

    /**
     * Gives every day of the month as zero-padded strings, from 01 to the day count from
     * CalendarUtils, so 28 to 31 entries. The month is passed unchanged, so it follows the
     * numbering used by that method.
     */
    public static List<String> getDaysInMonth(int year, int month) {
        int daysInMonth = CalendarUtils.getDaysInMonth(year, month);
        List<String> daysList = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            StringBuilder dayValue = new StringBuilder();
            if (i < 10) {
                dayValue.append(0);
            }
            daysList.add(String.valueOf(dayValue.append(i)));
        }
        return daysList;
    }

    /**
     * Inclusive at both ends, and a from greater than to gives an empty list. Example:
     * getRange(18, 21) gives 18, 19, 20, 21.
     */
    public static List<String> getRange(int from, int to) {
        List<String> rangeList = new ArrayList<>();
        for (; from <= to; from++) {
            rangeList.add(String.valueOf(from));
        }
        return rangeList;
    }

    public static List<String> getWeightOptions() {
        List<String> weightList = new ArrayList<>();
        int from = MIN_WEIGHT;
        int to = 300;
        // Produces 221 entries, from 80lb to 300lb, each a number followed by an lb suffix.
        for (int i = from; i <= to; i++) {
            weightList.add(String.valueOf(i + "lb"));
        }
        return weightList;
    }

    /**
     * Returns the list for one type code. Empty cases, and codes that match no case, return a new
     * empty ArrayList.
     */
    public static List<String> getOptions(@WheelType int type) {
        List<String> options = new ArrayList<>();
        switch (type) {
            case TYPE_NONE:
                break;
            case TYPE_YEAR:
                options = getYears();
                break;
            case TYPE_MONTH:
                options = getMonthNames();
                break;
            case TYPE_HEIGHT:
                // Cases backed by resources wrap the array with Arrays.asList, so the returned
                // list is fixed-size. Adding or removing items throws
                // UnsupportedOperationException.
                String[] heightArrays = Utils.getApp().getResources().getStringArray(R.array.WheelArrayHeight);
                options = Arrays.asList(heightArrays);
                break;
            case TYPE_INCOME:
                String[] incomeArrays = Utils.getApp().getResources().getStringArray(R.array.IncomeStr);
                options = Arrays.asList(incomeArrays);
                break;
            case TYPE_REGION:

                break;
            case TYPE_SUB_REGION:
                break;
            case TYPE_COUNTRY_CODE:
                // Reads the stored registration config JSON. A null bean or an empty code list
                // leaves options empty.
                String json = SPUtils.getInstance().getString("key_regist_config");
                RegisterConfigBean registerConfigBean = JsonUtil.getInstance().fromJson(json, RegisterConfigBean.class);
                if (registerConfigBean != null) {
                    List<RegisterConfigBean.CountryCodesBean> countryCodes = registerConfigBean.getCountryCodes();
                    if (countryCodes != null && countryCodes.size() > 0) {
                        for (RegisterConfigBean.CountryCodesBean countryCode : countryCodes) {
                            // Each entry is the country name, four spaces, a plus sign and the
                            // code. For example, a name N with code 44 gives "N    +44".
                            options.add(countryCode.getName() + "    +" + countryCode.getCode());
                        }
                    }
                }
                break;
            case TYPE_EDUCATION:
                String[] educationArrays = Utils.getApp().getResources().getStringArray(R.array.EducationStr);
                options = Arrays.asList(educationArrays);
                break;
            case TYPE_WEIGHT:
                options = getWeightOptions();
                break;
            case TYPE_AGE_FROM:
                break;
            case TYPE_AGE_TO:
                break;
            case TYPE_DISTANCE:
                break;
            case TYPE_LOOKING_FOR:
                String[] lookingForArrays = Utils.getApp().getResources().getStringArray(R.array.looking_for_array);
                options = Arrays.asList(lookingForArrays);
                break;
            case TYPE_SMOKING:
            // Smoking and drinking share one answer array.
            case TYPE_DRINKING:
                String[] smokingDrinkingArrays = Utils.getApp().getResources().getStringArray(R.array.smoking_drinking_array);
                options = Arrays.asList(smokingDrinkingArrays);
                break;
            case TYPE_KIDS:
                String[] kidsArrays = Utils.getApp().getResources().getStringArray(R.array.kids_array);
                options = Arrays.asList(kidsArrays);
                break;
            case TYPE_PETS:
                String[] petsArrays = Utils.getApp().getResources().getStringArray(R.array.pets_array);
                options = Arrays.asList(petsArrays);
                break;
        }
        return options;
    }

    /**
     * Source-retained annotation that limits getOptions' argument to these constants during lint
     * checks. It is not visible at runtime.
     */
    @IntDef({TYPE_NONE, TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_REGION, TYPE_SUB_REGION, TYPE_HEIGHT, TYPE_INCOME,
            TYPE_WEIGHT, TYPE_AGE_FROM, TYPE_AGE_TO, TYPE_DISTANCE, TYPE_EDUCATION, TYPE_COUNTRY_CODE, TYPE_LOOKING_FOR, TYPE_SMOKING, TYPE_DRINKING, TYPE_KIDS, TYPE_PETS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WheelType {
    }
}
