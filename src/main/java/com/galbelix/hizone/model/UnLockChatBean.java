/*
 * Bundles the coin figures for unlocking a chat with the other party's nickName, avatarGif and a
 * list of GiftVoBean products.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class UnLockChatBean implements Serializable {
    private String avatarGif;
    /**
     * The three coin counts are independent ints defaulting to 0; no method computes one from
     * another, so with chatNeedCoins 10 and hasGivenCoins 4, leftCoins still reads whatever was
     * last set, or 0.
     */
    private int chatNeedCoins;
    private int hasGivenCoins;
    private int leftCoins;
    private String nickName;
    private List<GiftVoBean> products;

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public int getChatNeedCoins() {
        return this.chatNeedCoins;
    }

    public int getHasGivenCoins() {
        return this.hasGivenCoins;
    }

    public int getLeftCoins() {
        return this.leftCoins;
    }

    public String getNickName() {
        return this.nickName;
    }

    public List<GiftVoBean> getProducts() {
        return this.products;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setChatNeedCoins(int chatNeedCoins) {
        this.chatNeedCoins = chatNeedCoins;
    }

    public void setHasGivenCoins(int hasGivenCoins) {
        this.hasGivenCoins = hasGivenCoins;
    }

    public void setLeftCoins(int leftCoins) {
        this.leftCoins = leftCoins;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getProducts.
     */
    public void setProducts(List<GiftVoBean> products) {
        this.products = products;
    }
}
