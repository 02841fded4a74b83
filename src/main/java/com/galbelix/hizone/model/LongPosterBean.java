package com.galbelix.hizone.model;

import java.io.Serializable;

public class LongPosterBean implements Serializable {
    private String qrCodeUrl;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    /**
     * The one setter here; it overwrites whatever deserialization put in qrCodeUrl.
     */
    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
