/*
 * Serializable pair of a product id and its sale price. Both are kept as strings exactly as set
 * and reached through plain getters and setters.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class RoamProductBean implements Serializable {
    /**
     * 商品ID
     */
    private String id;
    /**
     * 商品价格
     */
    private String salePrice;

    public String getId() {
        return id;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }
}
