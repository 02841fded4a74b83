/*
 * Holds a type-10 notice payload with two parallel sides, one for the sender and one for the
 * receiver, each with an icon, text, title, goto route, alert flag and custom alert string, plus a
 * shared showBackGround flag. convertToJsonObject writes all fifteen keys, and parseData reads the
 * same fifteen straight from the given object, without unwrapping a "data" key. WxAlertViewHolder
 * reads the to-side fields for received messages and the from-side fields for the rest, and parses
 * the custom alert strings as JSON into a CustomAlertBean.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 新增消息类型：消息提示
 * type=10
 * fromAccountId	string	发送ID
 * toAccountId	string	接收ID
 * fromIcon	string	顶部icon
 * fromText	string	广播文字
 * fromTitle	string	标题
 * fromGotoUrl	string	此字段跳转的路由
 * fromAlert	boolean	是否开启弹窗
 * toIcon	string	顶部icon
 * toText	string	广播文字
 * toTitle	string	标题
 * toGotoUrl	string	此字段跳转的路由
 * toAlert	boolean	是否开启弹窗
 * fromCustomAlert	string	自定义弹窗html
 * toCustomAlert	string	自定义弹窗html
 * showBackGround	boolean	是否展示底部背景
 */
public class WxAlertAttachment extends CustomAttachment {
    public WxAlertAttachment() {
        // The literal 10 is the message type named in the class comment.
        super(10);
    }

    /**
     * Key names are shared by convertToJsonObject and parseData, so a key changed here changes on
     * both sides of the round trip.
     */
    private final String FROM_ACCOUNT_ID = "fromAccountId", TO_ACCOUNT_ID = "toAccountId";
    private final String FROM_ICON = "fromIcon";
    private final String FROM_TITLE = "fromTitle";
    private final String FROM_TXT = "fromText";
    private final String FROM_GO_TO_URL = "fromGotoUrl";
    private final String FROM_ALERT = "fromAlert";

    private final String TO_ICON = "toIcon";
    private final String TO_TITLE = "toTitle";
    private final String TO_TEXT = "toText";
    private final String TO_GO_TO_URL = "toGotoUrl";
    private final String TO_ALERT = "toAlert";

    private final String FROM_CUSTOM_ALERT = "fromCustomAlert";
    private final String TO_CUSTOM_ALERT = "toCustomAlert";

    /**
     * WxAlertViewHolder reads this to choose between the rounded background with white text and no
     * background with the color_aaaa text color.
     */
    private final String SHOWBACKGROUND = "showBackGround";
    private boolean showBackGround;

    /**
     * Sender-side fields, shown by WxAlertViewHolder when the message is not a received one.
     */
    private String fromAccountId;
    private String toAccountId;
    private String fromIcon;
    private String fromText;
    private String fromTitle;
    private String fromGotoUrl;
    private boolean fromAlert;

    /**
     * Receiver-side fields, shown by WxAlertViewHolder for received messages.
     */
    private String toIcon;
    private String toText;
    private String toTitle;
    private String toGotoUrl;
    private boolean toAlert;

    /**
     * Each holds a JSON string that WxAlertViewHolder turns into a CustomAlertBean for a popup.
     */
    private String fromCustomAlert;
    private String toCustomAlert;



    /**
     * Booleans are always written, false when never set; string fields go in as they are,
     * including null.
     */
    @Override
    public JSONObject convertToJsonObject() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(FROM_ACCOUNT_ID, fromAccountId);
        jsonObject.put(TO_ACCOUNT_ID, toAccountId);
        jsonObject.put(FROM_ICON, fromIcon);
        jsonObject.put(FROM_TXT, fromText);
        jsonObject.put(FROM_TITLE, fromTitle);
        jsonObject.put(FROM_GO_TO_URL, fromGotoUrl);
        jsonObject.put(FROM_ALERT, fromAlert);

        jsonObject.put(TO_ICON, toIcon);
        jsonObject.put(TO_TITLE, toTitle);
        jsonObject.put(TO_TEXT, toText);
        jsonObject.put(TO_ALERT, toAlert);
        jsonObject.put(TO_GO_TO_URL, toGotoUrl);

        jsonObject.put(FROM_CUSTOM_ALERT, fromCustomAlert);
        jsonObject.put(TO_CUSTOM_ALERT, toCustomAlert);

        jsonObject.put(SHOWBACKGROUND, showBackGround);
        return jsonObject;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getFromCustomAlert() {
        return fromCustomAlert;
    }

    public String getFromGotoUrl() {
        return fromGotoUrl;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public String getFromText() {
        return fromText;
    }

    public String getFromTitle() {
        return fromTitle;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getToCustomAlert() {
        return toCustomAlert;
    }

    public String getToGotoUrl() {
        return toGotoUrl;
    }

    public String getToIcon() {
        return toIcon;
    }

    public String getToText() {
        return toText;
    }

    public String getToTitle() {
        return toTitle;
    }

    public boolean isFromAlert() {
        return fromAlert;
    }

    public boolean isShowBackGround() {
        return showBackGround;
    }

    public boolean isToAlert() {
        return toAlert;
    }

    /**
     * Keys are read in a different order from convertToJsonObject, which does not matter because
     * each one is looked up by name.
     */
    @Override
    public void parseData(JSONObject data) {
        fromAccountId = data.getString(FROM_ACCOUNT_ID);
        toAccountId = data.getString(TO_ACCOUNT_ID);
        fromIcon = data.getString(FROM_ICON);
        fromText = data.getString(FROM_TXT);
        fromTitle = data.getString(FROM_TITLE);
        fromGotoUrl = data.getString(FROM_GO_TO_URL);
        // getBooleanValue gives false for a missing key, so absent alert or background flags mean
        // off rather than an error; missing strings become null.
        fromAlert = data.getBooleanValue(FROM_ALERT);

        toIcon = data.getString(TO_ICON);
        toTitle = data.getString(TO_TITLE);
        toText = data.getString(TO_TEXT);
        fromCustomAlert = data.getString(FROM_CUSTOM_ALERT);
        toCustomAlert = data.getString(TO_CUSTOM_ALERT);

        toGotoUrl = data.getString(TO_GO_TO_URL);
        toAlert = data.getBooleanValue(TO_ALERT);
        showBackGround = data.getBooleanValue(SHOWBACKGROUND);
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAlert(boolean fromAlert) {
        this.fromAlert = fromAlert;
    }

    public void setFromCustomAlert(String fromCustomAlert) {
        this.fromCustomAlert = fromCustomAlert;
    }

    public void setFromGotoUrl(String fromGotoUrl) {
        this.fromGotoUrl = fromGotoUrl;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
    }

    public void setShowBackGround(boolean showBackGround) {
        this.showBackGround = showBackGround;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setToAlert(boolean toAlert) {
        this.toAlert = toAlert;
    }

    public void setToCustomAlert(String toCustomAlert) {
        this.toCustomAlert = toCustomAlert;
    }

    public void setToGotoUrl(String toGotoUrl) {
        this.toGotoUrl = toGotoUrl;
    }

    public void setToIcon(String toIcon) {
        this.toIcon = toIcon;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }

    public void setToTitle(String toTitle) {
        this.toTitle = toTitle;
    }
}
