/*
 * Holds title, content, subContent and imgUrl strings plus a list of ButtonsBean entries, each
 * entry carrying name, subName and gotoUrl. The accessors only store and return values, and both
 * classes implement Serializable.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class MsgLockPopBean implements Serializable {
    private String title;
    private String content;
    private String subContent;
    private String imgUrl;
    /**
     * Null until setButtons runs. The getter returns this same list reference, so the order and
     * size of the buttons are whatever the caller stored.
     */
    private List<ButtonsBean> buttons;

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTitle() {
        return title;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each button's three fields are separate strings, all null until set.
     */
    public static class ButtonsBean implements Serializable{

        private String name;
        private String subName;
        private String gotoUrl;

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getName() {
            return name;
        }

        public String getSubName() {
            return subName;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }
    }
}
