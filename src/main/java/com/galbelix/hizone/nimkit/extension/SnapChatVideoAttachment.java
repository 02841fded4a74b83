/*
 * Does the same JSON round trip as SnapChatAttachment but builds on the SDK's VideoAttachment,
 * reaching width and height through its setters and getters. The result is packed with this
 * class's own packData under type 6.
 */
package com.galbelix.hizone.nimkit.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * 阅后即焚视频
 */
public class SnapChatVideoAttachment extends VideoAttachment {
    public static final String KEY_PATH = "path";
    public static final String KEY_SIZE = "size";
    public static final String KEY_MD5 = "md5";
    public static final String KEY_URL = "url";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";

    public SnapChatVideoAttachment() {

    }

    public SnapChatVideoAttachment(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    /**
     * Missing size, width or height default to 0; missing strings are null.
     */
    public final void parseJson(JSONObject json) {
        path = json.getString(KEY_PATH);
        md5 = json.getString(KEY_MD5);
        url = json.getString(KEY_URL);
        size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;
        setWidth(json.containsKey(KEY_WIDTH) ? json.getIntValue(KEY_WIDTH) : 0);
        setHeight(json.containsKey(KEY_HEIGHT) ? json.getIntValue(KEY_HEIGHT) : 0);
    }

    /**
     * Builds {"type": type, "data": data} and returns its string form; a null data leaves the
     * "data" key out, giving just {"type": type}.
     */
    public String packData(int type, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        if (data != null) {
            jsonObject.put("data", data);
        }
        return jsonObject.toJSONString();
    }

    @Override
    public String toJson(boolean send) {
        JSONObject attach = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                attach.put(KEY_PATH, path);
            }
            if (!TextUtils.isEmpty(md5)) {
                attach.put(KEY_MD5, md5);
            }
            // Unlike SnapChatAttachment, url, size, width and height are written unconditionally,
            // so zero dimensions appear as 0.
            attach.put(KEY_URL, url);
            attach.put(KEY_SIZE, size);
            attach.put(KEY_WIDTH, getWidth());
            attach.put(KEY_HEIGHT, getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packData(6, attach);
    }

}
