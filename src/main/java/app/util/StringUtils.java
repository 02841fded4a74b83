/*
 * Null-tolerant string helpers: digit-only parsing that falls back to 0, and checks where "1" and
 * "2" are the recognised codes. It also has empty and blank tests, XML character validation, and
 * regex checks for special characters and an ID-number format. The empty test isNullOrEmpty is
 * reused by the parsers and by nullIfEmpty.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:字符串工具
 */

public class StringUtils {

    /**
     * 解析int或返回0
     * 实现解析字符串转换成int型哪些功能呢？大体功能如下：
     * <p>1.判断字符串是否有效</p>
     * <p>2.判断字符串是否为纯数字</p>
     * <p>3.将字符串转换成int</p>
     * 代码如下：
     * <p>判空</p>
     * <p>判断纯数字</p>
     * <p>转换字符串为int并返回</p>
     *
     * @param param 参数
     * @return int
     */
    public static int parseIntOrZero(String param) {
        try {
            // 判空
            if (isNullOrEmpty(param)) {
                return 0;
            }
            // "[0-9]*" rejects signs, spaces and decimals, so "-5" or " 7" give 0. A digit string
            // beyond int range such as "3000000000" passes the pattern but makes parseInt throw,
            // which is caught and also gives 0.
            Pattern compile = Pattern.compile("[0-9]*");
            // 判断纯数字
            Matcher matcher = compile.matcher(param);
            if (!matcher.matches()) {
                return 0;
            }
            // 获取int类型，出错则返回0
            return Integer.parseInt(param);
        } catch (NumberFormatException e) {
        }
        return 0;
    }


    public static long parseLongOrZero(String param) {
        try {
            // 判空
            if (isNullOrEmpty(param)) {
                return 0;
            }
            // Same rules with the long range: a 20-digit string passes the pattern, overflows
            // Long.parseLong and yields 0.
            Pattern compile = Pattern.compile("[0-9]*");
            // 判断纯数字
            Matcher matcher = compile.matcher(param);
            if (!matcher.matches()) {
                return 0;
            }
            // 获取long类型，出错则返回0
            return Long.parseLong(param);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * 判断是否为男，此处仅支持1: 男
     *
     * @param sex 性别项
     * @return boolean
     */
    public static boolean isMale(String sex) {
        // 如果为空则视为空字符串
        if (sex == null) {
            sex = "";
        }
        // 性别为1时
        if (sex.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * 不是男，此处仅支持1: 男
     *
     * @param sex 性别项
     * @return boolean
     */
    public static boolean isNotMale(String sex) {
        // 如果为空则视为空字符串
        if (sex == null) {
            // null is treated as "" and so is not "1", making this return true.
            sex = "";
        }
        // 性别为1时
        if (sex.equals("1")) {
            return false;
        }
        return true;
    }

    /**
     * 获取性别文字描述，此处仅支持1: 男，2: 女
     *
     * @param sex 性别项
     * @return String
     */
    public static String genderText(String sex) {
        // 如果为空则视为空字符串
        if (sex == null) {
            // Any value other than "1" or "2", including null and "0", maps to "".
            sex = "";
        }
        // 性别为1时
        if (sex.equals("1")) {
            return "男";
        } else if (sex.equals("2")) {
            return "女";
        }
        return "";
    }

    /**
     * 判断是否为1 item
     *
     * @return boolean
     */
    public static boolean isOne(String sex) {
        // 如果为空则视为空字符串
        if (sex == null) {
            sex = "";
        }
        if (sex.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * 判断一个字符串为空，并返回一个非空的字符串
     */
    public static String nullToEmpty(@Nullable String str) {
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * 判断一个字符串是否为NULL或空
     */
    public static boolean isNullOrEmpty(@Nullable String str) {
        // Only length is checked, so " " counts as non-empty; isBlank is the whitespace-aware
        // test.
        return str == null || str.isEmpty();
    }

    public static boolean isNullOrEmptyText(@Nullable String str) {
        return isNullOrEmpty(str);
    }

    /**
     * 判断一个字符串是否不为NULL或空
     */
    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    /**
     * 判断字符串是否包含非法字符
     *
     * @param s :字符串
     * @return boolean
     */
    public static boolean hasInvalidChar(String s) {
        int length = s.length();
        for (int i = 0;i < length;i++) {
            char c = s.charAt(i);
            if (Character.isHighSurrogate(c) && i + 1 < length && Character.isLowSurrogate(s.charAt(i + 1))) {
                i++;
                continue;
            }
            if (!isValidXmlChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为合法字符
     */
    public static boolean isValidXmlChar(char c) {
        // Rejected values include the controls 0x01 to 0x08, 0x0B, 0x0C and 0x0E to 0x1F, plus
        // 0xFFFE, 0xFFFF and surrogates.
        return c == 0x0 || // #x0 | #x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]
                c == 0x9 ||
                c == 0xA ||
                c == 0xD ||
                c >= 0x20 && c <= 0xD7FF ||
                c >= 0xE000 && c <= 0xFFFD ||
                c >= 0x10000 && c <= 0x10FFFF;
    }

    /**
     * 如果字符串为空，则返回null
     */
    public static @Nullable String nullIfEmpty(@Nullable String str) {
        if (isNullOrEmpty(str)) {
            return null;
        } else {
            return str;
        }
    }

    /**
     * 判空字符串是否为空
     * @param username :名称
     * @return boolean
     */
    public static boolean isBlank(String username) {
        // The "null" comparison uses the untrimmed text, so "NULL" is blank but " null " is not.
        return null == username || username.trim().length() <= 0 || username.equalsIgnoreCase("null");
    }

    public static boolean isNotBlank(String username) {
        return !isBlank(username);
    }

    public static boolean containsSpecialChars(String pwd) {
        // find() succeeds on any single character from the set. Hyphen, underscore and space are
        // not in it, so "a_b" returns false.
        Pattern pwdRex = Pattern.compile("[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&*——+|{}【】‘；：”“’。，、？]");
        Matcher matcher = pwdRex.matcher(pwd);
        if(matcher.find()){
            return true;
        }else return false;
    }

    public static boolean containsSpecialCharsWithParens(String pwd) {
        // Same as containsSpecialChars but with ASCII and full-width parentheses added, so "a(b"
        // is true here and false there.
        Pattern pwdRex = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher matcher = pwdRex.matcher(pwd);
        if(matcher.find()){
            return true;
        }else return false;
    }

    public static boolean alwaysTrue(String userName) {
        return true;
    }

    public static String replaceNewlines(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Only "\n" is replaced, so "\r\n" becomes "\r ".
        return text.replace("\n", " ");
    }
    public static boolean isIdCard(String idNum) {
        // 只是判断格式，不验证值
        String regexIdNum = "[1-9]\\d{13,16}[a-zA-Z0-9]{1}";
        // Pattern.matches requires the whole string to fit: a nonzero digit, then 13 to 16 digits,
        // then one letter or digit, for 15 to 18 characters in all.
        return Pattern.matches(regexIdNum, idNum);
    }

    public static boolean isLengthValid(String s) {
        // Length counts UTF-16 units, so a character outside the basic plane counts as two.
        return s.length() >= 6 && s.length() <= 18;
    }
}
