/*
 * Pairs a type name with a list of MedalBean items; both start null and are stored and returned by
 * reference.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class ChatLockBean implements Serializable {

    private String typeName;
    private List<MedalBean> medals;

    public List<MedalBean> getMedals() {
        return medals;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setMedals(List<MedalBean> medals) {
        this.medals = medals;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
