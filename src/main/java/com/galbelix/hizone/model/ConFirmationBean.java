/*
 * Holds a confirmation amount as a double plus a redPacketFlag and an int redPacketLimitNumber;
 * unlike the other beans in this package it does not implement Serializable, and its fields
 * default to 0.0, false and 0.
 */
package com.galbelix.hizone.model;

public class ConFirmationBean {
    private double amount;
    private boolean redPacketFlag;
    private int redPacketLimitNumber;

    public double getAmount() {
        return this.amount;
    }

    public int getRedPacketLimitNumber() {
        return this.redPacketLimitNumber;
    }

    public boolean isRedPacketFlag() {
        return this.redPacketFlag;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setRedPacketFlag(boolean redPacketFlag) {
        this.redPacketFlag = redPacketFlag;
    }

    public void setRedPacketLimitNumber(int redPacketLimitNumber) {
        this.redPacketLimitNumber = redPacketLimitNumber;
    }
}
