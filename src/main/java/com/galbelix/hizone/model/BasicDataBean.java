/*
 * Carries an account id, an avatar image address and an audit status as plain strings with paired
 * getters and setters. No constructor is declared, so Java's default one leaves all three null
 * until they are set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class BasicDataBean implements Serializable {
    private String accountId;
    private String avatarGif;
    private String userAuditStatus;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getUserAuditStatus() {
        return userAuditStatus;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setUserAuditStatus(String userAuditStatus) {
        this.userAuditStatus = userAuditStatus;
    }
}
