package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class PrivatePhotoListBean implements Serializable {
    /**
     * Null, not empty, when nothing filled it.
     */
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
