/*
 * Holds an accountId, a des text and a list of content strings, each returned as stored. Unlike
 * the neighbouring model classes, it does not implement Serializable.
 */
package com.galbelix.hizone.model;

import java.util.List;

public class WithdrawBean {
    private String accountId;
    private String des;
    /**
     * The list is null until set, and the getter hands back this same list rather than a copy.
     */
    private List<String> contentList;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }


    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

}
