/*
 * Registers the custom attachment format with the NIM message SDK. packData builds the envelope
 * {"type":n,"data":{...}} that CustomAttachment.toJson sends. parse reverses it: it reads the
 * type, creates the matching attachment class and passes it the data object. Adding or changing a
 * type means editing both the constants here and the switch in parse.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class NimCustomAttachParser implements MsgAttachmentParser {

    /**
     * Envelope keys; ContactAttachment and MyCardAttachment also check for the "data" key inside
     * what they are given.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    /**
     * Subtype codes written into the envelope; types 6, 10 and 11 appear in parse only as literal
     * numbers.
     */
    public static final int TYPE_SNAPCHAT = 5; // 阅后即焚——图片
    public static final int TYPE_WALLET = 7; // 钱包
    public static final int TYPE_GIFT = 9; // 礼物
    public static final int TYPE_TIPS = 13; // tips提示
    public static final int TYPE_SENDWECHAT = 14; // 发送图片请求微信交换
    public static final int TYPE_REQUESTWX = 15; // 请求图片对方微信
    public static final int TYPE_CONTACTINFO = 16; // 联系方式
    public static final int TYPE_MYCARDINFO = 17; // 名片信息
    public static final int TYPE_DIALOG_GUIDE = 100; // 对话引导类
    public static final int TYPE_MOMENT = 102; // 消息Moment
    public static final int OPEN_VIP = 1000; // 开通vip

    /**
     * 将消息类型与数据打包成json串
     *
     * @param type  消息类型
     * @param child 数据对象
     */
    public static String packData(int type, JSONObject child) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null payload leaves out the data key, e.g. packData(1000, null) gives {"type":1000};
        // parse then hands fromJson null and the attachment keeps its defaults.
        if (child != null) {
            object.put(KEY_DATA, child);
        }

        return object.toJSONString();
    }

    @Override
    public MsgAttachment parse(String json) {
        // Any failure is caught below. The result is null unless an attachment was already
        // created, in which case that partly filled object is returned.
        LogUtils.d(json);
        CustomAttachment attachment = null;
        try {
            JSONObject object = com.alibaba.fastjson.JSON.parseObject(json);
            // getInteger unboxes, so a json without a type key throws and the method returns null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                // Types 5 and 6 take the data object in their constructors and return at once,
                // skipping fromJson.
                case TYPE_SNAPCHAT:
                    return new SnapChatAttachment(data);
                case 6:
                    return new SnapChatVideoAttachment(data);
                case TYPE_WALLET:
                    attachment = new WalletAttachment();
                    break;
                case 10:
                    attachment = new WxAlertAttachment();
                    break;
                case 11:
                    attachment = new ShockAttachment();
                    break;
                case TYPE_TIPS:
                    attachment = new TipsAttachment();
                    break;
                case TYPE_GIFT:
                    attachment = new GiftAttachment();
                    break;
                case TYPE_REQUESTWX:
                    attachment = new RequestWxAttachment();
                    break;
                case TYPE_SENDWECHAT:
                    attachment = new SendWeChatAttachment();
                    break;
                case TYPE_CONTACTINFO:
                    attachment = new ContactAttachment();
                    break;
                case TYPE_MYCARDINFO:
                    attachment = new MyCardAttachment();
                    break;
                case TYPE_DIALOG_GUIDE:
                    attachment = new DialogGuideAttachment();
                    break;
                case OPEN_VIP:
                    attachment = new OpenVipAttachment();
                    break;
                // The moment case runs on into default, which only breaks, so the attachment is
                // still parsed below.
                case TYPE_MOMENT:
                    attachment = new MessageMomentAttachment();
                default:
                    break;
            }

            // Unknown types leave attachment null, and parse returns null.
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return attachment;
    }
}
