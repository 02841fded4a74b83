package com.galbelix.hizone.model;

import java.io.Serializable;

public class SnapChatBean implements Serializable {
    /**
     * The only content; getData returns null until data is set or deserialized.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String path;
        private String url;
        /**
         * md5, size, width, height and duration are stored as given; nothing here checks them
         * against the file at path or url.
         */
        private String md5;
        /**
         * size and duration are longs and start at 0; width and height are ints.
         */
        private long size;
        private int width;
        private int height;
        private long duration;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
