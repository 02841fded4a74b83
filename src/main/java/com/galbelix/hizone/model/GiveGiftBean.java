/*
 * Holds five text values for a gift-giving prompt: title, subtitle, gift text, gift type and
 * button label. Each is a plain String with a getter and setter and no checks. The gift type is
 * free text and is not compared against any fixed set in this class.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class GiveGiftBean implements Serializable {
    private String buttonName;
    private String giftText;
    private String giftType;
    private String subTitle;
    private String title;

    public String getButtonName() {
        return this.buttonName;
    }

    public String getGiftText() {
        return this.giftText;
    }

    public String getGiftType() {
        return this.giftType;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setGiftText(String giftText) {
        this.giftText = giftText;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
