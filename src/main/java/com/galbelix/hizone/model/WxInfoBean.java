/*
 * Holds ten fields about an account and a target account: eight Strings, a nested VipPopDtoBean
 * and a nested WxAuthInfoBean. Every accessor stores or returns the field exactly as it is. The
 * nested beans are therefore shared by reference, and an edit made to one through a getter shows
 * up in this object.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class WxInfoBean implements Serializable {

    private String accountId;
    private String viewPermission;
    private String targetAvatarGif;
    private String targetAccountId;
    private String vmessage;
    private String vmessageDesc;
    /**
     * vmessageAmount is text, like the amounts in the other model classes, so it must be parsed
     * before any arithmetic.
     */
    private String vmessageAmount;
    private String productId;
    private VipPopDtoBean vipPop;
    /**
     * Java serialization of a WxInfoBean succeeds only if the objects held in vipPop and
     * vmessageAuthInfo are serializable too. WxAuthInfoBean implements Serializable, and null
     * nested fields serialize without trouble.
     */
    private WxAuthInfoBean vmessageAuthInfo;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getViewPermission() {
        return viewPermission;
    }

    public void setViewPermission(String viewPermission) {
        this.viewPermission = viewPermission;
    }

    public String getTargetAvatarGif() {
        return targetAvatarGif;
    }

    public void setTargetAvatarGif(String targetAvatarGif) {
        this.targetAvatarGif = targetAvatarGif;
    }

    public String getTargetAccountId() {
        return targetAccountId;
    }

    public void setTargetAccountId(String targetAccountId) {
        this.targetAccountId = targetAccountId;
    }

    public String getVmessage() {
        return vmessage;
    }

    public void setVmessage(String vmessage) {
        this.vmessage = vmessage;
    }

    public String getVmessageDesc() {
        return vmessageDesc;
    }

    public void setVmessageDesc(String vmessageDesc) {
        this.vmessageDesc = vmessageDesc;
    }

    public String getVmessageAmount() {
        return vmessageAmount;
    }

    public void setVmessageAmount(String vmessageAmount) {
        this.vmessageAmount = vmessageAmount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public VipPopDtoBean getVipPop() {
        return vipPop;
    }

    public void setVipPop(VipPopDtoBean vipPop) {
        this.vipPop = vipPop;
    }

    public WxAuthInfoBean getVmessageAuthInfo() {
        return vmessageAuthInfo;
    }

    public void setVmessageAuthInfo(WxAuthInfoBean vmessageAuthInfo) {
        this.vmessageAuthInfo = vmessageAuthInfo;
    }
}
