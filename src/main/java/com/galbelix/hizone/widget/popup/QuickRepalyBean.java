/*
 * Serializable holder for a coin amount, gift id, gift type, name and numeric type, with plain
 * getters and setters and no checks. The int fields stay 0 and the strings stay null until they
 * are set.
 */
package com.galbelix.hizone.widget.popup;

import java.io.Serializable;

public class QuickRepalyBean implements Serializable {
    private int coinAmount;
    private int giftId;
    private String giftType;
    private String name;
    private int type;


    public int getCoinAmount() {
        return coinAmount;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
