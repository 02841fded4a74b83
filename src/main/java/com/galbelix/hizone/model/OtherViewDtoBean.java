/*
 * Holds three string fields, from, leftNum and type, with plain accessors. leftNum is kept as
 * text, so any count in it must be parsed by the caller, and it is null when unset.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class OtherViewDtoBean implements Serializable {

    private String from;
    private String leftNum;
    private String type;

    public String getFrom() {
        return from;
    }

    public String getLeftNum() {
        return leftNum;
    }

    public String getType() {
        return type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLeftNum(String leftNum) {
        this.leftNum = leftNum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
