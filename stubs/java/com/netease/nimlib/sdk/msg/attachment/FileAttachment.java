// Stands in for the NetEase IM SDK (in-memory replacement, see README).
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import com.netease.nimlib.LocalIM;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public FileAttachment() {
    }

    public FileAttachment(String attach) {
        try {
            load(new JSONObject(attach));
        } catch (JSONException ignored) {
        }
    }

    public String getPath() {
        String p = getPathForSave();
        return path != null ? path : (p != null && new File(p).exists() ? p : null);
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Where a downloaded copy of this file is kept. */
    public String getPathForSave() {
        return LocalIM.storagePath("file", saveName(true));
    }

    public String getThumbPath() {
        String p = getThumbPathForSave();
        return p != null && new File(p).exists() ? p : null;
    }

    public String getThumbPathForSave() {
        return LocalIM.storagePath("thumb", saveName(false));
    }

    private String saveName(boolean withExtension) {
        String key = !TextUtils.isEmpty(md5) ? md5 : !TextUtils.isEmpty(url) ? Integer.toHexString(url.hashCode()) : path != null ? Integer.toHexString(path.hashCode()) : null;
        if (key == null) {
            return null;
        }
        return !withExtension || TextUtils.isEmpty(extension) ? key : key + "." + extension;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    protected void save(JSONObject json) throws JSONException {
    }

    protected void load(JSONObject json) {
        path = json.optString("path", null);
        size = json.optLong("size");
        md5 = json.optString("md5", null);
        url = json.optString("url", null);
        displayName = json.optString("name", null);
        extension = json.optString("ext", null);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                json.put("path", path);
            }
            json.put("size", size);
            json.putOpt("md5", md5);
            json.putOpt("url", url);
            json.putOpt("name", displayName);
            json.putOpt("ext", extension);
            save(json);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
