/*
 * Holds a guide message of subtype 100, with a display text and a link URL written and read under
 * the keys "text" and "gotoUrl".
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

public class DialogGuideAttachment extends CustomAttachment {

    private final String Content = "text";// 内容
    private final String LinkedUrl = "gotoUrl";// 跳转链接

    private String text;
    private String gotoUrl;

    public DialogGuideAttachment() {
        super(NimCustomAttachParser.TYPE_DIALOG_GUIDE);
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject data = new JSONObject();
        data.put(Content, text);
        data.put(LinkedUrl, gotoUrl);
        return data;
    }


    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getText() {
        return text;
    }

    @Override
    public void parseData(JSONObject data) {
        text = data.getString(Content);
        gotoUrl = data.getString(LinkedUrl);
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
