/*
 * Pairs a few display fields with one nested Serializable object that holds a list of avatar
 * strings, a title, content and a button target. The nested object sits in a field named data but
 * is reached only through getPopVipVisitedAvatars and setPopVipVisitedAvatars, so the field name
 * and the accessor name differ.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VipVisitorAvatarBean implements Serializable{


    private String avatarGif;
    /**
     * imageType and showType are ints with no range check, and each reads 0 until set.
     */
    private int imageType;
    private String nickName;
    /**
     * A mapper that reads fields directly sees this property as data, while one that goes through
     * accessors sees popVipVisitedAvatars. Renaming either side changes which key is read or
     * written.
     */
    private PopVipVisitedAvatarsBean data;
    private String type;

    public String getAvatarGif() {
        return avatarGif;
    }

    public int getImageType() {
        return imageType;
    }

    public String getNickName() {
        return nickName;
    }

    public PopVipVisitedAvatarsBean getPopVipVisitedAvatars() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPopVipVisitedAvatars(PopVipVisitedAvatarsBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class PopVipVisitedAvatarsBean implements Serializable{

        private String btnName;
        /**
         * A primitive boolean, false until set.
         */
        private boolean checkVisited;
        private String content;
        private String gotoUrl;
        private int showType;
        private String title;
        /**
         * Held by reference and null until set.
         */
        private List<String> avatars;

        public List<String> getAvatars() {
            return avatars;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getContent() {
            return content;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public int getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
