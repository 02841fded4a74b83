package com.galbelix.hizone.library.type;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the province/city tree read from a region JSON asset.
 */
public class RegionBean implements Serializable {
    /**
     * Getters only; nothing here sets the fields, so their values come from the parsed JSON.
     */
    private String label;
    private int value;
    private List<RegionBean> children;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public List<RegionBean> getChildren() {
        return children;
    }
}
