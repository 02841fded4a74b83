/*
 * Holds six text values for one pop-up. Each value is null until its setter runs and is then
 * returned exactly as set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * The class is Serializable with a runtime-derived serialVersionUID, so changing its fields breaks
 * the reading of older serialized forms.
 */
public class VxProductPopInfoBean implements Serializable {

    private String bannerUrl;
    private String useButtonName;
    private String useButtonSub;
    /**
     * amount is kept as a String, so no number format or range is checked here, and any arithmetic
     * or comparison needs the caller to parse it first.
     */
    private String amount;
    private String productId;
    private String content;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getUseButtonName() {
        return useButtonName;
    }

    public void setUseButtonName(String useButtonName) {
        this.useButtonName = useButtonName;
    }

    public String getUseButtonSub() {
        return useButtonSub;
    }

    public void setUseButtonSub(String useButtonSub) {
        this.useButtonSub = useButtonSub;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
