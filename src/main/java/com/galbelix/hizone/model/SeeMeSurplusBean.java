/*
 * Serializable holder for a message string, a remaining count leftTimes and an integer actionType,
 * each stored as given. Both ints read 0 and the message reads null until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class SeeMeSurplusBean implements Serializable {

    private String msg;
    private int leftTimes;
    private int actionType;


    public int getActionType() {
        return actionType;
    }

    public int getLeftTimes() {
        return leftTimes;
    }

    public String getMsg() {
        return msg;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setLeftTimes(int leftTimes) {
        this.leftTimes = leftTimes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
