/*
 * Holds a coupon list with a summary text. Its entries are CouponBean.CouponsBean, a static nested
 * class that adds a tag and an int type to the fields of the package's top-level CouponsBean.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
    /**
     * Inside this class the simple name CouponsBean resolves to the nested class, not to the
     * top-level CouponsBean in the same package, so the two list element types are not
     * interchangeable.
     */
    private List<CouponsBean> coupons;
    private String text;

    public static class CouponsBean implements Serializable {
        private String amount;
        private boolean checkStrong;
        private String couponId;
        private String expText;
        private String tag;
        private String text;
        /**
         * type is an int that reads 0 until set, while amount stays a string that has to be parsed
         * for any arithmetic.
         */
        private int type;

        public String getAmount() {
            return this.amount;
        }

        public String getCouponId() {
            return this.couponId;
        }

        public String getExpText() {
            return this.expText;
        }

        public String getTag() {
            return this.tag;
        }

        public String getText() {
            return this.text;
        }

        public int getType() {
            return this.type;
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

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public List<CouponsBean> getCoupons() {
        return this.coupons;
    }

    public String getText() {
        return this.text;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setText(String text) {
        this.text = text;
    }
}
