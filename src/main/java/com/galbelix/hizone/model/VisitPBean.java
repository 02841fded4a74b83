/*
 * Holds one product option as a Serializable bean with no logic. Its fields are an id, a price,
 * button text, two URL fields and a checked marker, all strings.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class VisitPBean implements Serializable {
    private String buttonName;
    private String normalUrl;
    private String id;
    /**
     * checked is a string, so any value is kept. salePrice likewise stays text and is never parsed
     * here.
     */
    private String checked;
    private String checkUrl;
    private String salePrice;

    public String getButtonName() {
        return buttonName;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public String getChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public String getSalePrice() {
        return salePrice;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }
}
