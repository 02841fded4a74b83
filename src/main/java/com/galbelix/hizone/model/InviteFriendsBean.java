package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class InviteFriendsBean implements Serializable {
    /**
     * Null, not empty, when nothing filled it.
     */
    private List<FriendsBean> friends;

    public List<FriendsBean> getFriends() {
        return friends;
    }

    /**
     * Nothing here sets a friend's fields, so absent values read as null, false or 0.
     */
    public static class FriendsBean implements Serializable {
        private String avatarGif;
        private String nickName;
        private String statusText;
        private boolean checkStatusStrong;
        private long time;

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getNickName() {
            return nickName;
        }

        public String getStatusText() {
            return statusText;
        }

        public boolean isCheckStatusStrong() {
            return checkStatusStrong;
        }

        public long getTime() {
            return time;
        }
    }
}
