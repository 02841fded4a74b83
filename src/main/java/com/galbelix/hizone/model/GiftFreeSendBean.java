/*
 * Adds to GiftVoBean five display strings: a title, subtitle, button label, an explanatory name
 * text and a gift type. The added fields have plain accessors and stay null until set, and nothing
 * here overrides an inherited member.
 */
package com.galbelix.hizone.model;

public class GiftFreeSendBean extends GiftVoBean {
    private String title;
    private String subTitle;
    private String buttonName;
    private String nameExplane;
    /**
     * Kept as a String, so compare it by text value rather than as a numeric code.
     */
    private String giftType;//礼物类型

    public String getButtonName() {
        return buttonName;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getNameExplane() {
        return nameExplane;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setNameExplane(String nameExplane) {
        this.nameExplane = nameExplane;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
