/*
 * Carries the content for one dialog: banner title, text and URL, a button label plus
 * member-specific labels, an avatar GIF link and a list of purchasable product options. Every
 * field starts as null, the list included, until a setter fills it. No getter substitutes a
 * default, so callers must check for null.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class AccostChatBean implements Serializable {
    private String bannerText;
    private String bannerTitle;
    private String bannerUrl;
    private String btnName;
    private String otherAvatarGif;
    /**
     * The list reference is stored and returned as given, so changes made to the list passed in,
     * or through getProducts(), show up in this bean.
     */
    private List<ProductsBean> products;
    private String vipBtnName;  //会员的按钮文案
    private String vipBtnSubName;  //会员的按钮子文案

    public String getBannerText() {
        return bannerText;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getOtherAvatarGif() {
        return otherAvatarGif;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public String getVipBtnName() {
        return vipBtnName;
    }

    public String getVipBtnSubName() {
        return vipBtnSubName;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setOtherAvatarGif(String otherAvatarGif) {
        this.otherAvatarGif = otherAvatarGif;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setVipBtnName(String vipBtnName) {
        this.vipBtnName = vipBtnName;
    }

    public void setVipBtnSubName(String vipBtnSubName) {
        this.vipBtnSubName = vipBtnSubName;
    }

    /**
     * One selectable offer inside products. Because it is static nested it can be created without
     * an AccostChatBean, and because it is Serializable its instances do not block Java
     * serialization of the outer bean.
     */
    public static class ProductsBean implements Serializable {
        /**
         * Defaults to false, and only setChecked changes it, so marking one entry does not clear
         * any other entry.
         */
        private boolean checked;   //是否选中
        private String discountDesc;
        private String productId;
        /**
         * Kept as text with no parsing here, so any arithmetic needs a conversion that can fail on
         * empty or non-numeric content.
         */
        private String salePrice;
        /**
         * Reads 0 until setTimes is called, which looks the same as an explicit zero.
         */
        private int times;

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
