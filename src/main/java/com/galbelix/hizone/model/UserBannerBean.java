/*
 * Pairs an image URL with a gotoUrl, both plain strings stored and returned unchanged, null until
 * set, with no URL format check.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class UserBannerBean implements Serializable {
    private String gotoUrl;
    private String imgUrl;

    public String getGotoUrl() {
        return this.gotoUrl;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
