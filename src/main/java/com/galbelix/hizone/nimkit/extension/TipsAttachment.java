/*
 * Maps a type-13 tips payload of two icons and two texts to and from JSON under TYPE_TIPS.
 * convertToJsonObject writes the four keys, and parseData reads them back from a nested "data"
 * object when one is present, otherwise from the object itself.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 卖单聊
 * type=13
 * fromIcon	string	发送方icon
 * fromText	string	文字
 * toText	string	文字埋点
 * toIcon	string	接收方icon
 */
public class TipsAttachment extends CustomAttachment {
    public TipsAttachment() {
        super(NimCustomAttachParser.TYPE_TIPS);

    }

    /**
     * These key names are shared by convertToJsonObject and parseData, which keeps both directions
     * in step.
     */
    private final String KEY_ICON_FROM = "fromIcon", KEY_TEXT_FROM = "fromText", KEY_TEXT_TO = "toText", KEY_ICON_TO = "toIcon";
    private String fromIcon;//发送方icon
    private String fromText;//文字
    private String toText;//文字埋点
    private String toIcon;//接收方icon

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ICON_FROM, fromIcon);
        jsonObject.put(KEY_TEXT_FROM, fromText);
        jsonObject.put(KEY_TEXT_TO, toText);
        jsonObject.put(KEY_ICON_TO, toIcon);
        return jsonObject;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public String getFromText() {
        return fromText;
    }

    public String getToIcon() {
        return toIcon;
    }

    public String getToText() {
        return toText;
    }

    /**
     * getString returns null for an absent key, so missing fields become null rather than failing;
     * the catch logs any exception from the reads and leaves the later fields unassigned.
     */
    @Override
    public void parseData(JSONObject data) {
        if (data.containsKey("data")) {
            data = data.getJSONObject("data");
        }
        try {
            fromIcon = data.getString(KEY_ICON_FROM);
            fromText = data.getString(KEY_TEXT_FROM);
            toText = data.getString(KEY_TEXT_TO);
            toIcon = data.getString(KEY_ICON_TO);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public void setToIcon(String toIcon) {
        this.toIcon = toIcon;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }
}
