/*
 * Holds allVisitedCount, bombStatus and bombGotoUrl with plain accessors. The two ints read 0 and
 * the string reads null until set, and nothing here derives one value from another.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class MsgStatisticsBean implements Serializable {
    private int allVisitedCount;
    private int bombStatus;
    private String bombGotoUrl;

    public int getAllVisitedCount() {
        return allVisitedCount;
    }

    public String getBombGotoUrl() {
        return bombGotoUrl;
    }

    public int getBombStatus() {
        return bombStatus;
    }

    public void setAllVisitedCount(int allVisitedCount) {
        this.allVisitedCount = allVisitedCount;
    }

    public void setBombGotoUrl(String bombGotoUrl) {
        this.bombGotoUrl = bombGotoUrl;
    }

    public void setBombStatus(int bombStatus) {
        this.bombStatus = bombStatus;
    }
}
