/*
 * Holds pop-up data: an avatar string, a source string, a close flag, a single banner and a
 * product list. The banner and product types are static nested Serializable classes. Getters
 * return the stored references and setters replace them, with no copying or checks.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VisitPopBean implements Serializable{
    private String avatarGif;
    private String from;
    /**
     * A primitive boolean read through isClose. It is false until set, so a missing value and an
     * explicit false look the same, unlike the nullable Boolean in VipPopDtoBean.
     */
    private boolean close;
    /**
     * A single banner object here, not a list, and it stays null until setBanner is called.
     */
    private BannerBean banner;
    /**
     * Stored by reference, so a list given to setProducts stays shared with the caller.
     */
    private List<ProductsBean> products;

    public String getAvatarGif() {
        return avatarGif;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public String getFrom() {
        return from;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public boolean isClose() {
        return close;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Holds only name and text, with no type field, unlike BannersBean in VipPopDtoBean.
     */
    public static class BannerBean implements Serializable{

        private String name;
        private String text;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Has the same fields as VipPopDtoBean.ProductsBean but is a separate type, so instances
     * cannot be assigned across. Copy field by field to convert.
     */
    public static class ProductsBean implements Serializable{

        /**
         * Price and amount fields are strings returned exactly as set; for example, "12.00" stays
         * "12.00". No parsing or formatting happens here.
         */
        private String amount;
        /**
         * A primitive boolean, false until set.
         */
        private boolean checked;
        private String currencyLabel;
        private String discountDesc;
        private String productId;
        private String buttonDesc;
        private String buttonName;
        private String showTotalPrice;
        private String singlePrice;
        private String singlePriceUnit;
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
