package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * No setters: the fields are only filled by reflection, as a JSON parser or Java deserialization
 * does.
 */
public class SuccessPop2Bean implements Serializable {
    private String title;
    private String subTitle;
    private String text;
    private String btnName;
    private String imageUrl;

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

    public String getImageUrl() {
        return imageUrl;
    }
}
