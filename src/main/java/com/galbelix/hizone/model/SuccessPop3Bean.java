package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * Read-only holder of one image URL, filled only by reflection or deserialization.
 */
public class SuccessPop3Bean implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
