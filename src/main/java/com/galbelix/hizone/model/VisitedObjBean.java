/*
 * Wraps one VisitedMsgBean on top of GuideBaseBean, in a field named data whose accessors are
 * named getVisitedMsgBean and setVisitedMsgBean.
 */
package com.galbelix.hizone.model;

public class VisitedObjBean extends GuideBaseBean {
    private VisitedMsgBean data;

    public VisitedMsgBean getVisitedMsgBean() {
        return data;
    }

    public void setVisitedMsgBean(VisitedMsgBean data) {
        this.data = data;
    }
}
