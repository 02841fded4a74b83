/*
 * Holds plain strings and three lists of strings, with one getter and one setter per field and no
 * logic between them. It implements Serializable, so an instance can go through Java serialization
 * provided the lists it holds are serializable.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class MessageStateBean implements Serializable {

    private String from;
    private String result;
    private String subButtonName;
    private String title;
    private String buttonName;
    private String buttonGotoUrl;
    private String type;
    /**
     * All three lists stay null until set. choosens and choosensNew are distinct fields, and
     * nothing keeps them linked.
     */
    private List<String> avatars;
    private List<String> choosens;
    private List<String> choosensNew;

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean too.
     */
    public List<String> getAvatars() {
        return avatars;
    }

    public String getButtonGotoUrl() {
        return buttonGotoUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public List<String> getChoosens() {
        return choosens;
    }

    public List<String> getChoosensNew() {
        return choosensNew;
    }

    public String getFrom() {
        return from;
    }

    public String getResult() {
        return result;
    }

    public String getSubButtonName() {
        return subButtonName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the passed reference without copying it and without a null check.
     */
    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public void setButtonGotoUrl(String buttonGotoUrl) {
        this.buttonGotoUrl = buttonGotoUrl;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setChoosens(List<String> choosens) {
        this.choosens = choosens;
    }

    public void setChoosensNew(List<String> choosensNew) {
        this.choosensNew = choosensNew;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSubButtonName(String subButtonName) {
        this.subButtonName = subButtonName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
