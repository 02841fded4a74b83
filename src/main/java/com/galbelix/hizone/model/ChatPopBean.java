/*
 * Holds one chat pop-up entry as a mutable bean: accountId, age, avatarGif, btnName, desc,
 * distance, msg_from and nickname, each read and written through a one-line getter and setter with
 * no checks. Implementing Serializable lets an instance be written to an object stream or passed
 * where a Serializable value is required.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ChatPopBean implements Serializable {
    private String accountId;
    /**
     * A primitive int, so it reads 0 until setAge is called, and an unset age cannot be told apart
     * from zero.
     */
    private int age;
    private String avatarGif;
    private String btnName;
    private String desc;
    private String distance;
    /**
     * The underscored name is kept in getMsg_from and setMsg_from, so bean tools see a property
     * named msg_from.
     */
    private String msg_from;
    private String nickname;

    public String getAccountId() {
        return this.accountId;
    }

    public int getAge() {
        return this.age;
    }

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public String getBtnName() {
        return this.btnName;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getMsg_from() {
        return this.msg_from;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setMsg_from(String msgFrom) {
        this.msg_from = msgFrom;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
