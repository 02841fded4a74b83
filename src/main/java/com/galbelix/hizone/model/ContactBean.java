/*
 * Pairs a showContact flag, false by default, with a list of ContactInfosBean entries; the list
 * reference is stored and returned as given, without copying, and is null until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class ContactBean implements Serializable {
    private List<ContactInfosBean> contactInfos;
    private boolean showContact;

    public List<ContactInfosBean> getContactInfos() {
        return this.contactInfos;
    }

    public boolean isShowContact() {
        return this.showContact;
    }

    public void setContactInfos(List<ContactInfosBean> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public void setShowContact(boolean showContact) {
        this.showContact = showContact;
    }
}
