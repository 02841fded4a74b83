/*
 * Holds extra profile details for a chat contact (currentCityName, incomeName, profession,
 * realPersonAuthStatus, vipStatus and wexinStatus) plus an optional Geo location. Geo is a
 * non-static inner class, so each instance carries a hidden reference to the ChatsExtension it was
 * created through and must be built as ext.new Geo(). Both classes build their toString text by
 * appending fields in a fixed order, and the outer text embeds Geo's text, or "null" when no Geo
 * is set.
 */
package com.galbelix.hizone.model;


import java.io.Serializable;

public class ChatsExtension implements Serializable {
    private String currentCityName;
    private Geo geo;
    private String incomeName;
    private String profession;
    private String realPersonAuthStatus;
    private String vipStatus;
    private String wexinStatus;

    /**
     * Serializing a Geo also writes its enclosing ChatsExtension through the hidden outer
     * reference, which works because that class is Serializable as well.
     */
    public class Geo implements Serializable {
        private String fragment;
        private String geohash;
        private double lat;
        private double lon;

        @Override
        public String toString() {
            // The builder starts empty, so the text opens directly with the latitude; for lat 1.5,
            // lon 2.0, geohash "g1" and fragment "a" the result is 1.5, lon=2.0, geohash='g1',
            // fragment='a, and a null string field appends as null.
            StringBuilder sb = new StringBuilder("");
            sb.append(this.lat);
            sb.append(", lon=");
            sb.append(this.lon);
            sb.append(", geohash='");
            sb.append(this.geohash);
            sb.append("', fragment='");
            return sb.append(this.fragment).append("").toString();
        }

        public String getFragment() {
            return this.fragment;
        }

        public String getGeohash() {
            return this.geohash;
        }

        public double getLat() {
            return this.lat;
        }

        public double getLon() {
            return this.lon;
        }

        public void setFragment(String fragment) {
            this.fragment = fragment;
        }

        public void setGeohash(String geohash) {
            this.geohash = geohash;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatsExtension{profession='");
        sb.append(this.profession);
        sb.append("', realPersonAuthStatus='");
        sb.append(this.realPersonAuthStatus);
        sb.append("', incomeName='");
        sb.append(this.incomeName);
        sb.append("', currentCityName='");
        sb.append(this.currentCityName);
        sb.append("', wexinStatus='");
        sb.append(this.wexinStatus);
        // Appending the empty string adds nothing, so the Geo text follows the wexinStatus value
        // directly; with wexinStatus "w" and the Geo above, that stretch reads wexinStatus='w1.5,
        // lon=2.0, and so on.
        sb.append("");
        sb.append(this.geo);
        sb.append(", vipStatus='");
        return sb.append(this.vipStatus).append("").toString();
    }

    public String getCurrentCityName() {
        return this.currentCityName;
    }

    public Geo getGeo() {
        return this.geo;
    }

    public String getIncomeName() {
        return this.incomeName;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getRealPersonAuthStatus() {
        return this.realPersonAuthStatus;
    }

    public String getVipStatus() {
        return this.vipStatus;
    }

    public String getWexinStatus() {
        return this.wexinStatus;
    }

    public void setCurrentCityName(String currentCityName) {
        this.currentCityName = currentCityName;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public void setIncomeName(String incomeName) {
        this.incomeName = incomeName;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setWexinStatus(String wexinStatus) {
        this.wexinStatus = wexinStatus;
    }
}
