/*
 * Pairs an authorityType with its explainText as two plain String fields; they share names with
 * fields in VipPageInfoBean's authority entries, but no code links them.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class VipExplainBean implements Serializable {

    private String authorityType;
    private String explainText;

    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public String getExplainText() {
        return explainText;
    }

    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }
}
