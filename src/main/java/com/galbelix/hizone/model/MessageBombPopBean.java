package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is read-only; unset ones are 0, false or null. minAge, maxAge and maxDistance are
 * kept as given and are not compared with each other here.
 */
public class MessageBombPopBean implements Serializable {
    private boolean canClose;
    private boolean popConfirm;
    private int minAge;
    private int maxAge;
    private int maxDistance;
    private String needText;
    private int verified;
    private String firstBtnName;
    private int showSendPrivatePhoto;
    /**
     * relationships, messageContents and each rsMessages are null, not empty, when absent.
     */
    private List<RelationshipsBean> relationships;
    private List<String> messageContents;

    public boolean isCanClose() {
        return canClose;
    }

    public boolean isPopConfirm() {
        return popConfirm;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public String getNeedText() {
        return needText;
    }

    public int getVerified() {
        return verified;
    }

    public String getFirstBtnName() {
        return firstBtnName;
    }

    public int getShowSendPrivatePhoto() {
        return showSendPrivatePhoto;
    }

    public List<RelationshipsBean> getRelationships() {
        return relationships;
    }

    public List<String> getMessageContents() {
        return messageContents;
    }

    public static class RelationshipsBean implements Serializable {
        private String rsType;
        private List<String> rsMessages;

        public String getRsType() {
            return rsType;
        }

        public List<String> getRsMessages() {
            return rsMessages;
        }
    }
}
