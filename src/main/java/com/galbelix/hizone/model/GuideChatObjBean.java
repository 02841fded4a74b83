/*
 * Adds a GuideMsgBean payload to a guide item. Gson-style mapping reads it from the key data, not
 * guideMsg.
 */
package com.galbelix.hizone.model;

public class GuideChatObjBean extends GuideBaseBean {


    private GuideMsgBean data;

    public GuideMsgBean getGuideMsg() {
        return data;
    }

    public void setGuideMsg(GuideMsgBean guideMsg) {
        this.data = guideMsg;
    }
}
