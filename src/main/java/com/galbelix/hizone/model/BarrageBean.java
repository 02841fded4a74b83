/*
 * Holds one barrage entry as a text string and a URL string, set through the constructor and
 * changeable later with setters.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class BarrageBean implements Serializable{
    private String barrageInfo;//弹幕

    private String barrageUrl;

    /**
     * This is the only constructor, so callers must supply both values; the class has no no-arg
     * constructor.
     */
    public BarrageBean(String barrageInfo, String barrageUrl) {
        this.barrageInfo = barrageInfo;
        this.barrageUrl = barrageUrl;
    }

    public String getBarrageInfo() {
        return barrageInfo;
    }

    public String getBarrageUrl() {
        return barrageUrl;
    }

    public void setBarrageInfo(String barrageInfo) {
        this.barrageInfo = barrageInfo;
    }

    public void setBarrageUrl(String barrageUrl) {
        this.barrageUrl = barrageUrl;
    }
}
