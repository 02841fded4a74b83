/*
 * Holds banner data as plain fields: a list of BannersBean entries, one DtoBean of display strings
 * and one BottomEntryBean, each with paired accessors and no logic. BannersBean and
 * BottomEntryBean have the same two fields, imgUrl and gotoUrl, yet are separate types. All four
 * classes implement Serializable, so a filled instance can go through Java serialization when its
 * list is serializable.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class MovingBannerBean implements Serializable {

    /**
     * Null until setBanners is called, so readers should allow for null as well as an empty list.
     */
    private List<BannersBean> banners;
    private DtoBean dto;
    private BottomEntryBean bottomEntry;

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach this bean.
     */
    public List<BannersBean> getBanners() {
        return banners;
    }

    public BottomEntryBean getBottomEntry() {
        return bottomEntry;
    }

    public DtoBean getDto() {
        return dto;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setBottomEntry(BottomEntryBean bottomEntry) {
        this.bottomEntry = bottomEntry;
    }

    public void setDto(DtoBean dto) {
        this.dto = dto;
    }

    public static class BannersBean implements Serializable{
        private String imgUrl;
        private String gotoUrl;

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    public static class DtoBean implements Serializable{

        /**
         * Colours are kept as raw strings. Nothing here parses or checks their format, so a
         * malformed value only fails at the point where some caller parses it.
         */
        private String backGroundColor;
        private String btnColor;
        private String msg;
        private String leftIcon;
        private String normalColor;
        private String anoColor;
        private String btnName;
        private String gotoUrl;

        public String getAnoColor() {
            return anoColor;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getBtnColor() {
            return btnColor;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getLeftIcon() {
            return leftIcon;
        }

        public String getMsg() {
            return msg;
        }

        public String getNormalColor() {
            return normalColor;
        }

        public void setAnoColor(String anoColor) {
            this.anoColor = anoColor;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public void setBtnColor(String btnColor) {
            this.btnColor = btnColor;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setLeftIcon(String leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNormalColor(String normalColor) {
            this.normalColor = normalColor;
        }
    }

    /**
     * Has the same shape as BannersBean but is a distinct class, so an instance of one cannot be
     * assigned to or cast to the other.
     */
    public static class BottomEntryBean implements Serializable{

        private String imgUrl;
        private String gotoUrl;

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
