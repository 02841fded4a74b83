/*
 * Carries a gift message of subtype 9 as nine string fields. They cover the amount, the
 * sender-side and receiver-side texts, and the gift name and type for each side.
 * convertToJsonObject and parseData use the same nine key constants, so a round trip through
 * toJson and NimCustomAttachParser.parse gives back the same strings.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

public class GiftAttachment extends CustomAttachment {

    /**
     * Amount and gift types are kept as strings, not numbers; getString turns a numeric JSON value
     * such as 4 into "4", so either form parses.
     */
    private final String AMOUNT = "amount"; // 1
    private final String FROM_TXT = "fromText"; // 您给TA打赏了9.99美元
    private final String TO_TXT = "toText"; //TA给你打赏了9.99美元
    private final String NAME = "giftName"; // 礼物名称
    private final String TOCOINTEXT = "toCoinText"; //币的对方 文案
    private final String FROMCOINTEXT = "fromCoinText"; //币的m 文案
    private final String GIFTTYPE = "giftType"; //礼物类型(3 标准  4 高级)
    private final String TOGIFTNAME = "toGiftName"; //接收到的礼物名称
    private final String TOGIFTTYPE = "toGiftType"; //接收到的礼物类型

    /**
     * Each field pairs with the key constant of the same meaning above; keep both lists in step
     * when adding a field.
     */
    private String amount; // 1
    private String fromText; // 您给TA打赏了1个弗蕾雅
    private String toText; //TA给你打赏了1个弗蕾雅
    private String giftName; // 礼物名称
    private String toCoinText; //币
    private String fromCoinText; //币
    private String giftType; //礼物类型(3 标准  4 高级)
    private String toGiftName; //接收到的礼物名称
    private String toGiftType; //接收到礼物类型(3 标准  4 高级)

    public GiftAttachment() {
        super(NimCustomAttachParser.TYPE_GIFT);
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject data = new JSONObject();
        data.put(AMOUNT, amount);
        data.put(FROM_TXT, fromText);
        data.put(TO_TXT, toText);
        data.put(GIFTTYPE, giftType);
        data.put(NAME, giftName);
        data.put(TOCOINTEXT, toCoinText);
        data.put(FROMCOINTEXT, fromCoinText);
        data.put(TOGIFTNAME, toGiftName);
        data.put(TOGIFTTYPE, toGiftType);
        return data;
    }

    public String getAmount() {
        return amount;
    }

    public String getFromCoinText() {
        return fromCoinText;
    }

    public String getFromText() {
        return fromText;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getToCoinText() {
        return toCoinText;
    }

    public String getToGiftName() {
        return toGiftName;
    }

    public String getToGiftType() {
        return toGiftType;
    }

    public String getToText() {
        return toText;
    }

    @Override
    public void parseData(JSONObject data) {
        amount = data.getString(AMOUNT);
        fromText = data.getString(FROM_TXT);
        toText = data.getString(TO_TXT);
        giftType = data.getString(GIFTTYPE);
        giftName = data.getString(NAME);
        toCoinText = data.getString(TOCOINTEXT);
        fromCoinText = data.getString(FROMCOINTEXT);
        toGiftName = data.getString(TOGIFTNAME);
        toGiftType = data.getString(TOGIFTTYPE);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFromCoinText(String fromCoinText) {
        this.fromCoinText = fromCoinText;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setToCoinText(String toCoinText) {
        this.toCoinText = toCoinText;
    }

    public void setToGiftName(String toGiftName) {
        this.toGiftName = toGiftName;
    }

    public void setToGiftType(String toGiftType) {
        this.toGiftType = toGiftType;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }
}
