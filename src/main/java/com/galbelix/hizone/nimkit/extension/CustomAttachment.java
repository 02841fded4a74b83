/*
 * Base for the custom message attachments. Each subclass fixes its subtype in the constructor and
 * supplies convertToJsonObject and parseData. toJson wraps the subtype and payload via
 * NimCustomAttachParser.packData, and fromJson feeds the envelope's data object back into
 * parseData.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件
 * 新增、修改、删除附件类需要修改{@link NimCustomAttachParser}，attach和parse保持对称即可
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type; // 消息子类型


    public CustomAttachment(int type) {
        this.type = type;
    }

    public abstract JSONObject convertToJsonObject(); // 子类重载实现

    public void fromJson(JSONObject data) {
        // A null payload, as when the envelope had no data key, skips parsing and leaves every
        // field at its default.
        if (data != null) {
            parseData(data); // 子类重载实现
        }
    }

    public int getType() {
        return type;
    }

    public abstract void parseData(JSONObject data); // 子类重载实现

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toJson(boolean send) {
        return NimCustomAttachParser.packData(type, convertToJsonObject());
    }
}
