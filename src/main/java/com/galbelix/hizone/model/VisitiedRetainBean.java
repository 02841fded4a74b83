/*
 * Holds a button name, a title, text and a list of coupons as a Serializable bean, each field with
 * a getter and setter and no logic.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VisitiedRetainBean implements Serializable{
    private String btnName;
    private String title;
    private String text;
    /**
     * CouponsBean resolves from this same package, since no import names it. The list is stored by
     * reference and stays null until set.
     */
    private List<CouponsBean> coupons;

    public String getBtnName() {
        return btnName;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
