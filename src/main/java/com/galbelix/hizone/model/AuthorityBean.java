/*
 * Describes one permission entry with a type, a banner, explanation text, a name and a switch
 * label, all kept as Strings.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AuthorityBean implements Serializable {
    /**
     * A String, not the AuthorityType enum. Converting it with AuthorityType.valueOf throws
     * IllegalArgumentException when the text matches no constant name exactly, and
     * NullPointerException when it is null.
     */
    private String authorityType;
    private String banner;
    private String explainText;
    private String name;
    private String switchName;

    public String getAuthorityType() {
        return authorityType;
    }

    public String getBanner() {
        return banner;
    }

    public String getExplainText() {
        return explainText;
    }

    public String getName() {
        return name;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }
}
