/*
 * Carries the result of receiving a red packet: a flag, two double amounts and an int limit, each
 * reached through a plain getter and setter. It does not implement Serializable.
 */
package com.galbelix.hizone.model;

public class RedPacketReceiveBean {

    private boolean redPacketFlag;
    /**
     * Both amounts are doubles that default to 0.0 when unset; sums and displays of them carry
     * binary rounding.
     */
    private double redAmount;
    private double amount;
    /**
     * An int limit that defaults to 0 when unset; this class does not compare it with any count.
     */
    private int redPacketLimitNumber;

    public double getRedAmount() {
        return redAmount;
    }

    public void setRedAmount(double redAmount) {
        this.redAmount = redAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isRedPacketFlag() {
        return redPacketFlag;
    }

    public void setRedPacketFlag(boolean redPacketFlag) {
        this.redPacketFlag = redPacketFlag;
    }

    public int getRedPacketLimitNumber() {
        return redPacketLimitNumber;
    }

    public void setRedPacketLimitNumber(int redPacketLimitNumber) {
        this.redPacketLimitNumber = redPacketLimitNumber;
    }
}
