/*
 * Pairs an image address with a message body string for a gift notification; both are plain fields
 * with accessors and stay null until set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class GiftNotifyBodyBean implements Serializable {
    private String imgUrl;
    private String messageBody;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }
}
