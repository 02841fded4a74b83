package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * A tag type and its tags; both stay null unless the parser fills them.
 */
public class UserTagsBean implements Serializable {
    private String tagType;
    private List<String> tags;

    public String getTagType() {
        return tagType;
    }

    public List<String> getTags() {
        return tags;
    }
}
