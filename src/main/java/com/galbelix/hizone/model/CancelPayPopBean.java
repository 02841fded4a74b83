/*
 * Bundles a button label, the sjapp string and three summary blocks (gift, liked and message) for
 * a pop-up. The three nested classes hold the same fields, an avatar list, a count and a text, but
 * they are distinct types, so one cannot be passed where another is expected. Fields start null or
 * 0 and are set only through setters.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class CancelPayPopBean implements Serializable {

    /**
     * gift : {"avatar":["string"],"quantity":0,"text":"string"}
     * liked : {"avatar":["string"],"quantity":0,"text":"string"}
     * message : {"avatar":["string"],"quantity":0,"text":"string"}
     * sjapp : string
     */

    private String button;
    /**
     * Each of the three block fields may be null when not set, so callers must check before
     * reading quantity or avatars.
     */
    private GiftBean gift;
    private LikedBean liked;
    private MessageBean message;
    private String sjapp;

    public String getButton() {
        return button;
    }

    public GiftBean getGift() {
        return gift;
    }

    public LikedBean getLiked() {
        return liked;
    }

    public MessageBean getMessage() {
        return message;
    }

    public String getSjapp() {
        return sjapp;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public void setLiked(LikedBean liked) {
        this.liked = liked;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public void setSjapp(String sjapp) {
        this.sjapp = sjapp;
    }

    /**
     * Static and Serializable, so it can be built on its own and written as part of the outer
     * bean.
     */
    public static class GiftBean implements Serializable{
        /**
         * avatar : ["string"]
         * quantity : 0
         * text : string
         */

        private int quantity;
        private String text;
        /**
         * The avatar list may be null or empty, and quantity is a separate field not derived from
         * the list size, so the two can differ.
         */
        private List<String> avatar;

        public List<String> getAvatar() {
            return avatar;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getText() {
            return text;
        }

        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Same shape as GiftBean: a count, a text and an avatar list, each defaulting to 0 or null.
     */
    public static class LikedBean implements Serializable{
        /**
         * avatar : ["string"]
         * quantity : 0
         * text : string
         */

        private int quantity;
        private String text;
        /**
         * Stored and returned by reference, so editing the list from outside changes this bean.
         */
        private List<String> avatar;

        public List<String> getAvatar() {
            return avatar;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getText() {
            return text;
        }

        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * A third copy of the same shape; a change to one block's fields is not carried into the other
     * two.
     */
    public static class MessageBean implements Serializable {
        /**
         * avatar : ["string"]
         * quantity : 0
         * text : string
         */

        private int quantity;
        private String text;
        private List<String> avatar;

        public List<String> getAvatar() {
            return avatar;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getText() {
            return text;
        }

        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
