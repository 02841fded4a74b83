/*
 * Holds the data for sending a card from one account to another: sender and receiver ids, an
 * image, a photo count, a status, a list of contact entries and an optional pop-up text bundle.
 * Every field is set and read only through its plain accessor, with no checks or conversion, so
 * null, empty or out-of-range values pass through untouched. The nested ContactInfosBean and
 * PopTipsBean also implement Serializable, which Java serialization needs to write the whole
 * object graph when the outer bean is written.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class SendCardBean implements Serializable {

    /**
     * The list reference is stored and returned as given, not copied, so changes a caller makes to
     * it show up in this bean.
     */
    private List<ContactInfosBean> contactInfos;
    private String from;
    private String fromAccountId;
    private String img;
    /**
     * photoNum and showStatus are primitive ints, so a bean whose setters were never called
     * reports 0 rather than a missing value.
     */
    private int photoNum;
    /**
     * Stays null unless setPopTips runs, so code reading its texts must check for null first.
     */
    private PopTipsBean popTips;
    private int showStatus;
    private String toAccountId;
    private String type;

    public List<ContactInfosBean> getContactInfos() {
        return contactInfos;
    }

    public String getFrom() {
        return from;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getImg() {
        return img;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public PopTipsBean getPopTips() {
        return popTips;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getType() {
        return type;
    }

    public void setContactInfos(List<ContactInfosBean> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public void setPopTips(PopTipsBean popTips) {
        this.popTips = popTips;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class ContactInfosBean implements Serializable {
        private String contactType;
        private String number;

        public String getContactType() {
            return contactType;
        }

        public String getNumber() {
            return number;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class PopTipsBean implements Serializable {
        private String btnName;
        private String content;
        private String subBtnName;
        private String title;

        public String getBtnName() {
            return btnName;
        }

        public String getContent() {
            return content;
        }

        public String getSubBtnName() {
            return subBtnName;
        }

        public String getTitle() {
            return title;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSubBtnName(String subBtnName) {
            this.subBtnName = subBtnName;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
