/*
 * Carries the state of a gift-list pop-up: the remaining coin balance, a list of GiftVoBean
 * entries, a charge-button label and a close flag. Each is stored and returned as given, with no
 * checks.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class GiftPopBean implements Serializable {

    private String chargeBtnName;
    private boolean close;
    /**
     * Stays null, not empty, until setGifts is called, so readers must check before iterating.
     */
    private List<GiftVoBean> gifts;
    private int leftCoins;

    public String getChargeBtnName() {
        return this.chargeBtnName;
    }

    public List<GiftVoBean> getGifts() {
        return this.gifts;
    }

    public int getLeftCoins() {
        return this.leftCoins;
    }

    public boolean isClose() {
        return this.close;
    }

    public void setChargeBtnName(String chargeBtnName) {
        this.chargeBtnName = chargeBtnName;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setGifts(List<GiftVoBean> gifts) {
        this.gifts = gifts;
    }

    public void setLeftCoins(int leftCoins) {
        this.leftCoins = leftCoins;
    }
}
