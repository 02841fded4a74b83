package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.Locale;

public class ChooseFileInfo implements Serializable {
    private String path;
    private String thumbnailPath;
    private boolean burn;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public boolean isBurn() {
        return burn;
    }

    public void setBurn(boolean burn) {
        this.burn = burn;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * thumbnailPath and burn are not set here; they stay null and false until their setters run.
     */
    public ChooseFileInfo(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    /**
     * A picked video carries the thumbnail made for it; the path's extension tells a video that has none yet.
     */
    public boolean isVideo() {
        // Any non-empty thumbnail makes this a video, whatever the extension.
        if (thumbnailPath != null && !thumbnailPath.isEmpty()) return true;
        // Locale.ENGLISH keeps lowercasing independent of the device locale, so "CLIP.MP4" still
        // matches; a null path counts as having no extension.
        String p = path == null ? "" : path.toLowerCase(Locale.ENGLISH);
        return p.endsWith(".mp4") || p.endsWith(".3gp") || p.endsWith(".mov") || p.endsWith(".mkv") || p.endsWith(".webm");
    }
}
