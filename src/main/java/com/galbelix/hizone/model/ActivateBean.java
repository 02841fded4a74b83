/*
 * Groups the data for one promotion view: close and type strings, a countdown, a coupon amount and
 * its explanation, one nested message object and two lists. Fields are stored as given with no
 * checks or defaults, so strings and lists stay null until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class ActivateBean implements Serializable {

    /**
     * A String here, while ActivatePopBean keeps close as a boolean.
     */
    private String close;
    private String type;
    /**
     * countdown and couponAmount are Strings, so any timing or arithmetic needs parsing first, and
     * parsing fails on empty or non-numeric text.
     */
    private String countdown;
    private String couponAmount;
    private String couponExplainText;

    private NotifyMsgBean messageDto;
    private List<NoticeBean> noticesNew;
    private List<ForceProductBean> products;

    public String getClose() {
        return close;
    }

    public String getCountdown() {
        return countdown;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponExplainText() {
        return couponExplainText;
    }

    public NotifyMsgBean getMessageDto() {
        return messageDto;
    }

    public List<NoticeBean> getNoticesNew() {
        return noticesNew;
    }

    public List<ForceProductBean> getProducts() {
        return products;
    }

    public String getType() {
        return type;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponExplainText(String couponExplainText) {
        this.couponExplainText = couponExplainText;
    }

    public void setMessageDto(NotifyMsgBean messageDto) {
        this.messageDto = messageDto;
    }

    public void setNoticesNew(List<NoticeBean> noticesNew) {
        this.noticesNew = noticesNew;
    }

    public void setProducts(List<ForceProductBean> products) {
        this.products = products;
    }

    public void setType(String type) {
        this.type = type;
    }
}
