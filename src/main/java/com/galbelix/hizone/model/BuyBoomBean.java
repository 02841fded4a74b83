/*
 * Describes a purchase prompt: a banner, title, content and main button name, a second button with
 * its own name, subtitle and target URL, and one nested ProductBean with the item to buy. All
 * fields begin null or 0 and are filled only by setters, and the getters hand back the stored
 * objects themselves.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class BuyBoomBean implements Serializable{

    /**
     * bannerUrl : string
     * buttonName : string
     * content : string
     * subButtonGotoUrl : string
     * subButtonName : string
     * subButtonSubName : string
     * title : string
     */

    private String bannerUrl;
    private String buttonName;
    private String content;
    private String subButtonGotoUrl;
    private String subButtonName;
    private String subButtonSubName;
    private String title;
    /**
     * Left null unless setProduct is called, so code reading getProduct().getSalePrice() must
     * check for null first.
     */
    private ProductBean product;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getContent() {
        return content;
    }

    public ProductBean getProduct() {
        return product;
    }

    public String getSubButtonGotoUrl() {
        return subButtonGotoUrl;
    }

    public String getSubButtonName() {
        return subButtonName;
    }

    public String getSubButtonSubName() {
        return subButtonSubName;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setSubButtonGotoUrl(String subButtonGotoUrl) {
        this.subButtonGotoUrl = subButtonGotoUrl;
    }

    public void setSubButtonName(String subButtonName) {
        this.subButtonName = subButtonName;
    }

    public void setSubButtonSubName(String subButtonSubName) {
        this.subButtonSubName = subButtonSubName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static so it can be created without an outer BuyBoomBean. Serializable because serializing
     * the outer bean writes this field too, and a non-serializable value there would throw
     * NotSerializableException.
     */
    public static class ProductBean implements Serializable{
        private String productId;
        /**
         * The price is a string, not a number, so it is shown or parsed exactly as given.
         */
        private String salePrice;
        /**
         * Defaults to 0 when not set.
         */
        private int times;

        public String getProductId() {
            return productId;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getTimes() {
            return times;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
