package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * Read-only; absent fields are null.
 */
public class NoticeBean implements Serializable {
    private String accountId;
    private String avatarGif;
    private String content;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getContent() {
        return content;
    }
}
