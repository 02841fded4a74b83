/*
 * Serializable popup description holding a title, subtitle, image address, button label and an
 * integer times count. All values are stored exactly as set and read back through plain getters.
 * times is a primitive int, so it reads 0 when never assigned, while the string fields read null.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class SeeMePopwonBean implements Serializable{

    private String buttonName;
    private String imgUrl;
    private String subTitle;
    private int times;
    private String title;

    public String getButtonName() {
        return buttonName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
