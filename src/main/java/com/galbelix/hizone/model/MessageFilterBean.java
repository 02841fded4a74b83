/*
 * Carries filter settings as plain fields: left and right bounds for age, height and income,
 * single int switches, a few strings and two booleans, each with its own getter and setter. No
 * method compares or checks the bounds, so a left value above its right value is stored as given.
 * It implements Serializable, so a filled instance can go through Java serialization.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class MessageFilterBean implements Serializable {
    /**
     * The int fields default to 0 when never set, so a 0 bound cannot be told apart from an unset
     * one.
     */
    private int ageLeft; // 搜索年纪 - 左
    private int ageRight; // 搜索年纪 - 右
    private int distance; // 距离
    private int verified; // 照片认证
    private int heightLeft; // 身高 - 左
    private int heightRight; // 身高 - 右
    private int incomeLeft; // 月收入 - 左
    private int incomeRight; // 月收入 - 右
    private String rsType; // 搜索方向
    private String income; // 收入
    private String type; // 仅看
    private String msg;
    private int real; // 是否真人认证
    private int sendPrivatePhoto; // 私密照片
    private boolean isVip; // 是vip
    private boolean isReal; // 是否真实

    public int getAgeLeft() {
        return ageLeft;
    }

    public int getAgeRight() {
        return ageRight;
    }

    public int getDistance() {
        return distance;
    }

    public int getHeightLeft() {
        return heightLeft;
    }

    public int getHeightRight() {
        return heightRight;
    }

    public String getIncome() {
        return income;
    }

    public int getIncomeLeft() {
        return incomeLeft;
    }

    public int getIncomeRight() {
        return incomeRight;
    }

    public String getMsg() {
        return msg;
    }

    public int getReal() {
        return real;
    }

    public String getRsType() {
        return rsType;
    }

    public int getSendPrivatePhoto() {
        return sendPrivatePhoto;
    }

    public String getType() {
        return type;
    }

    public int getVerified() {
        return verified;
    }

    /**
     * isReal() reads the boolean field isReal, while getReal() reads the int field real. The two
     * are separate and may disagree.
     */
    public boolean isReal() {
        return isReal;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAgeLeft(int ageLeft) {
        this.ageLeft = ageLeft;
    }

    public void setAgeRight(int ageRight) {
        this.ageRight = ageRight;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHeightLeft(int heightLeft) {
        this.heightLeft = heightLeft;
    }

    public void setHeightRight(int heightRight) {
        this.heightRight = heightRight;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIncomeLeft(int incomeLeft) {
        this.incomeLeft = incomeLeft;
    }

    public void setIncomeRight(int incomeRight) {
        this.incomeRight = incomeRight;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * setReal is overloaded, and the argument type picks which field changes: setReal(1) writes
     * only the int field real, and setReal(true) writes only the boolean isReal.
     */
    public void setReal(int real) {
        this.real = real;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    public void setRsType(String rsType) {
        this.rsType = rsType;
    }

    public void setSendPrivatePhoto(int sendPrivatePhoto) {
        this.sendPrivatePhoto = sendPrivatePhoto;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    /**
     * Writes the isVip field, which is read back through isVip().
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }
}
