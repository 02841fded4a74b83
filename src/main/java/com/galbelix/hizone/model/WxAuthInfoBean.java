/*
 * Holds four status and message strings and adds a toString that prints all four.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class WxAuthInfoBean implements Serializable {

    private String authStatus;
    private String authVMessage;
    private String desc;
    private String vmessage;

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthVMessage() {
        return authVMessage;
    }

    public void setAuthVMessage(String authVMessage) {
        this.authVMessage = authVMessage;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVmessage() {
        return vmessage;
    }

    public void setVmessage(String vmessage) {
        this.vmessage = vmessage;
    }

    @Override
    public String toString() {
        // Concatenates every field in single quotes and writes null as the text null. For example,
        // authStatus "1" with the rest unset gives WxAuthInfoBean{authStatus='1',
        // authVMessage='null', desc='null', vmessage='null'}.
        return "WxAuthInfoBean{" +
                "authStatus='" + authStatus + '\'' +
                ", authVMessage='" + authVMessage + '\'' +
                ", desc='" + desc + '\'' +
                ", vmessage='" + vmessage + '\'' +
                '}';
    }
}
