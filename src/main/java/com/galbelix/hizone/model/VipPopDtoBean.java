/*
 * Holds the data for one pop-up as plain mutable fields: a top-level object with two lists,
 * products and banners, plus an optional follow-up object, each of these a static nested class.
 * Every class in this file implements Serializable, so an instance and its nested objects can go
 * through Java serialization together. No method computes anything. Each getter returns the stored
 * reference and each setter replaces it, with no copying, validation or null checks, so values
 * come back exactly as a caller or mapper set them.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VipPopDtoBean implements Serializable{

    /**
     * Stays null until setAfterVipPop is called, because nothing here creates a default instance.
     */
    private AfterVipPopBean afterVipPop;
    private String avatarGif;
    private String from;
    /**
     * A boxed Boolean, so it has three states: null when never set, true or false. Unboxing the
     * result of getClose in a condition throws NullPointerException while it is still null.
     */
    private Boolean close;
    private String sex;
    /**
     * Both lists are held by reference. A list passed to setBanners or setProducts stays shared
     * with the caller, and later changes to it show up here.
     */
    private List<BannersBean> banners;
    private List<ProductsBean> products;

    public AfterVipPopBean getAfterVipPop() {
        return afterVipPop;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    /**
     * Returns the live list, or null if none was set, so callers must check for null before
     * iterating.
     */
    public List<BannersBean> getBanners() {
        return banners;
    }

    public Boolean getClose() {
        return close;
    }

    public String getFrom() {
        return from;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public String getSex() {
        return sex;
    }

    /**
     * The parameter name differs from the field, but the value is stored as given, including null.
     */
    public void setAfterVipPop(AfterVipPopBean afterVipPopBean) {
        this.afterVipPop = afterVipPopBean;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setClose(Boolean close) {
        this.close = close;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Static, so it can be created without an outer instance. It is Serializable itself, so it is
     * written along with the outer object when reached through afterVipPop.
     */
    public static class AfterVipPopBean implements Serializable{

        private String btnName;
        private String gotoUrl;
        private String subBtnName;
        private String subGotoUrl;
        private String title;
        /**
         * Stays null until set. An empty list and null are kept distinct.
         */
        private List<String> authorities;

        public List<String> getAuthorities() {
            return authorities;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getSubBtnName() {
            return subBtnName;
        }

        public String getSubGotoUrl() {
            return subGotoUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthorities(List<String> authorities) {
            this.authorities = authorities;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setSubBtnName(String subBtnName) {
            this.subBtnName = subBtnName;
        }

        public void setSubGotoUrl(String subGotoUrl) {
            this.subGotoUrl = subGotoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds three string fields that are never read or checked here, so type carries whatever text
     * was set.
     */
    public static class BannersBean implements Serializable{

        private String name;
        private String text;
        private String type;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Has the same field set as VisitPopBean.ProductsBean but is a distinct type, so lists of one
     * cannot be assigned to the other. Code moving data between the two must copy it field by
     * field.
     */
    public static class ProductsBean implements Serializable{

        /**
         * Amounts and prices are kept as strings, so no arithmetic or rounding happens here. A
         * value such as "9.99" comes back exactly as set, and parsing is left to callers.
         */
        private String amount;
        private String buttonDesc;
        private String buttonName;
        /**
         * A primitive boolean, so an unset instance reads false and cannot tell absent from false,
         * unlike the boxed close flag of the outer class.
         */
        private boolean checked;
        private String currencyLabel;
        private String discountDesc;
        private String productId;
        private String showTotalPrice;
        private String singlePrice;
        private String singlePriceUnit;
        /**
         * validNums is a string paired with validUnit; the two are stored separately and never
         * combined here.
         */
        private String validNums;
        private String validUnit;

        public String getAmount() {
            return amount;
        }

        public String getButtonDesc() {
            return buttonDesc;
        }

        public String getButtonName() {
            return buttonName;
        }

        public String getCurrencyLabel() {
            return currencyLabel;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public String getProductId() {
            return productId;
        }

        public String getShowTotalPrice() {
            return showTotalPrice;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public String getSinglePriceUnit() {
            return singlePriceUnit;
        }

        public String getValidNums() {
            return validNums;
        }

        public String getValidUnit() {
            return validUnit;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setButtonDesc(String buttonDesc) {
            this.buttonDesc = buttonDesc;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCurrencyLabel(String currencyLabel) {
            this.currencyLabel = currencyLabel;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setShowTotalPrice(String showTotalPrice) {
            this.showTotalPrice = showTotalPrice;
        }

        public void setSinglePrice(String singlePrice) {
            this.singlePrice = singlePrice;
        }

        public void setSinglePriceUnit(String singlePriceUnit) {
            this.singlePriceUnit = singlePriceUnit;
        }

        public void setValidNums(String validNums) {
            this.validNums = validNums;
        }

        public void setValidUnit(String validUnit) {
            this.validUnit = validUnit;
        }
    }
}
