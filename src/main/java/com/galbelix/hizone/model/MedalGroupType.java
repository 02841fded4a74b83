package com.galbelix.hizone.model;

import java.io.Serializable;
import tree.MedalItem;

public class MedalGroupType implements Serializable, MedalItem {
    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    @Override
    public int getItemType() {
        // Must differ from MedalBean's 1 so the two item kinds are never confused.
        return 2;
    }
}
