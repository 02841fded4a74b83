/*
 * Describes one gift entry for the gift pop-ups: price fields, a countdown, an id, a label and
 * several check flags. Several values are typed differently from GiftOnePopBean.GiftBean. Here
 * coinAmount, checkStrong, checked and id are Strings; there they are int or boolean. Values
 * therefore cannot be copied between the two classes without conversion.
 */
package com.galbelix.hizone.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GiftVoBean implements Serializable {
    private String name;
    private String label;
    private String coinAmount;
    private int originalCoinAmount;
    private int leftSeconds;
    private String checkStrong;
    private boolean checkBag;
    private String id;
    private String checked;
    /**
     * Read and written through getType and setType. A field-based mapper such as Gson still
     * matches the field name giftType, not type.
     */
    private String giftType;

    @Expose(deserialize = false)
    private boolean isMoreButtonBean;

    public String getCheckStrong() {
        return this.checkStrong;
    }

    public String getChecked() {
        return this.checked;
    }

    public boolean isCheckBag() {
        return checkBag;
    }

    public String getCoinAmount() {
        return this.coinAmount;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public int getLeftSeconds() {
        return this.leftSeconds;
    }

    public String getName() {
        return this.name;
    }

    public int getOriginalCoinAmount() {
        return this.originalCoinAmount;
    }

    public String getType() {
        return this.giftType;
    }

    public boolean isMoreButtonBean() { return isMoreButtonBean; }

    public void setCheckStrong(String strong) {
        this.checkStrong = strong;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setCheckBag(boolean checkBag) {
        this.checkBag = checkBag;
    }

    public void setCoinAmount(String coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setMoreButtonBean(boolean moreButtonBean) { isMoreButtonBean = moreButtonBean; }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalCoinAmount(int originalCoinAmount) {
        this.originalCoinAmount = originalCoinAmount;
    }

    public void setType(String type) {
        this.giftType = type;
    }
}
