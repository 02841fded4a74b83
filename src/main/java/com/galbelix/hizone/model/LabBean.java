package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class LabBean implements Serializable {
    private String groupName;
    private List<String> labels;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<String> getLabels() {
        return labels;
    }

    /**
     * Keeps the given list itself, so later changes to that list show through getLabels.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
