/*
 * Maps each feed item kind to a fixed integer code from 0 to 5, which getType returns.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.contract;

public enum DynamicType {
    CIRCLE_IMAGE(0),
    CIRCLE_VIDEO(1),
    CIRCLE_IMAGE_SIX(2),
    CIRCLE_IMAGE_TWO(3),
    CIRCLE_USER(4),
    CIRCLE_GUIDE(5);
    private int type;

    DynamicType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
