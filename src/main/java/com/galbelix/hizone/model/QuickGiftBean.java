/*
 * Pairs a list of GiftVoBean entries with a showBagLabel flag that stays false unless set.
 * getGifts returns the stored list itself, which is null until a list is assigned.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class QuickGiftBean implements Serializable {

    private boolean showBagLabel;
    private List<GiftVoBean> gifts;

    public List<GiftVoBean> getGifts() {
        return gifts;
    }

    public boolean isShowBagLabel() {
        return showBagLabel;
    }

    public void setGifts(List<GiftVoBean> gifts) {
        this.gifts = gifts;
    }

    public void setShowBagLabel(boolean showBagLabel) {
        this.showBagLabel = showBagLabel;
    }
}
