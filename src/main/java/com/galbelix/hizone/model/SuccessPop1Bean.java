/*
 * Holds the text and links for a pop-up: a title, subtitle, image address, main and secondary
 * button labels, a secondary link and a list of authority strings. Each accessor stores or returns
 * its field directly. The authorities list is shared by reference, so changes made through the
 * returned list also change this bean.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class SuccessPop1Bean implements Serializable {
    private String subBtnName;
    /**
     * subGotoUrl is separate from subBtnName; setting one does not set the other.
     */
    private String subGotoUrl;
    private String subTitle;
    private String imageUrl;
    private String title;
    private List<String> authorities;
    private String btnName;


    public String getBtnName() {
        return btnName;
    }

    public List<String> getAuthorities() {
        return authorities;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubBtnName() {
        return subBtnName;
    }

    public String getSubGotoUrl() {
        return subGotoUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthorities(List<String> authorities) {
        this.authorities = authorities;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubBtnName(String subBtnName) {
        this.subBtnName = subBtnName;
    }

    public void setSubGotoUrl(String subGotoUrl) {
        this.subGotoUrl = subGotoUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
