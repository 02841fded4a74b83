/*
 * Holds page data as Strings, plus a WxAuthInfoBean and a list of broadcast strings. Its plain
 * accessors store and return each field as given.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class WxPageInfoBean implements Serializable {

    private String accountId;
    private String imgUrl;
    private String pageDesc;
    private String bannerImgUrl;
    /**
     * realAuthStatus sits on the page itself, while vmessageAuthInfo carries its own authStatus.
     * The two are separate fields, and nothing here keeps them consistent.
     */
    private String realAuthStatus;
    private WxAuthInfoBean vmessageAuthInfo;
    private List<String> broadcastList;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns the stored list rather than a copy, or null if it was never set, so callers that
     * iterate it must check for null first.
     */
    public List<String> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<String> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public String getPageDesc() {
        return pageDesc;
    }

    public void setPageDesc(String pageDesc) {
        this.pageDesc = pageDesc;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public String getRealAuthStatus() {
        return realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public WxAuthInfoBean getVmessageAuthInfo() {
        return vmessageAuthInfo;
    }

    public void setVmessageAuthInfo(WxAuthInfoBean vmessageAuthInfo) {
        this.vmessageAuthInfo = vmessageAuthInfo;
    }
}
