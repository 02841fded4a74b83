/*
 * Holds five lifestyle-related strings with plain getters followed by setters. No method checks or
 * converts a value, so each field keeps exactly the string given, or null if unset. Serializable
 * without a declared serialVersionUID, so changing the field set breaks reading instances
 * serialized under the old shape.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class UserMoreInfoDto implements Serializable {

    private String drinking;//喝酒
    private String kids;
    private String lookingfor;
    private String pets;
    private String smoking;

    public String getDrinking() {
        return drinking;
    }

    public String getKids() {
        return kids;
    }

    public String getLookingfor() {
        return lookingfor;
    }

    public String getPets() {
        return pets;
    }

    public String getSmoking() {
        return smoking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    public void setPets(String pets) {
        this.pets = pets;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }
}
