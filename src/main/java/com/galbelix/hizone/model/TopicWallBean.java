/*
 * Groups a list of DynamicBean topics with a text line, a gotoUrl and a guideIndex, all stored and
 * read back without checks.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class TopicWallBean implements Serializable {
    private String gotoUrl;
    /**
     * Nothing ties this to the size of topics; it defaults to 0, so code indexing topics with it
     * must check the range itself.
     */
    private int guideIndex;
    private String text;
    private List<DynamicBean> topics;

    public String getGotoUrl() {
        return this.gotoUrl;
    }

    public int getGuideIndex() {
        return this.guideIndex;
    }

    public String getText() {
        return this.text;
    }

    public List<DynamicBean> getTopics() {
        return this.topics;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setGuideIndex(int guideIndex) {
        this.guideIndex = guideIndex;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTopics(List<DynamicBean> topics) {
        this.topics = topics;
    }
}
