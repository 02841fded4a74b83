package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;
import tree.MedalItem;

public class MedalBean implements Serializable, MedalItem {
    private String tagType;
    private List<String> tags;

    public String getTagType() {
        return tagType;
    }

    public List<String> getTags() {
        return tags;
    }

    @Override
    public int getItemType() {
        // Returns 1, while MedalGroupType returns 2; the two values must stay distinct to tell the
        // item kinds apart.
        return 1;
    }
}
