/*
 * Holds the result of a message check: a type, a gotoUrl and a text, plus an optional from value
 * and a MsgLockPopBean, all plain fields with one-line accessors.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class CheckMsgResBean implements Serializable {
    private String from;
    private String gotoUrl;
    private MsgLockPopBean msgLockPop;
    private String text;
    private String type;

    /**
     * The only constructor, so each instance is made by a call that supplies type, gotoUrl and
     * text, though any of them may be null; from and msgLockPop stay null until their setters run.
     */
    public CheckMsgResBean(String type, String gotoUrl, String text) {
        this.type = type;
        this.gotoUrl = gotoUrl;
        this.text = text;
    }

    public String getFrom() {
        return this.from;
    }

    public String getGotoUrl() {
        return this.gotoUrl;
    }

    public MsgLockPopBean getMsgLockPop() {
        return this.msgLockPop;
    }

    public String getText() {
        return this.text;
    }

    public String getType() {
        return this.type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setMsgLockPop(MsgLockPopBean msgLockPop) {
        this.msgLockPop = msgLockPop;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
