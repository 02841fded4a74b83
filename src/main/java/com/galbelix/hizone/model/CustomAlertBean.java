/*
 * Holds the data for a configurable alert dialog: a title, content text, an optional image with
 * its own link, a type code, a tag, a list of buttons, and two flags for how the dialog may be
 * dismissed. Every member is a plain field with a getter and setter, so nothing is checked or
 * defaulted. Until set, strings and the list stay null, the int stays 0 and both flags stay false.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class CustomAlertBean implements Serializable {
    /**
     * Buttons in the order given. The list is null, not empty, until set, and the getter returns
     * the very list that was passed to setButtons.
     */
    private List<ButtonsBean> buttons;
    private String content;
    private String title;
    /**
     * A bare int code with no meaning defined here; it reads 0 when never set.
     */
    private int type;
    private String imageUrl;
    private String imageGotoUrl;
    private String nameTag;
    private boolean canClose;//是否能点击屏幕关闭弹窗
    private boolean hasCloseButton;//是否有关闭按钮

    /**
     * Pairs one button label with the link it leads to; the two values are set separately and
     * either may be null.
     */
    public static class ButtonsBean implements Serializable {

        private String gotoUrl;
        private String name;


        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getName() {
            return name;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public String getContent() {
        return content;
    }

    public String getImageGotoUrl() {
        return imageGotoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNameTag() {
        return nameTag;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isCanClose() {
        return canClose;
    }

    /**
     * The accessor names say DelButton but read and write the hasCloseButton field, so callers
     * reach that flag only through isHasDelButton and setHasDelButton.
     */
    public boolean isHasDelButton() {
        return hasCloseButton;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasDelButton(boolean hasCloseButton) {
        this.hasCloseButton = hasCloseButton;
    }

    public void setImageGotoUrl(String imageGotoUrl) {
        this.imageGotoUrl = imageGotoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNameTag(String nameTag) {
        this.nameTag = nameTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
