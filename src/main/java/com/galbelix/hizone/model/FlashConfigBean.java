/*
 * Holds one audio switch and one video switch, both kept as Strings, so callers compare text
 * rather than test a boolean; both are null until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class FlashConfigBean implements Serializable {

    private String audioSwitch;
    private String videoSwitch;

    public String getAudioSwitch() {
        return audioSwitch;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setAudioSwitch(String audioSwitch) {
        this.audioSwitch = audioSwitch;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
