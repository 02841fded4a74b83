/*
 * Holds the settings for a registration flow: a photo prompt, a registration type code, minimum
 * photo counts by gender, two visibility switches, login page text and a list of country dialing
 * codes. The nested CountryCodesBean adds a selection flag and builds a display label from its
 * emoji, name and numeric code. Plain accessors move the data in and out, and both classes are
 * Serializable, so the whole config can be stored or passed on as one object.
 */
package com.galbelix.hizone.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RegisterConfigBean implements Serializable {
    /**
     * countryCodes : [{"code":1,"name":"美国[US]","nameBrief":"US"}]
     * picText : 请上传您的头像
     * regType : 0
     * picNumFemale : 3
     * picNumMale : 2
     * showRelation : true
     * showSchool : true
     * loginPageText : 套路50句#用户前台定义
     */

    private String picText;
    /**
     * An int code that defaults to 0 when unset, so a missing value selects the same branch as an
     * explicit 0.
     */
    private int regType;
    /**
     * Both photo counts default to 0 if never set, which means no photos would be required by any
     * code that reads them as minimums.
     */
    private int picNumFemale;
    private int picNumMale;
    private boolean showRelation;
    private boolean showSchool;
    private String loginPageText;
    /**
     * A list of country entries shared by reference; it stays null until set.
     */
    private List<CountryCodesBean> countryCodes;

    public String getPicText() {
        return picText;
    }

    public void setPicText(String picText) {
        this.picText = picText;
    }

    public int getRegType() {
        return regType;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public int getPicNumFemale() {
        return picNumFemale;
    }

    public void setPicNumFemale(int picNumFemale) {
        this.picNumFemale = picNumFemale;
    }

    public int getPicNumMale() {
        return picNumMale;
    }

    public void setPicNumMale(int picNumMale) {
        this.picNumMale = picNumMale;
    }

    public boolean isShowRelation() {
        return showRelation;
    }

    public void setShowRelation(boolean showRelation) {
        this.showRelation = showRelation;
    }

    public boolean isShowSchool() {
        return showSchool;
    }

    public void setShowSchool(boolean showSchool) {
        this.showSchool = showSchool;
    }

    public String getLoginPageText() {
        return loginPageText;
    }

    public void setLoginPageText(String loginPageText) {
        this.loginPageText = loginPageText;
    }

    public List<CountryCodesBean> getCountryCodes() {
        return countryCodes;
    }

    public void setCountryCodes(List<CountryCodesBean> countryCodes) {
        this.countryCodes = countryCodes;
    }

    /**
     * Static nested, so country entries can be built and kept apart from any RegisterConfigBean
     * instance.
     */
    public static class CountryCodesBean implements Serializable {
        /**
         * code : 1
         * name : 美国[US]
         * nameBrief : US
         */

        private int code;
        private String name;       // 国家名字
        private String nameBrief;  // 国家简称
        /**
         * A UI selection flag that defaults to false; this bean never clears other entries, so
         * making the choice exclusive is left to the caller.
         */
        private boolean select;    // 手机区号是否选中
        private String countryEmoji;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameBrief() {
            return nameBrief;
        }

        public void setNameBrief(String nameBrief) {
            this.nameBrief = nameBrief;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getCountryEmoji() {
            return countryEmoji;
        }

        public void setCountryEmoji(String countryEmoji) {
            this.countryEmoji = countryEmoji;
        }

        /**
         * Builds a label from the optional emoji, then the optional name, then a plus sign and the
         * code, each of the first two followed by a space. For example, emoji empty, name "X" and
         * code 44 give "X +44"; with both empty and code unset the result is "+0".
         */
        public String getCountryFullShow() {
            StringBuilder sb = new StringBuilder();
            // TextUtils.isEmpty treats both null and "" as empty, so a missing emoji adds nothing,
            // not the word "null".
            if (!TextUtils.isEmpty(countryEmoji)) {
                sb.append(countryEmoji).append(" ");
            }
            if (!TextUtils.isEmpty(name)) {
                sb.append(name).append(" ");
            }
            // The code is always appended, even when it is 0, so the label always ends with "+"
            // and a number.
            sb.append("+").append(code);
            return sb.toString();
        }
    }
}
