/*
 * Holds the text and images for a confirmation prompt: content, banner and avatar links, a main
 * button with a sub-label, a minor button, and a checkbox whose label and state are kept
 * separately. It has plain getters and setters only. Strings start as null and the checkbox flag
 * starts as false.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AccostChatConfirmBean implements Serializable {
    private String bannerUrl;
    /**
     * Read through isCheckBox(). It defaults to false, so an unset value looks the same as an
     * explicit unchecked state.
     */
    private boolean checkBox;
    private String checkBoxText;
    private String content;
    private String mainBtnName;
    private String mainBtnSubName;
    /**
     * Unlike mainBtnName, this button has no sub-label field.
     */
    private String minorBtnName;
    private String otherAvatarGif;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public String getContent() {
        return content;
    }

    public String getMainBtnName() {
        return mainBtnName;
    }

    public String getMainBtnSubName() {
        return mainBtnSubName;
    }

    public String getMinorBtnName() {
        return minorBtnName;
    }

    public String getOtherAvatarGif() {
        return otherAvatarGif;
    }

    public boolean isCheckBox() {
        return checkBox;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    public void setCheckBoxText(String checkBoxText) {
        this.checkBoxText = checkBoxText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMainBtnName(String mainBtnName) {
        this.mainBtnName = mainBtnName;
    }

    public void setMainBtnSubName(String mainBtnSubName) {
        this.mainBtnSubName = mainBtnSubName;
    }

    public void setMinorBtnName(String minorBtnName) {
        this.minorBtnName = minorBtnName;
    }

    public void setOtherAvatarGif(String otherAvatarGif) {
        this.otherAvatarGif = otherAvatarGif;
    }
}
