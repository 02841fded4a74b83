/*
 * Describes one product offer: an id, original and sale prices, a per-unit price description and
 * an activity text. All five values are Strings with plain accessors, so any price comparison or
 * discount arithmetic needs parsing first, and each field is null until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ForceProductBean implements Serializable {

    private String activityDesc;
    private String id;
    private String originPrice;
    private String salePrice;
    private String singlePriceDesc;

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getId() {
        return id;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSinglePriceDesc() {
        return singlePriceDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSinglePriceDesc(String singlePriceDesc) {
        this.singlePriceDesc = singlePriceDesc;
    }
}
