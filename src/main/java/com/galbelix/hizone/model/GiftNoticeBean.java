/*
 * Holds one gift notice, with sender account id, avatar, text and a link, and compares notices by
 * value. equals and hashCode both use exactly these four fields. Two notices with the same strings
 * therefore count as one element in a HashSet or as one HashMap key, and changing a field after
 * insertion breaks later lookups.
 */
package com.galbelix.hizone.model;

import android.text.TextUtils;

import java.io.Serializable;

public class GiftNoticeBean implements Serializable {

    private String accountId;
    private String avatarGif;
    private String content;
    private String normalUrl;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof accepts subclasses too, and also returns false for null.
        if (!(obj instanceof GiftNoticeBean)) return false;
        GiftNoticeBean bean = (GiftNoticeBean) obj;
        // TextUtils.equals treats two nulls as equal, so notices whose matching fields are all
        // unset compare as equal.
        return TextUtils.equals(this.accountId, bean.accountId)
                && TextUtils.equals(this.avatarGif, bean.avatarGif)
                && TextUtils.equals(this.content, bean.content)
                && TextUtils.equals(this.normalUrl, bean.normalUrl);
    }

    @Override
    public int hashCode() {
        // Starts at 31 plus the first hash, then folds in each later field as 31 times the running
        // value plus its hash, with null counting as 0. With all four fields null, the value goes
        // 31, 961, 29791, then 923521.
        int result = 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
        result = 31 * result + (this.avatarGif == null ? 0 : this.avatarGif.hashCode());
        result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
        result = 31 * result + (this.normalUrl == null ? 0 : this.normalUrl.hashCode());
        return result;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getContent() {
        return content;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }

}
