/*
 * Holds one account string, set only by the constructor; no setter exists to change it afterwards.
 */
package com.galbelix.hizone.model;

public class UserLikeChange {

    private String likeAccount;

    public UserLikeChange(String likeAccount) {
        this.likeAccount = likeAccount;
    }

    public String getLikeAccount() {
        return likeAccount;
    }
}
