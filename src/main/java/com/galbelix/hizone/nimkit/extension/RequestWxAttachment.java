/*
 * Carries a message of subtype 15 with three texts: the main text, the sender-side text and the
 * text under a pop-up. They are written and read under the keys "text", "fromText" and "popText".
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

public class RequestWxAttachment extends CustomAttachment {

    private final String TEXT = "text";
    private final String FROM_TXT = "fromText";
    private final String POPTEXT = "popText";

    private String fromText;
    private String popText; // 弹框 底下 文案
    private String text;


    public RequestWxAttachment() {
        super(NimCustomAttachParser.TYPE_REQUESTWX);
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject data = new JSONObject();
        data.put(TEXT, text);
        data.put(FROM_TXT, fromText);
        data.put(POPTEXT, popText);
        return data;
    }

    public String getFromText() {
        return fromText;
    }

    public String getPopText() {
        return popText;
    }

    public String getText() {
        return text;
    }

    @Override
    public void parseData(JSONObject data) {
        popText = data.getString(POPTEXT);
        fromText = data.getString(FROM_TXT);
        text = data.getString(TEXT);
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public void setPopText(String popText) {
        this.popText = popText;
    }

    public void setText(String text) {
        this.text = text;
    }
}
