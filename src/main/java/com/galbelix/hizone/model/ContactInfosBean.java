/*
 * Holds one contact entry as two strings, contactType and number; since number is text, leading
 * zeros and symbols are kept exactly as supplied.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ContactInfosBean implements Serializable {
    private String contactType;
    private String number;

    public String getContactType() {
        return this.contactType;
    }

    public String getNumber() {
        return this.number;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
