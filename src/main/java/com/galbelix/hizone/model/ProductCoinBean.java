/*
 * Holds a list of CoinBCBean entries together with a remaining coin balance and an agreement
 * address. leftCoins is a String, so the balance must be parsed before any arithmetic.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class ProductCoinBean implements Serializable {

    private List<CoinBCBean> productCoins;
    private String leftCoins;
    private String agreementUrl;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getLeftCoins() {
        return leftCoins;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was set.
     */
    public List<CoinBCBean> getProductCoins() {
        return productCoins;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setLeftCoins(String leftCoins) {
        this.leftCoins = leftCoins;
    }

    public void setProductCoins(List<CoinBCBean> productCoins) {
        this.productCoins = productCoins;
    }
}
