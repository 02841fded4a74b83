/*
 * Holds a purchase screen with a banner, title, content and buy button name, a second button with
 * its name, subtitle and URL, and a list of ProductsBean options. Each option carries a checked
 * flag that callers flip with setChecked to track their choice; nothing in these classes keeps
 * that flag in step across the list.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class BuySuperRecBean implements Serializable {

    private String bannerUrl;
    private String buyButtonName;
    private String content;
    private String secondButtonGotoUrl;
    private String secondButtonName;
    private String secondButtonSubName;
    private String title;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to it are seen by
     * every holder of this bean; it is null until setProducts runs.
     */
    private List<ProductsBean> products;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBuyButtonName() {
        return buyButtonName;
    }

    public String getContent() {
        return content;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public String getSecondButtonGotoUrl() {
        return secondButtonGotoUrl;
    }

    public String getSecondButtonName() {
        return secondButtonName;
    }

    public String getSecondButtonSubName() {
        return secondButtonSubName;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBuyButtonName(String buyButtonName) {
        this.buyButtonName = buyButtonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setSecondButtonGotoUrl(String secondButtonGotoUrl) {
        this.secondButtonGotoUrl = secondButtonGotoUrl;
    }

    public void setSecondButtonName(String secondButtonName) {
        this.secondButtonName = secondButtonName;
    }

    public void setSecondButtonSubName(String secondButtonSubName) {
        this.secondButtonSubName = secondButtonSubName;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Serializable because the outer bean's products list holds these objects, and Java
     * serialization writes each element.
     */
    public static class ProductsBean implements Serializable{
        /**
         * discountDesc : string
         * productId : string
         * salePrice : string
         * times : 0
         */
        private String discountDesc;
        private String productId;
        /**
         * The price and the discount description are strings, shown or parsed as given; times
         * defaults to 0.
         */
        private String salePrice;
        private int times;
        /**
         * Starts false for every item, and more than one item can be true at once, so a
         * single-choice screen must clear the others before setting one.
         */
        private boolean checked;

        public String getDiscountDesc() {
            return discountDesc;
        }

        public String getProductId() {
            return productId;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getTimes() {
            return times;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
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
