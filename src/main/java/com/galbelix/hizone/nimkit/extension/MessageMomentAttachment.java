/*
 * Carries a shared moment post of subtype 102: text, creation time, image and tag lists, sender
 * and receiver accounts, receiver name and topic id. convertToJsonObject puts the lists into the
 * payload as JSON arrays. parseData rebuilds them as new ArrayLists rather than keeping the arrays
 * held by the JSONObject.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MessageMomentAttachment extends CustomAttachment {

    private final String CONTENT = "content";               // 文本内容
    private final String CREATE_TIME = "createTime";
    private final String IMGLIST = "imgList";               // 图片列表
    /**
     * Tags travel under the key "tags" but are held in the field medalName, with getMedalName and
     * setMedalName as accessors.
     */
    private final String MEDAL_NAME = "tags";             // 标签
    private final String FROM_ACCOUNTID = "fromAccountId";  // 发送人账号
    private final String TO_ACCOUNTID = "toAccountId";      // 接收方账户
    private final String TO_NAME = "toName";                // 接收方名称
    private final String TOPICID = "topicId";               // 话题id

    private String content;
    /**
     * Stored as a long; parseData reads it with getLong, which unboxes, so a payload without
     * createTime throws at that read.
     */
    private long createTime;
    private List<String> imgList;
    private List<String> medalName;
    private String fromAccountId;
    private String toAccountId;
    private String toName;
    private String topicId;


    public MessageMomentAttachment() {
        super(NimCustomAttachParser.TYPE_MOMENT);
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        data.put(CREATE_TIME, createTime);
        data.put(IMGLIST, imgList);
        data.put(MEDAL_NAME, medalName);
        data.put(FROM_ACCOUNTID, fromAccountId);
        data.put(TO_ACCOUNTID, toAccountId);
        data.put(TO_NAME, toName);
        data.put(TOPICID, topicId);
        return data;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public List<String> getMedalName() {
        return medalName;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getToName() {
        return toName;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public void parseData(JSONObject data) {
        content = data.getString(CONTENT);
        toAccountId = data.getString(TO_ACCOUNTID);
        fromAccountId = data.getString(FROM_ACCOUNTID);
        toName = data.getString(TO_NAME);
        createTime = data.getLong(CREATE_TIME);
        JSONArray imgListJSONArray = data.getJSONArray(IMGLIST);
        // Both lists are replaced, not appended to, so calling parseData again discards earlier
        // entries.
        medalName = new ArrayList<>();
        JSONArray medalNameArray = data.getJSONArray(MEDAL_NAME);
        topicId = data.getString(TOPICID);
        imgList = new ArrayList<>();
        // Copies element by element with getString, e.g. ["a.jpg","b.jpg"] gives a two-item list;
        // a non-string element is stored as its string form.
        for (int i = 0; i < imgListJSONArray.size(); i++) {
            String img = imgListJSONArray.getString(i);
            imgList.add(img);
        }
        for (int i = 0; i < medalNameArray.size(); i++) {
            String name = medalNameArray.getString(i);
            medalName.add(name);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setMedalName(List<String> medalName) {
        this.medalName = medalName;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
