/*
 * Base for guide items. It carries a title and a string type, which subclasses such as
 * GuideChatObjBean extend with their own payload.
 */
package com.galbelix.hizone.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GuideBaseBean implements Serializable {

    private String title;
    private String type;

    @Expose(serialize = false, deserialize = false)
    private int guideTypeInt;

    public int getGuideTypeInt() {
        return guideTypeInt;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setGuideTypeInt(int guideTypeInt) {
        this.guideTypeInt = guideTypeInt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
