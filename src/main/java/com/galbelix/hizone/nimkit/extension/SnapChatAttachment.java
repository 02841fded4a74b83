/*
 * Stores a file-based snap-chat attachment in the inherited FileAttachment fields path, md5, url
 * and size, plus its own width and height. parseJson fills them from JSON, and toJson writes them
 * back packed by NimCustomAttachParser.packData under TYPE_SNAPCHAT.
 */
package com.galbelix.hizone.nimkit.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * 【附件消息】
 */
public class SnapChatAttachment extends FileAttachment {
    public static final String KEY_PATH = "path";
    public static final String KEY_SIZE = "size";
    public static final String KEY_MD5 = "md5";
    public static final String KEY_URL = "url";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";

    public SnapChatAttachment() {

    }

    public SnapChatAttachment(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    /**
     * Missing size, width or height become 0; missing path, md5 or url become null. Being final,
     * the call from the constructor cannot reach a subclass override.
     */
    public final void parseJson(JSONObject json) {
        path = json.getString(KEY_PATH);
        md5 = json.getString(KEY_MD5);
        url = json.getString(KEY_URL);
        size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;
        width = json.containsKey(KEY_WIDTH) ? json.getIntValue(KEY_WIDTH) : 0;
        height = json.containsKey(KEY_HEIGHT) ? json.getIntValue(KEY_HEIGHT) : 0;
    }

    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * With send true the local path is left out; md5, width and height are written only when set,
     * so a width of 0 is omitted and parseJson restores it as 0 anyway. url and size are always
     * written.
     */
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
            if (width > 0) {
                attach.put(KEY_WIDTH, width);
            }
            if (height > 0) {
                attach.put(KEY_HEIGHT, height);
            }
            attach.put(KEY_URL, url);
            attach.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return NimCustomAttachParser.packData(NimCustomAttachParser.TYPE_SNAPCHAT, attach);
    }
}
