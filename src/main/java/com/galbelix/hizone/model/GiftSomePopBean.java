/*
 * Holds the content of a pop-up that lists several GiftVoBean gifts, with a title, body text and
 * two buttons. The second button also carries a sub-label and a target URL. Values are stored as
 * given with no validation, and an unset field reads back as null.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class GiftSomePopBean implements Serializable{
    private String buttonName;
    private String content;
    private List<GiftVoBean> gifts;
    /**
     * Only the second button has a target URL here; buttonName has no matching URL field in this
     * class.
     */
    private String secondButtonGotoUrl;
    private String secondButtonName;
    private String secondButtonSubName;
    /**
     * A single String, unlike the List<String> title in GiftOnePopBean.
     */
    private String title;

    public String getButtonName() {
        return this.buttonName;
    }

    public String getContent() {
        return this.content;
    }

    public List<GiftVoBean> getGifts() {
        return this.gifts;
    }

    public String getSecondButtonGotoUrl() {
        return this.secondButtonGotoUrl;
    }

    public String getSecondButtonName() {
        return this.secondButtonName;
    }

    public String getSecondButtonSubName() {
        return this.secondButtonSubName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGifts(List<GiftVoBean> gifts) {
        this.gifts = gifts;
    }

    public void setSecondButtonGotoUrl(String secondButtonGotoUrl) {
        this.secondButtonGotoUrl = secondButtonGotoUrl;
    }

    public void setSecondButtonName(String secondButtonName) {
        this.secondButtonName = secondButtonName;
    }

    public void setSecondButtonSubName(String secondButtonSubName) {
        this.secondButtonSubName = secondButtonSubName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
