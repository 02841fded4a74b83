package com.galbelix.hizone.model;

import java.io.Serializable;

public class PayMethodBean implements Serializable {
    /**
     * id is a String here, unlike the int ids of the product and gift beans.
     */
    private String id;
    private String name;
    private String type;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }
}
