/*
 * Carries the result of a quick recommendation as three strings and an int countdown. Accessors
 * read and write the fields directly with no validation, and the class is Serializable so an
 * instance can be passed on whole.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class QuickRecBean implements Serializable {
    /**
     * content :
     * leftSeconds : 0    age + 岁/小时/分 + 前注册/登陆
     * 广告语
     * recResult : none_rec/a_rec
     */

    private String content;
    /**
     * A count of seconds that defaults to 0 when unset; nothing here stops negative values.
     */
    private int leftSeconds;
    /**
     * The outcome is kept as free text, so callers compare it with equals against the exact
     * strings they expect.
     */
    private String recResult;
    private String buttonName;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public String getRecResult() {
        return recResult;
    }

    public void setRecResult(String recResult) {
        this.recResult = recResult;
    }

}
