/*
 * Groups constellation, height and weight as strings with a list of TagDto entries; every field
 * starts null and is filled only through its setter.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class BasicInfoDto implements Serializable {
    private String constellation;
    /**
     * Height and weight are kept as raw strings, so any unit or number format is whatever the
     * setter was given.
     */
    private String height;
    private List<TagDto> otherTags;
    private String weight;

    public String getConstellation() {
        return constellation;
    }

    public String getHeight() {
        return height;
    }

    public List<TagDto> getOtherTags() {
        return otherTags;
    }

    public String getWeight() {
        return weight;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setOtherTags(List<TagDto> otherTags) {
        this.otherTags = otherTags;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
