/*
 * Describes one coin option: an id, a coinAmount, a buttonName and two image URLs, checkUrl and
 * normalUrl, alongside a checked value.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class CoinPGBean implements Serializable {
    private String buttonName;
    private String checkUrl;
    /**
     * checked is a String, not a boolean as in CoinBCBean, so it is tested by comparing text, and
     * null means it was never set.
     */
    private String checked;
    private String coinAmount;
    private String id;
    private String normalUrl;

    public String getButtonName() {
        return this.buttonName;
    }

    public String getCheckUrl() {
        return this.checkUrl;
    }

    public String getChecked() {
        return this.checked;
    }

    public String getCoinAmount() {
        return this.coinAmount;
    }

    public String getId() {
        return this.id;
    }

    public String getNormalUrl() {
        return this.normalUrl;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setCoinAmount(String coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }
}
