/*
 * Holds a checkbox state, its label and a message string.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AddWeChatBean implements Serializable {

    /**
     * An int here, unlike the boolean checkBox in AccostChatConfirmBean. It defaults to 0, so
     * callers must decide which int values mean checked.
     */
    private int checkBox;
    private String checkBoxText;
    private String vmessage;

    public int getCheckBox() {
        return checkBox;
    }

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public String getVmessage() {
        return vmessage;
    }

    public void setCheckBox(int checkBox) {
        this.checkBox = checkBox;
    }

    public void setCheckBoxText(String checkBoxText) {
        this.checkBoxText = checkBoxText;
    }

    public void setVmessage(String vmessage) {
        this.vmessage = vmessage;
    }
}
