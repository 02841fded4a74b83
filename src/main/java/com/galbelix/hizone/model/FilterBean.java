/*
 * Holds filter settings: an age range, maximum distance, sex, VIP and verification requirements,
 * several ordering preferences and privacy switches, plus a nickname and avatar fields. Most
 * switches are ints, while checkVip is a boolean. Nothing here checks that minAge is at most
 * maxAge or that distance is non-negative, so code building a query from this object must enforce
 * those rules itself.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class FilterBean implements Serializable {

    private String avatarGif;
    private String avatarStatus;
    /**
     * checkVip is a boolean while vipOnly is an int; they are stored separately and nothing keeps
     * them consistent.
     */
    private boolean checkVip;
    /**
     * hideAge, hideLastSeen and hideLocation are int flags whose values are not interpreted here;
     * each reads 0 when never set.
     */
    private int hideAge;
    private int hideLastSeen;
    private int hideLocation;
    /**
     * minAge and maxAge are independent. Setting only minAge to 18 leaves maxAge at 0, which gives
     * a range of 18 to 0 that code reading these values must treat as unset, not as empty.
     */
    private int maxAge;
    private int maxDistance;
    private int minAge;
    private String nickName;
    /**
     * onlineFirst, photosFirst, postsFirst and profilesFirst are separate ints. No rule here
     * decides which one wins when several are set.
     */
    private int onlineFirst;
    private int photosFirst;
    private int postsFirst;
    private int profilesFirst;
    private String realAuthStatus;
    private String sex;
    private int vipOnly;

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getAvatarStatus() {
        return avatarStatus;
    }

    public int getHideAge() {
        return hideAge;
    }

    public int getHideLastSeen() {
        return hideLastSeen;
    }

    public int getHideLocation() {
        return hideLocation;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public int getMinAge() {
        return minAge;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOnlineFirst() {
        return onlineFirst;
    }

    public int getPhotosFirst() {
        return photosFirst;
    }

    public int getPostsFirst() {
        return postsFirst;
    }

    public int getProfilesFirst() {
        return profilesFirst;
    }

    public String getRealAuthStatus() {
        return realAuthStatus;
    }

    public String getSex() {
        return sex;
    }

    public int getVipOnly() {
        return vipOnly;
    }

    public boolean isCheckVip() {
        return checkVip;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setAvatarStatus(String avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public void setCheckVip(boolean checkVip) {
        this.checkVip = checkVip;
    }

    public void setHideAge(int hideAge) {
        this.hideAge = hideAge;
    }

    public void setHideLastSeen(int hideLastSeen) {
        this.hideLastSeen = hideLastSeen;
    }

    public void setHideLocation(int hideLocation) {
        this.hideLocation = hideLocation;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineFirst(int onlineFirst) {
        this.onlineFirst = onlineFirst;
    }

    public void setPhotosFirst(int photosFirst) {
        this.photosFirst = photosFirst;
    }

    public void setPostsFirst(int postsFirst) {
        this.postsFirst = postsFirst;
    }

    public void setProfilesFirst(int profilesFirst) {
        this.profilesFirst = profilesFirst;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVipOnly(int vipOnly) {
        this.vipOnly = vipOnly;
    }
}
