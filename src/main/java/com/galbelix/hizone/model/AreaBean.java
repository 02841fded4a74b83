package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * Nothing in the class assigns these fields, so an unfilled one reads as null or 0.0.
 */
public class AreaBean implements Serializable {
    private String name;
    private String fullName;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
