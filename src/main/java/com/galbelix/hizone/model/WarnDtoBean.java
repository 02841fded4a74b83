/*
 * Holds a message together with a button label (btnName), a gotoUrl, four colour strings and a
 * leftIcon value. All of them are Strings that stay null until set and are returned exactly as
 * stored.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class WarnDtoBean implements Serializable {

    private String msg;
    private String btnName;
    private String gotoUrl;
    /**
     * The colour fields are plain Strings with no parsing or format check, so any value, whether a
     * valid colour or not, is accepted and returned as given.
     */
    private String backGroundColor;
    private String anoColor;
    private String normalColor;
    private String btnColor;
    private String leftIcon;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public String getAnoColor() {
        return anoColor;
    }

    public void setAnoColor(String anoColor) {
        this.anoColor = anoColor;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }
}
