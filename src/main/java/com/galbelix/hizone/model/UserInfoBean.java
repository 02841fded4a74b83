/*
 * Holds one user's profile and account data as private fields with public get/set pairs, plus
 * static nested beans for grouped sub-objects such as the banner, coupons, medals and visit
 * messages. No method computes anything: each getter returns the stored value and each setter
 * replaces it, so the bean enforces no ranges, non-null rules or links between fields. Every type
 * in the file implements Serializable, so an instance and its nested beans can pass through Java
 * serialization as one graph, as long as the List fields hold serializable list implementations.
 * Fields never set keep Java defaults: null for references, 0 for int, false for boolean.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and bytes written by the old shape then fail to
 * deserialize with InvalidClassException.
 */
public class UserInfoBean implements Serializable{

    /**
     * Null until a caller sets it, so code reading its button text or link must check the
     * reference first.
     */
    private AccelerateRecommendInfoBean accelerateRecommendInfo;
    private String accountId;
    private String activeDistrict;
    /**
     * Kept as text exactly as supplied; nothing here parses it as a time or checks its format.
     */
    private String activeTime;
    /**
     * An int that defaults to 0, so an age that was never set cannot be told apart from a real 0.
     */
    private int age;
    private String avatarGif;
    private String backgroundImage;
    private String backgroundStatus;
    private BannerBean banner;
    /**
     * Stored independently of age: setting a birthday does not recompute age, and the two can
     * disagree.
     */
    private String birthday;
    private String constellation;
    /**
     * Held as a String rather than a number, so any sorting or comparison by distance has to parse
     * it first.
     */
    private String distance;
    /**
     * Kept apart from the education field further down; each has its own setter and neither is
     * filled from the other.
     */
    private String educationName;
    /**
     * The numeric code and homeCityName are set separately, and nothing checks that they refer to
     * the same place; the same holds for homeProvince and homeProvinceName.
     */
    private int homeCity;
    private String homeCityName;
    private int homeProvince;
    private String homeProvinceName;
    private String incomeName;
    /**
     * No range is enforced; any int, including negatives, is stored as given.
     */
    private int integrity;
    private String nickName;
    /**
     * An int code that this class never interprets; callers decide what each value means.
     */
    private int nickNameStatus;
    /**
     * A balance kept as text, so this bean does no arithmetic on it and accepts any string,
     * including one that is not a number.
     */
    private String pocketBalance;
    private String profession;
    /**
     * Paired with realPersonAuthStatusName below, but the two are written by separate setters and
     * can drift apart.
     */
    private String realPersonAuthStatus;
    private String realPersonAuthStatusName;
    private RedPacketVo redPacketVo;
    /**
     * Both sex and sexName are plain strings with their own setters; changing one leaves the other
     * as it was.
     */
    private String sex;
    private String sexName;
    /**
     * A primitive boolean, so its accessor is isShowVmessage rather than a get method, following
     * the JavaBeans rule for boolean properties.
     */
    private boolean showVmessage;
    /**
     * Stored as a String and not tied to vipStatus: a deadline can be present while vipStatus is
     * false, and the reverse.
     */
    private String vipDeadline;
    private String vipLabel;
    /**
     * An int code with no meaning attached in this class; it defaults to 0 when unset.
     */
    private int vipShowType;
    private boolean vipStatus;
    private String vipText;
    private VmessageAuthInfoBean vmessageAuthInfo;
    private int weight;
    private String zeroPocketDesc;
    private MyCouponPageBean myCouponPage;
    /**
     * The list is kept by reference, so later changes made through the caller's list also show up
     * here.
     */
    private List<String> personalLabel;
    private String personalSignature;
    private List<String> recommendedLabel;
    private List<VisitedMsgsBean> visitedMsgs;
    private List<LightMedalDtoListBean> lightMedalDtoList;
    private String backgroundFailText;
    /**
     * leftCoin and waitCoin are separate counters; nothing here adds them or keeps either one
     * non-negative.
     */
    private int leftCoin;
    private int waitCoin;
    private String personalSound;//个人声音
    /**
     * allVisitedNum and newVisitedNum are independent ints, so nothing keeps the new count at or
     * below the total, and neither is tied to the size of visitedMsgs.
     */
    private int allVisitedNum;
    private int newVisitedNum;
    private String education;//学历
    private String income;//收入
    private int height;//身高
    private int userAuditStatus;//审核状态
    /**
     * Holds a list of strings by reference; null stays null until a list is set.
     */
    private List<String> userPhoto;
    private String city;//城市
    /**
     * A flag separate from redPacketVo.redPacketFlag; the code links neither to the other, so each
     * must be set on its own.
     */
    private boolean redPacketCapsule;
    private boolean checkLike;//判断是否喜欢
    /**
     * Not changed when checkLike changes: if checkLike goes from false to true while likeNum is
     * 10, the count stays 10 until setLikeNum(11) is called.
     */
    private int likeNum;//喜欢总数

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * The property name is checkLike because boolean getters drop the is prefix under JavaBeans
     * naming; renaming the method changes the property any bean-introspecting code sees.
     */
    public boolean isCheckLike() {
        return checkLike;
    }

