/*
 * Describes one purchasable package: its id, the number bought per purchase, a price text, a unit
 * price text and a discount text.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ForceLockBean implements Serializable {

    private String discountDesc;// 折扣描述
    private String eachPrice;// 计算后的单价 描述
    /**
     * A String, not a number, so it must be parsed before any counting or multiplying; the price
     * fields are display text as well.
     */
    private String forceCount;// 每次购买的数量
    private String id;// 商品的id
    private String price;// 价格描述

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getEachPrice() {
        return eachPrice;
    }

    public String getForceCount() {
        return forceCount;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setEachPrice(String eachPrice) {
        this.eachPrice = eachPrice;
    }

    public void setForceCount(String forceCount) {
        this.forceCount = forceCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
