/*
 * Holds one boolean, checkShow, which reads false until setCheckShow is called.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * 选兴趣
 */
public class ShowInterestBean implements Serializable {
    private boolean checkShow;

    public boolean isCheckShow() {
        return checkShow;
    }

    public void setCheckShow(boolean checkShow) {
        this.checkShow = checkShow;
    }
}
