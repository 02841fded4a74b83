/*
 * Carries a message of subtype OPEN_VIP (1000) holding one text under the key "content", written
 * by convertToJsonObject and read back by parseData; an absent key reads as null.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

public class OpenVipAttachment extends CustomAttachment {

    private final String CONTENT = "content";
    private String content;

    public OpenVipAttachment() {
        super(NimCustomAttachParser.OPEN_VIP);
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return data;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void parseData(JSONObject data) {
        content = data.getString(CONTENT);
    }

    public void setContent(String content) {
        this.content = content;
    }
}
