/*
 * Pairs a contact type with a number, both plain strings stored as given; it has the same two
 * fields as SendCardBean.ContactInfosBean but is a distinct type.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class SingleContactDto implements Serializable {
    private String contactType;
    private String number;

    public String getContactType() {
        return contactType;
    }

    public String getNumber() {
        return number;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
