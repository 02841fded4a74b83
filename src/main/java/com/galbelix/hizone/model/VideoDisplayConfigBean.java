/*
 * Holds a delay, a video switch and a list of home pop numbers as raw values without checks.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VideoDisplayConfigBean implements Serializable {
    /**
     * 视频播放完成后, 几秒后弹出另一个主播
     */
    private String afterPlaySecond;

    private String videoSwitch;

    public List<String> getHomePopNos() {
        return homePopNos;
    }

    public void setHomePopNos(List<String> homePopNos) {
        this.homePopNos = homePopNos;
    }

    private List<String> homePopNos;

    /**
     * The delay is a String, so code using it as seconds must parse it, such as "5" into 5; a
     * non-numeric value is not rejected here.
     */
    public String getAfterPlaySecond() {
        return afterPlaySecond;
    }

    public void setAfterPlaySecond(String afterPlaySecond) {
        this.afterPlaySecond = afterPlaySecond;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
