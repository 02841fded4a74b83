/*
 * Pairs a from string and a type string with a list of MedalBean entries, each exposed through
 * plain getters and setters.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class TagBean implements Serializable {
    private String from;
    /**
     * Unlike the other fields this one has package access, so classes in this package can replace
     * it without calling setMedalBeans.
     */
    List<MedalBean> medalBeans;
    private String type;

    public String getFrom() {
        return this.from;
    }

    public List<MedalBean> getMedalBeans() {
        return this.medalBeans;
    }

    public String getType() {
        return this.type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMedalBeans(List<MedalBean> list) {
        this.medalBeans = list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
