/*
 * Wraps one list of GiftVoBean; the list reference is stored and returned as given, and it is null
 * until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class BagPopBean implements Serializable {
    private List<GiftVoBean> gifts;

    public List<GiftVoBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftVoBean> gifts) {
        this.gifts = gifts;
    }
}
