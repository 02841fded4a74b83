/*
 * Keeps the values entered during registration in one shared instance, so several screens can read
 * and write the same fields, and decides whether the required ones are filled in. getInstance
 * returns the shared object and creates it lazily under a class lock. Passing true first drops the
 * current object, so every field starts as null again. isAllMessageFillIn chooses its rule set
 * through isMale and isFemale, which compare sex with entries of the SexEnum string array.
 * saveMemberState and restoreMemberState copy the fields into and out of an Android Bundle under
 * the same fixed keys, so both methods must keep using identical key constants.
 */
package com.galbelix.hizone.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;

import java.io.Serializable;

import app.common.StringUtils;

public class RegisterInfoHolder implements Serializable {
    /**
     * The single shared instance. It is set to null and rebuilt whenever getInstance(true) is
     * called.
     */
    private static RegisterInfoHolder holder;

    private LayerBean mLayerBean;//期望字段
    private String interestSex;//期望女生性别的字段
    private String interestRelationShip;//期望女生择友目的的字段
    private String showLayer;
    private String sex;
    private String mobile;
    private String birthday;
    private String imgUrl;
    private String password;
    private String nickName;
    private String height;
    private String income;
    private String weight;
    private String playedGoal;
    private String code;

    /**
     * These are the Bundle keys shared by saveMemberState and restoreMemberState. If a key is
     * renamed, a Bundle saved under the old name yields null, and restoreMemberState then quietly
     * keeps the current value.
     */
    private static final String TAG_MOB = "info_mobile";
    private static final String TAG_BIR = "info_birthday";
    private static final String TAG_SEX = "info_sex";
    private static final String TAG_IMG = "info_imgUrl";
    private static final String TAG_PSW = "info_password";
    private static final String TAG_NICK = "info_nickname";
    private static final String TAG_HEI = "info_height";
    private static final String TAG_IN = "info_income";
    private static final String TAG_CODE = "info_code";
    private static final String TAG_WEI = "info_weight";
    private static final String TAG_GOAL = "info_playedGoal";
    private static final String TAG_LAYER = "info_showLayer";
    private static final String TAG_BEAN = "info_LayerBean";


    /**
     * Private, so instances come only from getInstance.
     */
    private RegisterInfoHolder() {
    }

    public static RegisterInfoHolder getInstance() {
        return getInstance(false);
    }

    /**
     * The outer null test skips the lock once an instance exists. The inner test stops two threads
     * that both saw null from each building an instance. With isRenewal true the old instance is
     * discarded before the test, so a new holder with all fields null is returned.
     */
    public static RegisterInfoHolder getInstance(boolean isRenewal) {
        if (isRenewal) holder = null;
        if (holder == null) {
            synchronized (RegisterInfoHolder.class) {
                if (holder == null) {
                    holder = new RegisterInfoHolder();
                }
            }
        }
        return holder;
    }


    public String getBirthday() {
        return birthday;
    }

    public String getCode() {
        return code;
    }

    public String getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIncome() {
        return income;
    }

    public String getInterestRelationShip() {
        return interestRelationShip;
    }

    public String getInterestSex() {
        return interestSex;
    }

