/*
 * Carries a vmessage text and a targetAvatarGif address through plain getters and setters; both
 * stay null until set, and nothing checks or changes the values.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class VMsgResBean implements Serializable {
    private String vmessage;
    private String targetAvatarGif;

    public String getTargetAvatarGif() {
        return targetAvatarGif;
    }

    public void setTargetAvatarGif(String targetAvatarGif) {
        this.targetAvatarGif = targetAvatarGif;
    }

    public String getVmessage() {
        return vmessage;
    }

    public void setVmessage(String vmessage) {
        this.vmessage = vmessage;
    }
}
