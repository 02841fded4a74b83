/*
 * Holds a lock notice as three Strings: text, a button label and a target link. All are null until
 * set, and nothing here checks them.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AvatarLockDto implements Serializable {
    private String btnName;
    private String gotoUrl;
    private String text;

    public String getBtnName() {
        return btnName;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getText() {
        return text;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
