/*
 * Carries a contact-detail message between two accounts as seven flat JSON fields. Setters fill
 * the fields, and convertToJsonObject writes them under the key constants into the payload that
 * CustomAttachment.toJson wraps in the shared envelope. parseData reads the same keys back.
 * Parsing accepts either the inner payload or a whole envelope, and it stops at the first field
 * read that throws, printing the exception.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

public class ContactAttachment extends CustomAttachment {

    /**
     * Key constants shared by convertToJsonObject and parseData, so writing and reading stay
     * symmetric; changing a value changes the key used on both sides.
     */
    private final String FROMACCOUNTID = "fromAccountId";//发送方账号
    private final String TOACCOUNTID = "toAccountId;";//接收方账号
    private final String NUMBER = "number";//号码
    private final String HIDECONTEXT = "hideContext";//隐藏文案
    private final String TITLE = "title";//title文案
    private final String CONTACTTYPE = "contactType";//联系方式类型
    private final String SHOWSTATES = "showStatus";//联系方式显示状态
    private String fromAccountId;
    private String toAccountId;
    private String number;
    private String hideContext;
    private String title;
    private String contactType;
    /**
     * Written as a JSON number and read with getInteger; a missing key unboxes null and throws
     * inside parseData's try, so the field keeps its previous value (0 on a new object).
     */
    private int showStatus;


    /**
     * Fixes the subtype to TYPE_CONTACTINFO (16), which NimCustomAttachParser.parse maps back to
     * this class.
     */
    public ContactAttachment() {
        super(NimCustomAttachParser.TYPE_CONTACTINFO);
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject data = new JSONObject();
        data.put(FROMACCOUNTID, fromAccountId);
        data.put(TOACCOUNTID, toAccountId);
        data.put(NUMBER, number);
        data.put(HIDECONTEXT, hideContext);
        data.put(TITLE, title);
        data.put(CONTACTTYPE, contactType);
        data.put(SHOWSTATES, showStatus);
        return data;
    }

    public String getContactType() {
        return contactType;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getHideContext() {
        return hideContext;
    }

    public String getNumber() {
        return number;
    }

    public int getShowStates() {
        return showStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    @Override
    public void parseData(JSONObject data) {
        if (data.containsKey("data")) {
            data = data.getJSONObject("data");
        }
        // Fields are assigned in order, so when one read throws, earlier fields hold parsed values
        // and later ones keep their old values; the exception is only printed, never rethrown.
        try {
            fromAccountId = data.getString(FROMACCOUNTID);
            toAccountId = data.getString(TOACCOUNTID);
            number = data.getString(NUMBER);
            hideContext = data.getString(HIDECONTEXT);
            title = data.getString(TITLE);
            contactType = data.getString(CONTACTTYPE);
            showStatus = data.getInteger(SHOWSTATES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setHideContext(String hideContext) {
        this.hideContext = hideContext;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setShowStates(int showStates) {
        this.showStatus = showStates;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }
}
