package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class MyCardBean implements Serializable {
    private String type;
    private String from;
    /**
     * Null, not empty, when nothing filled it.
     */
    private List<ContactInfosBean> contactInfos;

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public List<ContactInfosBean> getContactInfos() {
        return contactInfos;
    }
}
