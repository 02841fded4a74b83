/*
 * Carries a business-card message of subtype 17: sender and receiver accounts, a list of contact
 * entries, a thumbnail image, a photo count and a display status. convertToJsonObject puts the
 * ContactInfosBean list into the payload as it stands. parseData rebuilds that list from the
 * contactType and number fields of each array element.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galbelix.hizone.model.ContactInfosBean;

import java.util.ArrayList;
import java.util.List;

public class MyCardAttachment extends CustomAttachment {

    private final String FROMACCOUNTID = "fromAccountId";//发送方账号
    private final String TOACCOUNTID = "toAccountId;";//接收方账号
    private final String CONTACTINFOS = "contactInfos";//信息
    private final String IMG = "img";//缩略图
    private final String PHOTONUM = "photoNum";//图片数量
    private final String SHOWSTATES = "showStatus";//联系方式显示状态
    private String fromAccountId;
    private String toAccountId;
    /**
     * Replaced by a new empty list at the start of every parseData, so after a failed parse it
     * holds only the entries read before the failure.
     */
    private List<ContactInfosBean> contactInfos;
    private String img;
    private int photoNum;
    private int showStatus;


    public MyCardAttachment() {
        super(NimCustomAttachParser.TYPE_MYCARDINFO);
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject data = new JSONObject();
        data.put(FROMACCOUNTID, fromAccountId);
        data.put(TOACCOUNTID, toAccountId);
        // The bean list is stored directly; how each bean becomes JSON is left to fastjson's
        // serialisation of ContactInfosBean.
        data.put(CONTACTINFOS, contactInfos);
        data.put(IMG, img);
        data.put(PHOTONUM, photoNum);
        data.put(SHOWSTATES, showStatus);
        return data;
    }

    public List<ContactInfosBean> getContactInfos() {
        return contactInfos;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getImg() {
        return img;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public int getShowStates() {
        return showStatus;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    @Override
    public void parseData(JSONObject data) {
        // As in ContactAttachment, a whole envelope is accepted and its data object is used.
        if (data.containsKey("data")) {
            data = data.getJSONObject("data");
        }
        // Created before the try, so the list is non-null even when the first read throws.
        contactInfos = new ArrayList<>();
        try {
            fromAccountId = data.getString(FROMACCOUNTID);
            toAccountId = data.getString(TOACCOUNTID);
            JSONArray contactInfo = data.getJSONArray(CONTACTINFOS);
            img = data.getString(IMG);
            // getInteger unboxes into int, so a missing photoNum or showStatus throws; the catch
            // prints it and the loop below never runs, leaving contactInfos empty.
            photoNum = data.getInteger(PHOTONUM);
            showStatus = data.getInteger(SHOWSTATES);
            for (int i = 0; i < contactInfo.size(); i++) {
                // Each element is cast to JSONObject; an element of another kind throws a
                // ClassCastException, caught below, after the earlier elements were already added.
                JSONObject jsonobject = (JSONObject) contactInfo.get(i);
                String contactType = jsonobject.getString("contactType");
                String number = jsonobject.getString("number");
                ContactInfosBean contactInfosBean = new ContactInfosBean();
                contactInfosBean.setNumber(number);
                contactInfosBean.setContactType(contactType);
                contactInfos.add(contactInfosBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContactInfos(List<ContactInfosBean> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public void setShowStates(int showStates) {
        this.showStatus = showStates;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }
}
