/*
 * Carries a wallet amount as a single string under the key "amount", kept as text in both
 * directions; parseData reads the given object directly without unwrapping a "data" key.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 钱包金额消息
 */
public class WalletAttachment extends CustomAttachment {
    public WalletAttachment() {
        super(NimCustomAttachParser.TYPE_WALLET);
    }

    private final String AMOUNT = "amount";
    private String amount;

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(AMOUNT, amount);
        return jsonObject;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public void parseData(JSONObject data) {
        amount = data.getString(AMOUNT);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
