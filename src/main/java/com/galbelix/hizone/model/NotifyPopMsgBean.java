/*
 * Pairs a type string with one NotifyFreeCoinBean payload and has plain accessors; Java
 * serialization of this bean also needs that payload class to be serializable.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class NotifyPopMsgBean implements Serializable {

    private String type;
    private NotifyFreeCoinBean popMsg;

    public NotifyFreeCoinBean getPopMsg() {
        return popMsg;
    }

    public String getType() {
        return type;
    }

    public void setPopMsg(NotifyFreeCoinBean popMsg) {
        this.popMsg = popMsg;
    }

    public void setType(String type) {
        this.type = type;
    }
}
