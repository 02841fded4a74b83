/*
 * Holds a title, subtitle, button label and a list of CouponsBean entries for a pop-up, each
 * stored and returned as given. The coupons list is not copied, so it is null until set, and edits
 * to the returned list change this bean.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class SuccessPop4Bean implements Serializable {

    private String title;
    private String subTitle;
    private String btnName;
    private List<CouponsBean> coupons;

    public String getBtnName() {
        return btnName;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public String getSubTitle() {
        return subTitle;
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
