/*
 * Describes one coin package choice: coinAmount, giveCoinAmount, realAmount with its
 * currencyLabel, a guideDesc, an id and a checked mark, with the amounts kept as strings exactly
 * as supplied.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class CoinBCBean implements Serializable {
    /**
     * Because the amounts are strings, "100" and "20" must be parsed before adding, or string
     * concatenation yields "10020".
     */
    private String coinAmount;
    private String currencyLabel;
    private String giveCoinAmount;
    private String guideDesc;
    private String id;
    /**
     * The field is named isChecked but its accessors are isChecked() and setChecked(), so bean
     * tools see a property named checked; it defaults to false.
     */
    private boolean isChecked;
    private String realAmount;

    public String getCoinAmount() {
        return this.coinAmount;
    }

    public String getCurrencyLabel() {
        return this.currencyLabel;
    }

    public String getGiveCoinAmount() {
        return this.giveCoinAmount;
    }

    public String getGuideDesc() {
        return this.guideDesc;
    }

    public String getId() {
        return this.id;
    }

    public String getRealAmount() {
        return this.realAmount;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setCoinAmount(String coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public void setGiveCoinAmount(String giveCoinAmount) {
        this.giveCoinAmount = giveCoinAmount;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }
}
