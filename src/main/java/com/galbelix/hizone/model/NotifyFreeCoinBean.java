package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * All five texts are read-only Strings, and any of them can be null.
 */
public class NotifyFreeCoinBean implements Serializable {
    private String title;
    private String subTitle;
    private String text;
    private String btnName;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getText() {
        return text;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getImage() {
        return image;
    }
}
