/*
 * Carries the text, button label and button link for an empty-state view. The three strings are
 * independent, and each stays null until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class EmptyDto implements Serializable {
    
    private String btnName;
    private String gotoUrl;
    private String text;
    
    public String getBtnName() {
        return btnName;
    }
    
    public String getGotoUrl() {
        return gotoUrl;
    }
    
    public String getText() {
        return text;
    }
    
    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }
    
    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }
    
    public void setText(String text) {
        this.text = text;
    }
}
