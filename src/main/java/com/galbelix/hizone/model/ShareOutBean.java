/*
 * Plain holder for one outgoing share: a title, body text, link and image URL, each stored and
 * returned exactly as set and null until a setter runs. It has the same four fields as the channel
 * bundles in ShareConfigBean but is a separate type.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ShareOutBean implements Serializable {
    private String title;
    private String content;
    private String gotoUrl;
    private String imageUrl;

    public String getContent() {
        return content;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
