/*
 * Carries one discounted VIP offer: product id, two prices with a currency label, a button name, a
 * remaining-seconds count, banners and an optional follow-up popup. The nested popup type is
 * serialized along with it, and neither class computes anything; prices, countdown and links are
 * passed through exactly as set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VipDiscountBean implements Serializable {

    private String productId;
    /**
     * Both prices are Strings, so any discount math needs parsing first; nothing here checks that
     * salePrice is below originalPrice.
     */
    private String originalPrice;
    private String salePrice;
    private String currencyLabel;
    private String buttonName;
    /**
     * leftSeconds is a fixed int; nothing here counts it down, and an unset value reads as 0.
     */
    private int leftSeconds;
    private List<String> banners;
    /**
     * afterVipPop is null until set, so readers must check before using its fields.
     */
    private AfterVipPopBean afterVipPop;



    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public AfterVipPopBean getAfterVipPop() {
        return afterVipPop;
    }

    public void setAfterVipPop(AfterVipPopBean afterVipPop) {
        this.afterVipPop = afterVipPop;
    }

    /**
     * Static, so it is built without an outer instance; it must be Serializable too, or
     * serializing a VipDiscountBean with a non-null afterVipPop throws NotSerializableException.
     */
    public static class AfterVipPopBean implements Serializable{

        private String title;
        private String btnName;
        private String subBtnName;
        private String gotoUrl;
        /**
         * btnName and gotoUrl, and subBtnName and subGotoUrl, are set independently; no check ties
         * a button name to its address.
         */
        private String subGotoUrl;
        private List<String> authorities;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public String getSubBtnName() {
            return subBtnName;
        }

        public void setSubBtnName(String subBtnName) {
            this.subBtnName = subBtnName;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public String getSubGotoUrl() {
            return subGotoUrl;
        }

        public void setSubGotoUrl(String subGotoUrl) {
            this.subGotoUrl = subGotoUrl;
        }

        public List<String> getAuthorities() {
            return authorities;
        }

        public void setAuthorities(List<String> authorities) {
            this.authorities = authorities;
        }
    }
}
