/*
 * Pairs an account id with an AvatarDto, both set only in the constructor; with no setters,
 * neither changes afterward.
 */
package com.galbelix.hizone.model;

public class AvatarBurnChange {

    private String accountId;
    private AvatarDto avatarDto;

    public AvatarBurnChange(String accountId, AvatarDto avatarDto) {
        this.avatarDto = avatarDto;
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public AvatarDto getAvatarDto() {
        return avatarDto;
    }
}
