/*
 * Holds the texts, button labels, target URL and timing for a boost prompt. No constructor is
 * declared, so every String field starts null and both int counters start at 0 until a setter
 * fills them.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class BoostInfoBean implements Serializable {

    /**
     * Kept as a string, so a caller that needs a number must parse it and handle null or
     * non-numeric text.
     */
    private String boostPercentNum;
    private String buttonGotoUrl;
    private String buttonName;
    private String cancelButtonName;
    private String content;
    private String from;
    /**
     * No check ties leftSeconds to totalSeconds: either may be negative, and left may exceed
     * total.
     */
    private int leftSeconds;
    private String title;
    /**
     * Stays 0 when never set, so any ratio such as leftSeconds / totalSeconds must guard against
     * dividing by zero.
     */
    private int totalSeconds;
    private String type;

    public String getBoostPercentNum() {
        return boostPercentNum;
    }

    public String getButtonGotoUrl() {
        return buttonGotoUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getCancelButtonName() {
        return cancelButtonName;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalSeconds() {
        return totalSeconds;
    }

    public String getType() {
        return type;
    }

    public void setBoostPercentNum(String boostPercentNum) {
        this.boostPercentNum = boostPercentNum;
    }

    public void setButtonGotoUrl(String buttonGotoUrl) {
        this.buttonGotoUrl = buttonGotoUrl;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setCancelButtonName(String cancelButtonName) {
        this.cancelButtonName = cancelButtonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void setType(String type) {
        this.type = type;
    }
}
