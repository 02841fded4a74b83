/*
 * Holds the data for a pop-up that offers one gift: display text, a button label, a countdown, and
 * the gift itself in the nested GiftBean. Both classes are plain mutable holders with one getter
 * and one setter per field and no logic. A mapper or caller fills them field by field, and readers
 * get back exactly what was stored, null included. Nothing here checks or links values: the
 * pop-up's leftSeconds and the gift's leftSeconds are separate fields that are never compared or
 * synced.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class GiftOnePopBean implements Serializable {

    private String avatarGif;
    private String buttonName;
    private String content;
    private GiftBean gift;
    /**
     * Remaining seconds, stored as an int. An absent value stays at Java's default of 0, so a 0
     * here cannot be told apart from a missing value.
     */
    private int leftSeconds;
    /**
     * The title is a list of lines, not one string. It stays null until set, and Java
     * serialization only succeeds if the list supplied is itself Serializable, as ArrayList is.
     */
    private List<String> title;

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public String getButtonName() {
        return this.buttonName;
    }

    public String getContent() {
        return this.content;
    }

    public GiftBean getGift() {
        return this.gift;
    }

    public int getLeftSeconds() {
        return this.leftSeconds;
    }

    public List<String> getTitle() {
        return this.title;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    /**
     * Declared static and Serializable because GiftOnePopBean keeps it in a field. Serializing the
     * outer object writes this one too, and would fail with NotSerializableException if it were
     * not Serializable.
     */
    public static class GiftBean implements Serializable {
        private int coinAmount;
        private int id;
        private String label;
        /**
         * Independent of the outer leftSeconds; setting one leaves the other unchanged.
         */
        private int leftSeconds;
        private String name;
        private String normalUrl;
        private int originalCoinAmount;
        private boolean checkStrong;
        private boolean checkBag;
        private boolean checked;

        public int getCoinAmount() {
            return this.coinAmount;
        }

        public int getId() {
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

        public String getNormalUrl() {
            return this.normalUrl;
        }

        public int getOriginalCoinAmount() {
            return this.originalCoinAmount;
        }

        public boolean isCheckStrong() {
            return checkStrong;
        }

        public boolean isCheckBag() {
            return checkBag;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setCoinAmount(int coinAmount) {
            this.coinAmount = coinAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLeftSeconds(int leftSeconds) {
            this.leftSeconds = leftSeconds;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNormalUrl(String normalUrl) {
            this.normalUrl = normalUrl;
        }

        public void setOriginalCoinAmount(int originalCoinAmount) {
            this.originalCoinAmount = originalCoinAmount;
        }

        public void setCheckStrong(boolean checkStrong) {
            this.checkStrong = checkStrong;
        }

        public void setCheckBag(boolean checkBag) {
            this.checkBag = checkBag;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
