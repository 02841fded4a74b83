/*
 * Holds four order-related Strings: an order id, a pay order id, an original product id and an
 * extend field. All start as null, and no method here validates them or relates them to each
 * other.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AddOrderBean implements Serializable {
    /**
     * Opaque text; this class neither parses nor checks it.
     */
    private String extend;
    private String orderId;
    private String originalProductId;
    private String payOrderId;

    public String getExtend() {
        return extend;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalProductId() {
        return originalProductId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginalProductId(String originalProductId) {
        this.originalProductId = originalProductId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
