/*
 * Represents one row in a recent contacts list: who the contact is, an image and label address, a
 * title and content text, an unread count, an action code and a flag. Fields are read and written
 * only through plain accessors with no checks. The class implements Serializable so a row can be
 * passed along whole.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class RecentContactBean implements Serializable {
    /**
     * accountId : 2
     * labelUrl :
     * newNum : 0
     * imgUrl : aaa
     * actionType : 1
     * title : dfg
     * redFlag : false
     * realPersonAuthStatus : 0
     * content : dfga
     */

    private boolean redFlag;
    /**
     * The account id is text, so two contacts match only when the strings are equal by equals.
     */
    private String accountId;
    private String labelUrl;
    /**
     * The unread count defaults to 0 when unset; nothing here stops negative values.
     */
    private int newNum;
    private String imgUrl;
    /**
     * An int code that defaults to 0 when unset, a value the sample in the comment above does not
     * use.
     */
    private int actionType;
    private String title;
    /**
     * Kept as a String, unlike the int codes beside it, so callers compare it as text.
     */
    private String realPersonAuthStatus;
    private String content;

    /**
     * Boolean getters use the "is" prefix, so a property-based mapper sees this value as redFlag.
     */
    public boolean isRedFlag() {
        return redFlag;
    }

    public void setRedFlag(boolean redFlag) {
        this.redFlag = redFlag;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
