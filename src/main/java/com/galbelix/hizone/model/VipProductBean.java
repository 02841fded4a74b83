/*
 * Holds one purchasable product entry as plain mutable fields, each with a getter and setter and
 * no logic. It does not implement Serializable, so writing an instance with ObjectOutputStream
 * throws NotSerializableException; only mapping by fields or accessors applies to it.
 */
package com.galbelix.hizone.model;

import java.util.List;

public class VipProductBean {
    private String checkUrl;
    private String buttonName;
    private String id;
    /**
     * checked is a string here, not a boolean, so any text is accepted and the meaning of its
     * values is left to callers.
     */
    private String checked;
    /**
     * salePrice and showSinglePrice are strings, kept exactly as set with no parsing.
     */
    private String salePrice;
    private String normalUrl;
    private String buttonDesc;
    private String currencyLabel;
    private String discountDesc;
    /**
     * VipExplainBean resolves from this same package, since no import names it. The list is stored
     * by reference and stays null until set.
     */
    private List<VipExplainBean> explains;
    /**
     * A primitive int, so it reads 0 until set and cannot be told apart from an explicit zero.
     */
    private int validDays;
    private String showSinglePrice;

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public String getChecked() {
        return checked;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public List<VipExplainBean> getExplains() {
        return explains;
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

    public String getShowSinglePrice() {
        return showSinglePrice;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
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

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setExplains(List<VipExplainBean> explains) {
        this.explains = explains;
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

    public void setShowSinglePrice(String showSinglePrice) {
        this.showSinglePrice = showSinglePrice;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }
}
