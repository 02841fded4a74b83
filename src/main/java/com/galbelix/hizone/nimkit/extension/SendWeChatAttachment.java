/*
 * Carries a card-style message payload between a JSON object and typed fields, under the
 * SENDWECHAT type passed to the CustomAttachment constructor. convertToJsonObject writes seven
 * keys and parseData reads the same seven back, either from a bare payload or from one nested
 * under "data". The isCanViewWx flag is set only by setChecked and is neither written nor read by
 * those two methods, so it stays local to the instance.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 微信 名片发送消息
 *
 */
public class SendWeChatAttachment extends CustomAttachment {
    public SendWeChatAttachment() {
        super(NimCustomAttachParser.TYPE_SENDWECHAT);
    }

    // the trailing ';' in the toAccountId key is part of the wire format
    private final String FROMACCOUNTID = "fromAccountId", TOACCOUNTID = "toAccountId;", VMSGNUM = "vMsgNum", VMTYPE = "showType", TITLE = "title", REMARK = "remark", VIEWVXSTATUS = "viewVxStatus";
    private String fromAccountId;
    private String toAccountId;
    private String vMsgNum;
    private String showType;
    private String title;
    private String remark;
    private int viewVxStatus;
    private boolean isCanViewWx;

    /**
     * viewVxStatus always has a value here since it is a primitive int, 0 when never set; the
     * string fields go in as they are, including null.
     */
    @Override
    public JSONObject convertToJsonObject() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(FROMACCOUNTID, fromAccountId);
        jsonObject.put(TOACCOUNTID, toAccountId);
        jsonObject.put(VMSGNUM, vMsgNum);
        jsonObject.put(VMTYPE, showType);
        jsonObject.put(TITLE, title);
        jsonObject.put(REMARK, remark);
        jsonObject.put(VIEWVXSTATUS, viewVxStatus);
        return jsonObject;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public int getViewVxStatus() {
        return viewVxStatus;
    }

    public String getvMsgNum() {
        return vMsgNum;
    }

    public boolean isCanViewWx() {
        return isCanViewWx;
    }

    /**
     * Accepts either the whole packed object or just its payload: when a "data" key is present,
     * fields are read from the nested object instead.
     */
    @Override
    public void parseData(JSONObject data) {
        if (data.containsKey("data")) {
            data = data.getJSONObject("data");
        }
        try {
            fromAccountId = data.getString(FROMACCOUNTID);
            toAccountId = data.getString(TOACCOUNTID);
            vMsgNum = data.getString(VMSGNUM);
            showType = data.getString(VMTYPE);
            title = data.getString(TITLE);
            remark = data.getString(REMARK);
            // getInteger yields null for a missing key, and unboxing that throws; the catch then
            // logs the trace, leaving the six string fields already assigned and viewVxStatus at
            // its previous value.
            viewVxStatus = data.getInteger(VIEWVXSTATUS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setChecked(boolean canViewWx) {
        isCanViewWx = canViewWx;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setViewVxStatus(int viewVxStatus) {
        this.viewVxStatus = viewVxStatus;
    }

    public void setvMsgNum(String vMsgNum) {
        this.vMsgNum = vMsgNum;
    }
}
