/*
 * Holds four strings, contactType, from, number and type, each kept and returned exactly as set
 * and null until its setter runs.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class UnLockContactBean implements Serializable {
    private String contactType;
    private String from;
    /**
     * Kept as text with no format check, so leading zeros or symbols survive unchanged.
     */
    private String number;
    private String type;

    public String getContactType() {
        return this.contactType;
    }

    public String getFrom() {
        return this.from;
    }

    public String getNumber() {
        return this.number;
    }

    public String getType() {
        return this.type;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
