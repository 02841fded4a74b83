/*
 * Holds a user's editable profile: identity, sex, birth date, home location, body measurements,
 * lifestyle answers, income, profession, signature, personality labels, avatar images and
 * completeness scores. The birth date comes in three forms: a single string, a millisecond string,
 * and separate year, month and day strings. Two nested types carry one avatar image each and a
 * block holding checkStrong, emptyDesc and vmessage values. Members are plain fields with
 * accessors, and nothing keeps the birthday forms in step, so a caller that changes one must set
 * the others itself.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class EditDetailBean implements Serializable {
    
    private String sex;//	性别
    private String smoking;//	抽烟
    private String drinking;//	喝酒
    private String lookingFor;//	约会目标
    private String kids;//	后代
    private String pets;//	宠物
    /**
     * income and incomeName are set separately; nothing here derives one from the other, so both
     * must be updated together.
     */
    private String income;//	收入
    private String accountId;
    /**
     * Primitive int, so it reads 0 when never set; no range of values is defined here.
     */
    private int avatarGiftStatus;
    private String birthday;//	出生日期
    /**
     * Held as a String although named in milliseconds. Parse it, for example with Long.parseLong,
     * before any arithmetic, and expect NumberFormatException on empty or non-numeric text.
     */
    private String birthdayMillis;
    private String buttonName;
    private String county;//	国家
    private String day;//	日
    /**
     * goddessIntegrity and integrity are plain ints with no range enforced. An unset score reads
     * 0, so it cannot be told apart from a real score of 0.
     */
    private int goddessIntegrity;
    private String goddessMsg;
    /**
     * Height is a String while weight is an int, so an unset height reads null but an unset weight
     * reads 0.
     */
    private String height;//	身高
    private String homeCity;//	居住城市
    private String homeProvince;//	居住省
    private String incomeName;
    private int integrity;//	完整度
    /**
     * With accessors named isOther and setOther, JavaBeans introspection sees a property called
     * other, while anything that reads fields directly by name sees isOther.
     */
    private boolean isOther;//自己是否已填写，或者获取他人信息
    private String month;//	月
    private String nickName;//	昵称
    /**
     * A list of strings, null until set; the getter returns the same list instance that was passed
     * in.
     */
    private List<String> personalLabel;//	人格标签
    private String personalSignature;//	个人签名
    private String profession;//	职业
    private String realPersonStatus;
    private String smartPhoto;
    private String state;//	州
    private int type;
    /**
     * Null unless set, so check it before reading its description or message.
     */
    private VMessageInfoVo vmsgInfo;
    private int weight;//	体重
    private String year;//	年
    /**
     * Avatar entries in the order given; null rather than empty until set.
     */
    private List<AvatarDto> avatars;
    
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    public void setAvatarGiftStatus(int avatarGiftStatus) {
        this.avatarGiftStatus = avatarGiftStatus;
    }
    
    public void setAvatars(List<AvatarDto> avatars) {
        this.avatars = avatars;
    }
    
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    
    public void setBirthdayMillis(String birthdayMillis) {
        this.birthdayMillis = birthdayMillis;
    }
    
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
    
    public void setCounty(String county) {
        this.county = county;
    }
    
    public void setDay(String day) {
        this.day = day;
    }
    
    public void setGoddessIntegrity(int goddessIntegrity) {
        this.goddessIntegrity = goddessIntegrity;
    }
    
    public void setGoddessMsg(String goddessMsg) {
        this.goddessMsg = goddessMsg;
    }
    
    public void setHeight(String height) {
        this.height = height;
    }
    
    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }
    
    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
    }
    
    public void setIncome(String income) {
        this.income = income;
    }
    
    public void setIncomeName(String incomeName) {
        this.incomeName = incomeName;
    }
    
    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }
    
    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setOther(boolean other) {
        isOther = other;
    }
    
    public void setMonth(String month) {
        this.month = month;
    }
    
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    
    public void setPersonalLabel(List<String> personalLabel) {
        this.personalLabel = personalLabel;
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
    
    public void setSmartPhoto(String smartPhoto) {
        this.smartPhoto = smartPhoto;
    }
    
    public void setState(String state) {
        this.state = state;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setWeight(int weight) {
        this.weight = weight;
    }
    
    public void setYear(String year) {
        this.year = year;
    }
    
    public String getAccountId() {
        return accountId;
    }
    
    public int getAvatarGiftStatus() {
        return avatarGiftStatus;
    }
    
    public List<AvatarDto> getAvatars() {
        return avatars;
    }
    
    public String getBirthday() {
        return birthday;
    }
    
    public String getBirthdayMillis() {
        return birthdayMillis;
    }
    
    public String getButtonName() {
        return buttonName;
    }
    
    public String getCounty() {
        return county;
    }
    
    public String getDay() {
        return day;
    }
    
    public int getGoddessIntegrity() {
        return goddessIntegrity;
    }
    
    public String getGoddessMsg() {
        return goddessMsg;
    }
    
    public String getHeight() {
        return height;
    }
    
    public String getHomeCity() {
        return homeCity;
    }
    
    public String getHomeProvince() {
        return homeProvince;
    }
    
    public String getIncome() {
        return income;
    }
    
    public String getIncomeName() {
        return incomeName;
    }
    
    public int getIntegrity() {
        return integrity;
    }
    
    public boolean isOther() {
        return isOther;
    }
    
    public String getMonth() {
        return month;
    }
    
    public String getNickName() {
        return nickName;
    }
    
    public List<String> getPersonalLabel() {
        return personalLabel;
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
    
    public String getSmartPhoto() {
        return smartPhoto;
    }
    
    public String getState() {
        return state;
    }
    
    public int getType() {
        return type;
    }
    
    public int getWeight() {
        return weight;
    }
    
    public String getYear() {
        return year;
    }
    
    public String getSex() {
        return sex;
    }
    
    public String getSmoking() {
        return smoking;
    }
    
    public String getDrinking() {
        return drinking;
    }
    
    public String getLookingFor() {
        return lookingFor;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }
    
    public String getKids() {
        return kids;
    }
    
    public void setKids(String kids) {
        this.kids = kids;
    }
    
    public String getPets() {
        return pets;
    }
    
    public void setPets(String pets) {
        this.pets = pets;
    }
    
    public VMessageInfoVo getVmsgInfo() {
        return vmsgInfo;
    }
    
    public void setVmsgInfo(VMessageInfoVo vmsgInfo) {
        this.vmsgInfo = vmsgInfo;
    }
    
    /**
     * Holds one avatar entry; getImageUrl returns null until setImageUrl is called.
     */
    public static class AvatarDto implements Serializable {
        
        private String imageUrl;

        private String lock;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
    
    /**
     * checkStrong defaults to false, while emptyDesc and vmessage stay null until set.
     */
    public static class VMessageInfoVo implements Serializable {
        private boolean checkStrong;
        private String emptyDesc;
        private String vmessage;
        
        public boolean isCheckStrong() {
            return checkStrong;
        }
        
        public void setCheckStrong(boolean checkStrong) {
            this.checkStrong = checkStrong;
        }
        
        public String getEmptyDesc() {
            return emptyDesc;
        }
        
        public void setEmptyDesc(String emptyDesc) {
            this.emptyDesc = emptyDesc;
        }
        
        public String getVmessage() {
            return vmessage;
        }
        
        public void setVmessage(String vmessage) {
            this.vmessage = vmessage;
        }
    }
}
