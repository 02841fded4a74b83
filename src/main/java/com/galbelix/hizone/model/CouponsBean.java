/*
 * Holds one coupon as amount, couponId, expText and text strings plus a checkStrong flag that
 * defaults to false. It is a separate type from CouponBean.CouponsBean, which also has tag and
 * type, so a value of one cannot be assigned to the other.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class CouponsBean implements Serializable {
    private String amount;
    private boolean checkStrong;
    private String couponId;
    private String expText;
    private String text;

    public String getAmount() {
        return this.amount;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getExpText() {
        return this.expText;
    }

    public String getText() {
        return this.text;
    }

    public boolean isCheckStrong() {
        return this.checkStrong;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCheckStrong(boolean checkStrong) {
        this.checkStrong = checkStrong;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setExpText(String expText) {
        this.expText = expText;
    }

    public void setText(String text) {
        this.text = text;
    }
}
