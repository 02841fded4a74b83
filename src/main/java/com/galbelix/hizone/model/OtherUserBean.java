/*
 * Carries another user's profile as mutable fields, along with nested value classes for tags,
 * received gifts, avatars with their lock prompts, and interest topics. Getters and setters only
 * store and return values, with no validation or copying, so the object holds exactly what its
 * setters were given. The nested classes are static and Serializable, so each can be built without
 * an enclosing profile, and Java serialization can reach into the lists that hold them.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class OtherUserBean implements Serializable {

    /**
     * Numbers such as age and weight are primitive ints, so an unset value reads as 0 rather than
     * null; height is a String instead and reads as null when unset.
     */
    private int age;
    private String nickName;
    /**
     * Booleans default to false, so checkLike and showVmsgBtn read false until a setter or
     * deserializer assigns them.
     */
    private boolean checkLike;
    /**
     * The distance and distanceMile strings are separate, and neither is derived from the other
     * here, so each must be set on its own.
     */
    private String distance;
    /**
     * Kept as a primitive int, so an unset count and a real count of zero both read as 0 and
     * cannot be told apart.
     */
    private int vmsgLeftNum;
    private String avatarGif;
    private String incomeName;
    private String accountId;
    private String sex;
    private String height;
    private String cityName;
    private String profession;
    private String realPersonStatus;
    private String education;
    private int weight;
    private boolean showVmsgBtn;
    private int likeType;
    private String homeCityName;
    private String constellation;
    private String personalSignature;
    private String distanceMile;

    /**
     * Primitive int, so a profile whose VIP status was never set reads as 0.
     */
    private int vipStatusNew;

    /**
     * 个人信息完整度。percent
     */
    private int integrity;
    private int likeNum;
    private String activeTime;
    /**
     * List fields start as null, not empty, so callers must check for null before iterating.
     */
    private List<String> personalLabels;
    /**
     * Each TagsBean carries its own checkStrong flag, which stays false unless it is set.
     */
    private List<TagsBean> tags; // 达人认证列表数
    /**
     * Entries keep whatever order the setter received; nothing here sorts or removes duplicates.
     */
    private List<GiftDto> gifts;
    private String goddessStatus;
    private List<AvatarDto> avatars;
    /**
     * Because this is an int, a profile never given the value reads 0 and so falls in the
     * not-greyed case.
     */
    private int avatarLock;         //头像礼物是否置灰(0不是1是)
    private int personLock;         //实名认证是否置灰(0不是1是)
    private List<UserTopicDto> userTopics; // 兴趣标签数据
    private String vipLevel; // 会员等级信息
    /**
     * avatarProductId and avatarProductCoins sit side by side with no check that they belong
     * together; the coin count reads 0 when unset.
     */
    private String avatarProductId;
    private int avatarProductCoins;

    public String getAccountId() {
        return accountId;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public int getAge() {
        return age;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public int getAvatarLock() {
        return avatarLock;
    }

    public int getAvatarProductCoins() {
        return avatarProductCoins;
    }

    public String getAvatarProductId() {
        return avatarProductId;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through the returned list
     * change this profile.
     */
    public List<AvatarDto> getAvatars() {
        return avatars;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceMile() {
        return distanceMile;
    }

    public String getEducation() {
        return education;
    }

    public List<GiftDto> getGifts() {
        return gifts;
    }

    public String getGoddessStatus() {
        return goddessStatus;
    }

    public String getHeight() {
        return height;
    }

    public String getHomeCityName() {
        return homeCityName;
    }

    public String getIncomeName() {
        return incomeName;
    }

    public int getIntegrity() {
        return integrity;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getLikeType() {
        return likeType;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPersonLock() {
        return personLock;
    }

    /**
     * Like the other list getters, this hands back the stored reference, which is null if no list
     * was set.
     */
    public List<String> getPersonalLabels() {
        return personalLabels;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public String getProfession() {
        return profession;
    }

    public String getRealPersonStatus() {
        return realPersonStatus;
    }

    public String getSex() {
        return sex;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<UserTopicDto> getUserTopics() {
        return userTopics;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public int getVipStatusNew() {
        return vipStatusNew;
    }

    public int getVmsgLeftNum() {
        return vmsgLeftNum;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Because the getter uses the is prefix, JavaBeans introspection maps it to a property named
     * checkLike.
     */
    public boolean isCheckLike() {
        return checkLike;
    }

    public boolean isShowVmsgBtn() {
        return showVmsgBtn;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setAvatarLock(int avatarLock) {
        this.avatarLock = avatarLock;
    }

    public void setAvatarProductCoins(int avatarProductCoins) {
        this.avatarProductCoins = avatarProductCoins;
    }

    public void setAvatarProductId(String avatarProductId) {
        this.avatarProductId = avatarProductId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * profile.
     */
    public void setAvatars(List<AvatarDto> avatars) {
        this.avatars = avatars;
    }

    public void setCheckLike(boolean checkLike) {
        this.checkLike = checkLike;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceMile(String distanceMile) {
        this.distanceMile = distanceMile;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGifts(List<GiftDto> gifts) {
        this.gifts = gifts;
    }

    public void setGoddessStatus(String goddessStatus) {
        this.goddessStatus = goddessStatus;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHomeCityName(String homeCityName) {
        this.homeCityName = homeCityName;
    }

    public void setIncomeName(String incomeName) {
        this.incomeName = incomeName;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonLock(int personLock) {
        this.personLock = personLock;
    }

    public void setPersonalLabels(List<String> personalLabels) {
        this.personalLabels = personalLabels;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRealPersonStatus(String realPersonStatus) {
        this.realPersonStatus = realPersonStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowVmsgBtn(boolean showVmsgBtn) {
        this.showVmsgBtn = showVmsgBtn;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setUserTopics(List<UserTopicDto> userTopics) {
        this.userTopics = userTopics;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipStatusNew(int vipStatusNew) {
        this.vipStatusNew = vipStatusNew;
    }

    public void setVmsgLeftNum(int vmsgLeftNum) {
        this.vmsgLeftNum = vmsgLeftNum;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Static nested type for one tag entry, so it can be created without an OtherUserBean
     * instance.
     */
    public static class TagsBean implements Serializable {

        private String iconName;
        private String tagName;
        private boolean checkStrong;

        public String getIconName() {
            return iconName;
        }

        public String getTagName() {
            return tagName;
        }

        public boolean isCheckStrong() {
            return checkStrong;
        }

        public void setCheckStrong(boolean checkStrong) {
            this.checkStrong = checkStrong;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * One gift entry. receivedCount is kept as a String, while id is an int that reads 0 when
     * unset.
     */
    public static class GiftDto implements Serializable {

        private String name;
        private String receivedCount;
        private int id;
        /**
         * Two image addresses are stored per gift, normalUrl and blackUrl; nothing here chooses
         * between them, so the caller picks which one to use.
         */
        private String normalUrl;
        private String blackUrl;

        public String getBlackUrl() {
            return blackUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNormalUrl() {
            return normalUrl;
        }

        public String getReceivedCount() {
            return receivedCount;
        }

        public void setBlackUrl(String blackUrl) {
            this.blackUrl = blackUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNormalUrl(String normalUrl) {
            this.normalUrl = normalUrl;
        }

        public void setReceivedCount(String receivedCount) {
            this.receivedCount = receivedCount;
        }
    }

    /**
     * One avatar entry with an optional lock, which stays null when never set.
     */
    public static class AvatarDto implements Serializable {

        private String imageUrl;
        /**
         * The field name starts with is, but the accessors are isSelected and setSelected, so
         * JavaBeans tools see a property named selected. A mapper that reads fields directly, such
         * as Gson by default, uses the key isSelected instead.
         */
        private boolean isSelected;
        private LockBean lock;

        public String getImageUrl() {
            return imageUrl;
        }

        public LockBean getLock() {
            return lock;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLock(LockBean lock) {
            this.lock = lock;
        }

        public void setSelected(boolean selected) {
            // Assigns the field without this because the parameter name selected differs from the
            // field name isSelected.
            isSelected = selected;
        }

        /**
         * Groups the text, the button label and the target address attached to one avatar's lock.
         */
        public static class LockBean implements Serializable {

            private String gotoUrl;
            private String btnName;
            private String text;

            public String getBtnName() {
                return btnName;
            }

            public String getGotoUrl() {
                return gotoUrl;
            }

            public String getText() {
                return text;
            }

            public void setBtnName(String btnName) {
                this.btnName = btnName;
            }

            public void setGotoUrl(String gotoUrl) {
                this.gotoUrl = gotoUrl;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    /**
     * One interest-topic entry, pairing an image address with a label string.
     */
    public static class UserTopicDto implements Serializable {

        private String imageUrl;
        private String label;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLabel() {
            return label;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
