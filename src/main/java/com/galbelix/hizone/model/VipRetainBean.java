/*
 * Carries text, image addresses and a countdown value for one prompt as plain Serializable fields,
 * each with a getter and setter and no logic.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class VipRetainBean implements Serializable{


    private String buttonName;
    private String title;
    private String giftImageUrl;
    /**
     * The marketing fields and giftImageUrl are plain strings, and no URL format is checked.
     */
    private String marketingGotoUrl;
    private String marketingImageUrl;
    private String content;
    /**
     * A primitive int, so it reads 0 until set. Nothing here counts it down; it only stores the
     * number given, and negative values are accepted as they are.
     */
    private int leftSeconds;

    public String getButtonName() {
        return buttonName;
    }

    public String getContent() {
        return content;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public String getMarketingGotoUrl() {
        return marketingGotoUrl;
    }

    public String getMarketingImageUrl() {
        return marketingImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setMarketingGotoUrl(String marketingGotoUrl) {
        this.marketingGotoUrl = marketingGotoUrl;
    }

    public void setMarketingImageUrl(String marketingImageUrl) {
        this.marketingImageUrl = marketingImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