    public void setCheckLike(boolean checkLike) {
        this.checkLike = checkLike;
    }

    public boolean isRedPacketCapsule() {
        return redPacketCapsule;
    }

    public void setRedPacketCapsule(boolean redPacketCapsule) {
        this.redPacketCapsule = redPacketCapsule;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes photos
     * on the result changes this bean.
     */
    public List<String> getUserPhoto() {
        return userPhoto;
    }

    /**
     * Accepts null or any list without checking its contents, and keeps that exact reference.
     */
    public void setUserPhoto(List<String> userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getPersonalSound() {
        return personalSound;
    }

    public void setPersonalSound(String personalSound) {
        this.personalSound = personalSound;
    }

    public String getActiveDistrict() {
        return activeDistrict;
    }

    public void setActiveDistrict(String activeDistrict) {
        this.activeDistrict = activeDistrict;
    }

    public int getAllVisitedNum() {
        return allVisitedNum;
    }

    public void setAllVisitedNum(int allVisitedNum) {
        this.allVisitedNum = allVisitedNum;
    }

    public int getNewVisitedNum() {
        return newVisitedNum;
    }

    public void setNewVisitedNum(int newVisitedNum) {
        this.newVisitedNum = newVisitedNum;
    }

    public int getLeftCoin() {
        return leftCoin;
    }

    public void setLeftCoin(int leftCoin) {
        this.leftCoin = leftCoin;
    }

    public int getWaitCoin() {
        return waitCoin;
    }

    public void setWaitCoin(int waitCoin) {
        this.waitCoin = waitCoin;
    }

    /**
     * May return null when no list was set, so iteration needs a null check first.
     */
    public List<LightMedalDtoListBean> getLightMedalDtoList() {
        return lightMedalDtoList;
    }

    public void setLightMedalDtoList(List<LightMedalDtoListBean> lightMedalDtoList) {
        this.lightMedalDtoList = lightMedalDtoList;
    }

    /**
     * Returns the nested coupon bean or null; its coupons list can be null on its own as well.
     */
    public MyCouponPageBean getMyCouponPage() {
        return myCouponPage;
    }

    public void setMyCouponPage(MyCouponPageBean myCouponPage) {
        this.myCouponPage = myCouponPage;
    }

    public AccelerateRecommendInfoBean getAccelerateRecommendInfo() {
        return accelerateRecommendInfo;
    }

    public void setAccelerateRecommendInfo(AccelerateRecommendInfoBean accelerateRecommendInfo) {
        this.accelerateRecommendInfo = accelerateRecommendInfo;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Returns 0 when no age was ever set.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public String getBackgroundFailText() {
        return backgroundFailText;
    }

    public void setBackgroundFailText(String backgroundFailText) {
        this.backgroundFailText = backgroundFailText;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundStatus() {
        return backgroundStatus;
    }

    public void setBackgroundStatus(String backgroundStatus) {
        this.backgroundStatus = backgroundStatus;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Returns only educationName; the separate education field is read through getEducation.
     */
    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    /**
     * Returns the numeric code, which defaults to 0; the readable name comes from getHomeCityName.
     */
    public int getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(int homeCity) {
        this.homeCity = homeCity;
    }

    public String getHomeCityName() {
        return homeCityName;
    }

    public void setHomeCityName(String homeCityName) {
        this.homeCityName = homeCityName;
    }

    public int getHomeProvince() {
        return homeProvince;
    }

    public void setHomeProvince(int homeProvince) {
        this.homeProvince = homeProvince;
    }

    public String getHomeProvinceName() {
        return homeProvinceName;
    }

    public void setHomeProvinceName(String homeProvinceName) {
        this.homeProvinceName = homeProvinceName;
    }

    public String getIncomeName() {
        return incomeName;
    }

    public void setIncomeName(String incomeName) {
        this.incomeName = incomeName;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    /**
     * Returns the stored nickname as given, with no trimming and no fallback when it is null.
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNickNameStatus() {
        return nickNameStatus;
    }

    public void setNickNameStatus(int nickNameStatus) {
        this.nickNameStatus = nickNameStatus;
    }

    public List<String> getPersonalLabel() {
        return personalLabel;
    }

    public void setPersonalLabel(List<String> personalLabel) {
        this.personalLabel = personalLabel;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    /**
     * Returns the balance text unchanged; callers that need a number must parse it and handle text
     * that is not a number.
     */
    public String getPocketBalance() {
        return pocketBalance;
    }

    public void setPocketBalance(String pocketBalance) {
        this.pocketBalance = pocketBalance;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public String getRealPersonAuthStatusName() {
        return realPersonAuthStatusName;
    }

    public void setRealPersonAuthStatusName(String realPersonAuthStatusName) {
        this.realPersonAuthStatusName = realPersonAuthStatusName;
    }

    public List<String> getRecommendedLabel() {
        return recommendedLabel;
    }

    public void setRecommendedLabel(List<String> recommendedLabel) {
        this.recommendedLabel = recommendedLabel;
    }

    /**
     * Returns the nested bean or null; its flag is a primitive boolean that reads false when
     * unset.
     */
    public RedPacketVo getRedPacketVo() {
        return redPacketVo;
    }

    public void setRedPacketVo(RedPacketVo redPacketVo) {
        this.redPacketVo = redPacketVo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public boolean isShowVmessage() {
        return showVmessage;
    }

    public void setShowVmessage(boolean showVmessage) {
        this.showVmessage = showVmessage;
    }

    public String getVipDeadline() {
        return vipDeadline;
    }

    public void setVipDeadline(String vipDeadline) {
        this.vipDeadline = vipDeadline;
    }

    public String getVipLabel() {
        return vipLabel;
    }

    public void setVipLabel(String vipLabel) {
        this.vipLabel = vipLabel;
    }

    public int getVipShowType() {
        return vipShowType;
    }

    public void setVipShowType(int vipShowType) {
        this.vipShowType = vipShowType;
    }

    /**
     * False by default, so a bean filled without this property reports a non-VIP state.
     */
    public boolean isVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getVipText() {
        return vipText;
    }

    public void setVipText(String vipText) {
        this.vipText = vipText;
    }

    public VmessageAuthInfoBean getVmessageAuthInfo() {
        return vmessageAuthInfo;
    }

    public void setVmessageAuthInfo(VmessageAuthInfoBean vmessageAuthInfo) {
        this.vmessageAuthInfo = vmessageAuthInfo;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getZeroPocketDesc() {
        return zeroPocketDesc;
    }

    public void setZeroPocketDesc(String zeroPocketDesc) {
        this.zeroPocketDesc = zeroPocketDesc;
    }

    public List<VisitedMsgsBean> getVisitedMsgs() {
        return visitedMsgs;
    }

    public void setVisitedMsgs(List<VisitedMsgsBean> visitedMsgs) {
        this.visitedMsgs = visitedMsgs;
    }

    /**
     * Reads the education field, not educationName, so the two accessors can return different
     * values.
     */
    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getUserAuditStatus() {
        return userAuditStatus;
    }

    public void setUserAuditStatus(int userAuditStatus) {
        this.userAuditStatus = userAuditStatus;
    }

    /**
     * Static, so instances carry no hidden reference to an enclosing UserInfoBean and can be built
     * or serialized on their own.
     */
    public static class AccelerateRecommendInfoBean implements Serializable{

        private String buttonText;
        private String desc;
        private String linkUrl;
        /**
         * Stored as text; nothing here reads it as a percentage or checks any range.
         */
        private String progress;

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
    }

    /**
     * Both URLs are stored as plain strings and are not checked for format or emptiness.
     */
    public static class BannerBean implements Serializable{

        private String gotoUrl;
        private String imgUrl;

        public String getGotoUrl() {
            return gotoUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * Groups a boolean flag with display text; the flag defaults to false and the text to null.
     */
    public static class RedPacketVo implements Serializable{

        private boolean redPacketFlag;
        private String text;

        public boolean isRedPacketFlag() {
            return redPacketFlag;
        }

        public void setRedPacketFlag(boolean redPacketFlag) {
            this.redPacketFlag = redPacketFlag;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds only strings, so every value, including authStatus, is compared as text by whoever
     * reads it.
     */
    public static class VmessageAuthInfoBean implements Serializable{

        private String authStatus;
        private String authVMessage;
        private String buttonName;
        /**
         * A field separate from the desc in AccelerateRecommendInfoBean; the two nested beans
         * share names but no data.
         */
        private String desc;
        private String subTitle;
        private String title;
        private String vmessage;

        public String getVmessage() {
            return vmessage;
        }

        public void setVmessage(String vmessage) {
            this.vmessage = vmessage;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getAuthVMessage() {
            return authVMessage;
        }

        public void setAuthVMessage(String authVMessage) {
            this.authVMessage = authVMessage;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Pairs one text line with a coupon list; either can be null independently of the other.
     */
    public static class MyCouponPageBean implements Serializable{

        private String text;
        private List<CouponsBean> coupons;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        /**
         * Nested two levels deep and static, so outside code names it as
         * UserInfoBean.MyCouponPageBean.CouponsBean and can create it without any outer instance.
         */
        public static class CouponsBean implements Serializable{

            /**
             * The amount is text, not a number, so totals over coupons have to parse each entry.
             */
            private String amount;
            private boolean checkStrong;
            private String couponId;
            private String expText;
            private String tag;
            private String text;
            /**
             * An int code here, while LightMedalDtoListBean uses a String for its type; the two
             * fields are not interchangeable.
             */
            private int type;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public boolean isCheckStrong() {
                return checkStrong;
            }

            public void setCheckStrong(boolean checkStrong) {
                this.checkStrong = checkStrong;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getExpText() {
                return expText;
            }

            public void setExpText(String expText) {
                this.expText = expText;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Each entry carries one avatar string and one text string, with no link to the visit counters
     * in the outer bean.
     */
    public static class VisitedMsgsBean implements Serializable{

        private String avatarGif;
        private String text;

        public String getAvatarGif() {
            return avatarGif;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One medal entry; the outer lightMedalDtoList holds these in whatever order the list was
     * built.
     */
    public static class LightMedalDtoListBean implements Serializable{

        private boolean checkHot;
        private String checkedImgUrl;
        /**
         * An int id that defaults to 0 when unset, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String imgUrl;
        private String medalDesc;
        private String medalName;
        /**
         * A status string that this class does not interpret; checkHot is a separate boolean
         * beside it.
         */
        private String medalStatus;
        private String type;
        private String userImgUrl;

        public boolean isCheckHot() {
            return checkHot;
        }

        public void setCheckHot(boolean checkHot) {
            this.checkHot = checkHot;
        }

        public String getCheckedImgUrl() {
            return checkedImgUrl;
        }

        public void setCheckedImgUrl(String checkedImgUrl) {
            this.checkedImgUrl = checkedImgUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getMedalDesc() {
            return medalDesc;
        }

        public void setMedalDesc(String medalDesc) {
            this.medalDesc = medalDesc;
        }

        public String getMedalName() {
            return medalName;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public String getMedalStatus() {
            return medalStatus;
        }

        public void setMedalStatus(String medalStatus) {
            this.medalStatus = medalStatus;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }
    }

}
