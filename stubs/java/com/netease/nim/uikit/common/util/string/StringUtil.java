// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    /** 0.256f gives "25%". */
    public static String getPercentString(float percent) {
        return (int) (percent * 100) + "%";
    }

    /** Length with every character outside ASCII counted twice. */
    public static int counterChars(String str) {
        if (str == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            count += str.charAt(i) > 127 ? 2 : 1;
        }
        return count;
    }

    public static String removeBlanks(String content) {
        return content == null ? null : content.replaceAll("\\s", "");
    }
}
