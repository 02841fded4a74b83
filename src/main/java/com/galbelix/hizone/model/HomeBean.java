package com.galbelix.hizone.model;

import android.content.Context;
import android.text.TextUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only checkLike, avatarLock, userLock, show, tempChatText and tempRefreshIdx have setters; every
 * other field keeps what deserialization put there, and a list that was never filled is null, not
 * empty.
 */
public class HomeBean implements Serializable {
    private String accountId;
    private String nickName;
    private String sex;
    private String age;
    private String city;
    private String distanceMile;
    private String activeTime;
    private int activeType;
    private String introduction;
    private String realPersonAuth;
    private boolean vipStatus;
    private boolean checkLike;
    private int avatarLock;
    /**
     * avatars and smallAvatars are separate lists; nothing here keeps their sizes or order in
     * step.
     */
    private List<AvatarDto> avatars;
    private List<AvatarDto> smallAvatars;
    private List<String> quickMessages;
    private List<String> recReasons;
    private List<TagsBean> tags;
    private List<MedalsBean> medals;
    private String height;
    private String weight;
    private String constellation;
    private UserMoreInfoDto moreInfo;
    private UserLockBean userLock;
    private boolean show;
    private String tempChatText;
    /**
     * Starts at -1, unlike the other ints, which start at 0 until set.
     */
    private int tempRefreshIdx = -1;
    private String score;

    public String getAccountId() {
        return accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getDistanceMile() {
        return distanceMile;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public int getActiveType() {
        return activeType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getRealPersonAuth() {
        return realPersonAuth;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public boolean isCheckLike() {
        return checkLike;
    }

    public void setCheckLike(boolean checkLike) {
        this.checkLike = checkLike;
    }

    public int getAvatarLock() {
        return avatarLock;
    }

    public void setAvatarLock(int avatarLock) {
        this.avatarLock = avatarLock;
    }

    public List<AvatarDto> getAvatars() {
        return avatars;
    }

    public List<AvatarDto> getSmallAvatars() {
        return smallAvatars;
    }

    public List<String> getQuickMessages() {
        return quickMessages;
    }

    public List<String> getRecReasons() {
        return recReasons;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<MedalsBean> getMedals() {
        return medals;
    }

    public UserLockBean getUserLock() {
        return userLock;
    }

    public void setUserLock(UserLockBean userLock) {
        this.userLock = userLock;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTempChatText() {
        return tempChatText;
    }

    public void setTempChatText(String tempChatText) {
        this.tempChatText = tempChatText;
    }

    public String getScore() {
        return score;
    }

    public int getTempRefreshIdx() {
        return tempRefreshIdx;
    }

    public void setTempRefreshIdx(int tempRefreshIdx) {
        this.tempRefreshIdx = tempRefreshIdx;
    }

    /**
     * The "more about me" labels of the card: height, weight, constellation and the non-empty
     * answers of moreInfo, in that order.
     */
    public List<String> getMoreAboutMeList(Context context) {
        // A new list on each call and never null; a bean with none of these values filled gives an
        // empty list.
        List<String> list = new ArrayList<>();
        for (String s : new String[]{height, weight, constellation}) {
            // Null and empty strings are both skipped, so every entry has text.
            if (!TextUtils.isEmpty(s)) list.add(s);
        }
        // Without moreInfo, only height, weight and constellation can appear.
        if (moreInfo != null) {
            // Example: height "170cm", empty weight, constellation "Leo" and a moreInfo with only
            // smoking "No" give ["170cm", "Leo", "No"].
            for (String s : new String[]{moreInfo.getLookingfor(), moreInfo.getDrinking(), moreInfo.getSmoking(), moreInfo.getKids(), moreInfo.getPets()}) {
                if (!TextUtils.isEmpty(s)) list.add(s);
            }
        }
        return list;
    }

    public static class TagsBean implements Serializable {
        private String iconName;
        private String tagName;

        public String getIconName() {
            return iconName;
        }

        public String getTagName() {
            return tagName;
        }
    }

    public static class MedalsBean implements Serializable {
        private String tag;
        private String imageUrl;

        public String getTag() {
            return tag;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    public static class UserLockBean implements Serializable {
        private String type;
        private String title;
        private String content;
        private String button;
        private String imageUrl;
        private String gotoUrl;
        private boolean checkMove;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getButton() {
            return button;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public boolean isCheckMove() {
            return checkMove;
        }
    }
}
