/*
 * Profile data for one user card: identity, age, activity, avatars, basic info, many tag lists by
 * category, contact entries, an introduction, distance, a recommendation reason, relationship
 * flags and VIP state. Every field has a plain getter and setter with no checks, so a field holds
 * exactly what was last set, or null, 0 or false if it was never set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class CardUserInfo implements Serializable {
    private String accountId;
    /**
     * activeTime is a string while activeType is an int, so a time and a numeric kind arrive
     * separately, and neither is derived from the other.
     */
    private String activeTime;
    private int activeType;
    /**
     * A primitive, so a missing age reads as 0 rather than null.
     */
    private int age;
    /**
     * Holds AvatarDto entries in the order given; there is no accessor for a single one, so
     * callers index the list.
     */
    private List<AvatarDto> avatars;
    private BasicInfoDto basicInfo;
    /**
     * Each tag list here, from characters down to tags, is stored by reference and may be null or
     * empty. Nothing merges them, so a screen showing all tags must read each getter.
     */
    private List<TagDto> characters;
    /**
     * BasicInfoDto has its own constellation field, separate from this one, so setting one does
     * not update the other.
     */
    private String constellation;
    private List<SingleContactDto> contactInfos;
    private List<TagDto> creativities;
    /**
     * Kept as a string, so any distance math requires parsing it first; null when not set.
     */
    private String distanceMile;
    private List<TagDto> foodDrinks;
    private List<TagDto> goingOuts;
    private List<TagDto> interests;
    private String introduction;
    /**
     * moreInfo and recReason are nested objects that stay null until their setters run.
     */
    private UserMoreInfoDto moreInfo;
    private String nickName;
    private List<TagDto> occupations;
    private List<TagDto> sports;
    private List<TagDto> stayings;
    private List<TagDto> travelings;
    private List<TagDto> tags;
    /**
     * Held as a raw string, unlike ChatPageBean.InterestsBean, which turns its status into a
     * boolean.
     */
    private String realPersonAuth;
    private RecReasonDto recReason;
    private boolean checkLiked;//是否喜欢我
    /**
     * checkLike and checkLiked are independent and both default to false; setting one never
     * changes the other.
     */
    private boolean checkLike;//是否喜欢他
    private boolean checkGift;//我送没送过礼物
    /**
     * The initializer repeats Java's default of false; the value changes only through
     * setCardSlide.
     */
    private boolean cardSlide = false;/*用于代码控制卡片滑动和代码执行某些动画效果*/
    /**
     * A string, so the count must be parsed before adding or comparing.
     */
    private String score;/*打赏的钻石数*/
    /**
     * A free string, with no check on its values.
     */
    private String sex;
    /**
     * Defaults to false when not set.
     */
    private boolean vipStatus;

    public String getAccountId() {
        return accountId;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public int getActiveType() {
        return activeType;
    }

    public int getAge() {
        return age;
    }

    public List<AvatarDto> getAvatars() {
        return avatars;
    }

    public BasicInfoDto getBasicInfo() {
        return basicInfo;
    }

    public List<TagDto> getCharacters() {
        return characters;
    }

    public String getConstellation() {
        return constellation;
    }

    public List<SingleContactDto> getContactInfos() {
        return contactInfos;
    }

    public List<TagDto> getCreativities() {
        return creativities;
    }

    public String getDistanceMile() {
        return distanceMile;
    }

    public List<TagDto> getFoodDrinks() {
        return foodDrinks;
    }

    public List<TagDto> getGoingOuts() {
        return goingOuts;
    }

    public List<TagDto> getInterests() {
        return interests;
    }

    public String getIntroduction() {
        return introduction;
    }

    public UserMoreInfoDto getMoreInfo() {
        return moreInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public List<TagDto> getOccupations() {
        return occupations;
    }

    public String getRealPersonAuth() {
        return realPersonAuth;
    }

    public RecReasonDto getRecReason() {
        return recReason;
    }

    public String getScore() {
        return score;
    }

    public String getSex() {
        return sex;
    }

    public List<TagDto> getSports() {
        return sports;
    }

    public List<TagDto> getStayings() {
        return stayings;
    }

    public List<TagDto> getTags() {
        return tags;
    }

    public List<TagDto> getTravelings() {
        return travelings;
    }

    public boolean isCardSlide() {
        return cardSlide;
    }

    public boolean isCheckGift() {
        return checkGift;
    }

    public boolean isCheckLike() {
        return checkLike;
    }

    public boolean isCheckLiked() {
        return checkLiked;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Replaces the whole avatar list with the given reference; passing null clears it.
     */
    public void setAvatars(List<AvatarDto> avatars) {
        this.avatars = avatars;
    }

    public void setBasicInfo(BasicInfoDto basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setCardSlide(boolean cardSlide) {
        this.cardSlide = cardSlide;
    }

    public void setCharacters(List<TagDto> characters) {
        this.characters = characters;
    }

    public void setCheckGift(boolean checkGift) {
        this.checkGift = checkGift;
    }

    public void setCheckLike(boolean checkLike) {
        this.checkLike = checkLike;
    }

    public void setCheckLiked(boolean checkLiked) {
        this.checkLiked = checkLiked;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setContactInfos(List<SingleContactDto> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public void setCreativities(List<TagDto> creativities) {
        this.creativities = creativities;
    }

    public void setDistanceMile(String distanceMile) {
        this.distanceMile = distanceMile;
    }

    public void setFoodDrinks(List<TagDto> foodDrinks) {
        this.foodDrinks = foodDrinks;
    }

    public void setGoingOuts(List<TagDto> goingOuts) {
        this.goingOuts = goingOuts;
    }

    public void setInterests(List<TagDto> interests) {
        this.interests = interests;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMoreInfo(UserMoreInfoDto moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOccupations(List<TagDto> occupations) {
        this.occupations = occupations;
    }

    public void setRealPersonAuth(String realPersonAuth) {
        this.realPersonAuth = realPersonAuth;
    }

    public void setRecReason(RecReasonDto recReason) {
        this.recReason = recReason;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSports(List<TagDto> sports) {
        this.sports = sports;
    }

    public void setStayings(List<TagDto> stayings) {
        this.stayings = stayings;
    }

    public void setTags(List<TagDto> tags) {
        this.tags = tags;
    }

    public void setTravelings(List<TagDto> travelings) {
        this.travelings = travelings;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }
}
