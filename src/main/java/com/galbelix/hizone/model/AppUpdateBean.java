/*
 * Carries update information as five Strings: description, download link, version name, version
 * code and minimum version code.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {
    private String desc;
    private String fullUrl;
    /**
     * Version codes are Strings, and String.compareTo is lexical, so "9" sorts after "10". Parse
     * them to numbers before comparing, and expect NumberFormatException on empty or non-numeric
     * values.
     */
    private String minVersionCode;
    private String version;
    private String versionCode;

    public String getDesc() {
        return desc;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public String getMinVersionCode() {
        return minVersionCode;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public void setMinVersionCode(String minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
