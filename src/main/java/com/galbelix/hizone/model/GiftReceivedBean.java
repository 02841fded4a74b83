/*
 * Describes one gift a user has received: its name, two image URLs and how many were received. The
 * constructor fills every field at once, and the setters can replace any of them later.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class GiftReceivedBean implements Serializable{
    private String id;
    private String name;
    private String normalUrl;
    private String blackUrl;
    /**
     * Kept as a String, not a number, so arithmetic or numeric sorting needs a parse first.
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String receivedCount;

    public GiftReceivedBean(String id, String name, String normalUrl, String blackUrl, String receivedCount) {
        this.id = id;
        this.name = name;
        this.normalUrl = normalUrl;
        this.blackUrl = blackUrl;
        this.receivedCount = receivedCount;
    }

    public String getBlackUrl() { return blackUrl; }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getNormalUrl() { return normalUrl; }

    public String getReceivedCount() { return receivedCount; }

    public void setBlackUrl(String blackUrl) { this.blackUrl = blackUrl; }

    public void setId(String id) { this.id = id; }

    public void setName(String name) { this.name = name; }

    public void setNormalUrl(String normalUrl) { this.normalUrl = normalUrl; }

    public void setReceivedCount(String receivedCount) { this.receivedCount = receivedCount; }
}