    public LayerBean getLayerBean() {
        return mLayerBean;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getPlayedGoal() {
        return playedGoal;
    }

    public String getSex() {
        return sex;
    }

    public String getShowLayer() {
        return showLayer;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * 效验所有必填项是否填写完毕
     * 手机验证码不做验证，女生不需要填写期望
     */
    public boolean isAllMessageFillIn() {
        // Mobile and nickname are required for every sex. TextUtils.isEmpty counts both null and a
        // zero-length string as missing.
        boolean isCommon = !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(nickName);
        if (isMale()) {
            //解析选填表单结果集
            boolean isShow = StringUtils.parseBooleanWithDefault(showLayer, false);
            // The male rule is the common fields plus birthday and income. Height and weight are
            // not checked on this branch.
            boolean isChooseFill = isCommon && !TextUtils.isEmpty(birthday) &&//手机，昵称，生日
                    !TextUtils.isEmpty(income);
            //选填字段全填
            if (isShow) {
                // Example: mobile, nickname, birthday and income are set and playedGoal is null.
                // This gives false when showLayer parses as true, and true when it parses as
                // false.
                return isChooseFill && !TextUtils.isEmpty(playedGoal);
            } else
                return isChooseFill;
        } else if (isFemale()) {
            // The female rule is the common fields plus birthday, height and weight. Income and
            // playedGoal are not checked on this branch.
            return (isCommon && !TextUtils.isEmpty(birthday) && //手机，昵称，生日
                    !TextUtils.isEmpty(height) && //身高
                    !TextUtils.isEmpty(weight));//体重
        } else {
            // A sex that matches neither array entry, null included, never counts as complete.
            return false;
        }
    }

    public boolean isFemale() {
        // The array is read from application resources on every call. Index 1 is used, so the
        // array needs at least two entries.
        String[] strings = Utils.getApp().getResources().getStringArray(R.array.SexEnum);
        return TextUtils.equals(sex, strings[1]);
    }

    public boolean isMale() {
        String[] strings = Utils.getApp().getResources().getStringArray(R.array.SexEnum);

        // Index 0 of the same array. TextUtils.equals returns false for a null sex instead of
        // throwing.
        return TextUtils.equals(sex, strings[0]);
    }

    /**
     * 恢复信息
     */
    public void restoreMemberState(Bundle savedInstanceState) {
        // A null Bundle leaves every field as it is.
        if (savedInstanceState == null) return;


        String mob = savedInstanceState.getString(TAG_MOB);
        String bir = savedInstanceState.getString(TAG_BIR);
        String sex = savedInstanceState.getString(TAG_SEX);
        String imgUrl = savedInstanceState.getString(TAG_IMG);
        String pswd = savedInstanceState.getString(TAG_PSW);
        String nickName = savedInstanceState.getString(TAG_NICK);
        String height = savedInstanceState.getString(TAG_HEI);
        String income = savedInstanceState.getString(TAG_IN);
        String weight = savedInstanceState.getString(TAG_WEI);
        String goal = savedInstanceState.getString(TAG_GOAL);
        String code = savedInstanceState.getString(TAG_CODE);
        String showLayer = savedInstanceState.getString(TAG_LAYER);
        Serializable beanSerializable = savedInstanceState.getSerializable(TAG_BEAN);


        // A value is copied only when it is non-empty. A missing or empty entry therefore never
        // clears a value the shared instance already holds.
        if (!TextUtils.isEmpty(mob)) {
            this.mobile = mob;
        }
        if (!TextUtils.isEmpty(bir)) {
            this.birthday = bir;
        }
        if (!TextUtils.isEmpty(sex)) {
            this.sex = sex;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            this.imgUrl = imgUrl;
        }
        if (!TextUtils.isEmpty(pswd)) {
            this.password = pswd;
        }
        if (!TextUtils.isEmpty(nickName)) {
            this.nickName = nickName;
        }
        if (!TextUtils.isEmpty(height)) {
            this.height = height;
        }
        if (!TextUtils.isEmpty(income)) {
            this.income = income;
        }
        if (!TextUtils.isEmpty(weight)) {
            this.weight = weight;
        }
        if (!TextUtils.isEmpty(goal)) {
            this.playedGoal = goal;
        }
        if (!TextUtils.isEmpty(code)) {
            this.code = code;
        }
        if (!TextUtils.isEmpty(showLayer)) {
            this.showLayer = showLayer;
        }
        // instanceof also rejects null, so an absent bean keeps the current mLayerBean.
        if (beanSerializable instanceof LayerBean) {
            this.mLayerBean = (LayerBean) beanSerializable;
        }

    }

    /**
     * 存储当前态
     */
    public void saveMemberState(Bundle outState) {
        // Every field is written, nulls included, and restoreMemberState skips the empty ones
        // later. interestSex and interestRelationShip are not written, so they do not travel
        // through the Bundle.
        if (outState == null) return;
        outState.putString(TAG_MOB, this.mobile);
        outState.putString(TAG_BIR, this.birthday);
        outState.putString(TAG_SEX, this.sex);
        outState.putString(TAG_IMG, this.imgUrl);
        outState.putString(TAG_PSW, this.password);
        outState.putString(TAG_NICK, this.nickName);
        outState.putString(TAG_HEI, this.height);
        outState.putString(TAG_IN, this.income);
        outState.putString(TAG_WEI, this.weight);
        outState.putString(TAG_CODE, this.code);
        outState.putString(TAG_GOAL, this.playedGoal);
        outState.putString(TAG_LAYER, this.showLayer);
        outState.putSerializable(TAG_BEAN, this.mLayerBean);
    }


    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setInterestRelationShip(String interestRelationShip) {
        this.interestRelationShip = interestRelationShip;
    }

    public void setInterestSex(String interestSex) {
        this.interestSex = interestSex;
    }

    public void setLayerBean(LayerBean layerBean) {
        this.mLayerBean = layerBean;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlayedGoal(String playedGoal) {
        this.playedGoal = playedGoal;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowLayer(String showLayer) {
        this.showLayer = showLayer;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
