/*
 * Serializable holder for a list of GiftVoBean entries. The list is its only data and is read and
 * written through one getter and one setter.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class RestrainPopBean implements Serializable {

    /**
     * 礼物信息
     */
    private List<GiftVoBean> gifts;

    public List<GiftVoBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftVoBean> gifts) {
        this.gifts = gifts;
    }


}
