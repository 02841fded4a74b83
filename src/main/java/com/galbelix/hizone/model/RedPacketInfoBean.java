/*
 * Holds a red packet state flag, an amount and an account string, with plain accessors. Unlike
 * most beans in this package it does not implement Serializable.
 */
package com.galbelix.hizone.model;

public class RedPacketInfoBean {

    private boolean redPacketFlag;
    /**
     * A double amount, so decimal values are approximate; for example 0.1 + 0.2 gives
     * 0.30000000000000004 in double arithmetic.
     */
    private double amount;
    private String aliAccount;

    public boolean isRedPacketFlag() {
        return redPacketFlag;
    }

    public void setRedPacketFlag(boolean redPacketFlag) {
        this.redPacketFlag = redPacketFlag;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }
}
