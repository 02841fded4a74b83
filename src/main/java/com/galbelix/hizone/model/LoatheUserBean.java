package com.galbelix.hizone.model;


/**
 * Serializable comes through LoatheType; this class adds only read-only fields.
 */
public class LoatheUserBean extends LoatheType {
    private String accountId;
    private String avatarGif;
    private String nickName;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getNickName() {
        return nickName;
    }
}
