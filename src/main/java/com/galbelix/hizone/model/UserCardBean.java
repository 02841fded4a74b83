/*
 * Holds the data for one user's profile card: identity and body figures as text, avatars, contact
 * entries, nested basic, extra and recommendation info, ten lists of TagDto grouped by theme, and
 * like, gift and VIP flags. Every accessor stores or returns its field unchanged, so lists and
 * nested objects read null until set and nothing here filters, sorts or counts them.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a card writes every non-null nested DTO, list and list element, so each of those
 * types must be Serializable or writeObject throws NotSerializableException; TagDto, shown here,
 * implements it.
 */
public class UserCardBean implements Serializable {
    private String accountId;
    private String activeTime;
    /**
     * activeType is an int defaulting to 0, while activeTime beside it is text; no method links
     * the two.
     */
    private int activeType;
    /**
     * Age is text here, unlike the int age in TopicDtoBean, so code moving an age between the two
     * must parse or format it, e.g. Integer.parseInt("25") gives 25 and throws on null.
     */
    private String age;
    private List<AvatarDto> avatars;
    private BasicInfoDto basicInfo;
    /**
     * The ten TagDto lists are separate fields; passing the same list to two setters makes both
     * fields share it, so an edit through one getter shows in the other.
     */
    private List<TagDto> characters;
    /**
     * checkGift, checkLike and checkLiked are separate booleans defaulting to false; setting one
     * never changes another.
     */
    private boolean checkGift;
    private boolean checkLike;
    private boolean checkLiked;
    private String constellation;
    private List<SingleContactDto> contactInfos;
    private List<TagDto> creativities;
    /**
     * Kept as text, so sorting or comparing distances needs parsing first, since string order puts
     * "10" before "9".
     */
    private String distanceMile;
    private List<TagDto> foodDrinks;
    private List<TagDto> goingOuts;
    private String height;
    private List<TagDto> interests;
    private String introduction;
    private UserMoreInfoDto moreInfo;
    private String nickName;
    private List<TagDto> occupations;
    private RecReasonDto recReason;
    /**
     * score is text like height and weight, so numeric comparison must parse it first.
     */
    private String score;
    private String sex;
    /**
     * Set on its own and not derived from checkGift.
     */
    private boolean showGiftBtn;
    private List<TagDto> sports;
    private List<TagDto> stayings;
    private List<TagDto> tags;
    private List<TagDto> travelings;
    private boolean vipStatus;
    private String weight;

    public String getAccountId() {
        return this.accountId;
    }

    public String getActiveTime() {
        return this.activeTime;
    }

    public int getActiveType() {
        return this.activeType;
    }

    public String getAge() {
        return this.age;
    }

    public List<AvatarDto> getAvatars() {
        return this.avatars;
    }

    public BasicInfoDto getBasicInfo() {
        return this.basicInfo;
    }

    public List<TagDto> getCharacters() {
        return this.characters;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public List<SingleContactDto> getContactInfos() {
        return this.contactInfos;
    }

    public List<TagDto> getCreativities() {
        return this.creativities;
    }

    public String getDistanceMile() {
        return this.distanceMile;
    }

    public List<TagDto> getFoodDrinks() {
        return this.foodDrinks;
    }

    public List<TagDto> getGoingOuts() {
        return this.goingOuts;
    }

    public String getHeight() {
        return this.height;
    }

    public List<TagDto> getInterests() {
        return this.interests;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public UserMoreInfoDto getMoreInfo() {
        return this.moreInfo;
    }

    public String getNickName() {
        return this.nickName;
    }

    public List<TagDto> getOccupations() {
        return this.occupations;
    }

    public RecReasonDto getRecReason() {
        return this.recReason;
    }

    public String getScore() {
        return this.score;
    }

    public String getSex() {
        return this.sex;
    }

    public List<TagDto> getSports() {
        return this.sports;
    }

    public List<TagDto> getStayings() {
        return this.stayings;
    }

    public List<TagDto> getTags() {
        return this.tags;
    }

    public List<TagDto> getTravelings() {
        return this.travelings;
    }

    public String getWeight() {
        return this.weight;
    }

    public boolean isCheckGift() {
        return this.checkGift;
    }

    public boolean isCheckLike() {
        return this.checkLike;
    }

    public boolean isCheckLiked() {
        return this.checkLiked;
    }

    public boolean isShowGiftBtn() {
        return this.showGiftBtn;
    }

    public boolean isVipStatus() {
        return this.vipStatus;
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

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Stores the caller's list itself, so later changes by the caller show through getAvatars.
     */
    public void setAvatars(List<AvatarDto> avatars) {
        this.avatars = avatars;
    }

    public void setBasicInfo(BasicInfoDto basicInfoDto) {
        this.basicInfo = basicInfoDto;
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

    /**
     * The same reference rule holds for the contact list; a null argument clears it.
     */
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

    public void setHeight(String height) {
        this.height = height;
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

    public void setRecReason(RecReasonDto recReason) {
        this.recReason = recReason;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowGiftBtn(boolean showGiftBtn) {
        this.showGiftBtn = showGiftBtn;
    }

    public void setSports(List<TagDto> sports) {
        this.sports = sports;
    }

    public void setStayings(List<TagDto> stayings) {
        this.stayings = stayings;
    }

    /**
     * tags is one of the ten TagDto lists and is held apart from the themed ones such as sports
     * and interests; nothing merges them.
     */
    public void setTags(List<TagDto> tags) {
        this.tags = tags;
    }

    public void setTravelings(List<TagDto> travelings) {
        this.travelings = travelings;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
