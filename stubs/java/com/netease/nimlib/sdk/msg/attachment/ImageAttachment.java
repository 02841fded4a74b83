// Stands in for the NetEase IM SDK (in-memory replacement, see README).
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends MediaAttachment {

    public ImageAttachment() {
    }

    public ImageAttachment(String attach) {
        super(attach);
    }

    @Override
    public String getThumbPath() {
        String thumb = super.getThumbPath();
        return thumb != null ? thumb : getPath();
    }
}
