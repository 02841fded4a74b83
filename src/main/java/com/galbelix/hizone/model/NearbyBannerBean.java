package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class NearbyBannerBean implements Serializable {
    private List<BannersBean> banners;
    private BottomEntryBean bottomEntry;
    private DtoBean dto;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public BottomEntryBean getBottomEntry() {
        return bottomEntry;
    }

    public DtoBean getDto() {
        return dto;
    }

    public static class BannersBean implements Serializable {
        private String imgUrl;
        private String gotoUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }
    }

    public static class BottomEntryBean implements Serializable {
        private String imgUrl;
        private String gotoUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }
    }

    public static class DtoBean implements Serializable {
        private String msg;
        private String backGroundColor;
        private String normalColor;
        private String anoColor;
        private String btnName;
        private String btnColor;
        private String leftIcon;
        private String gotoUrl;

        public String getMsg() {
            return msg;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getNormalColor() {
            return normalColor;
        }

        public String getAnoColor() {
            return anoColor;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getBtnColor() {
            return btnColor;
        }

        public String getLeftIcon() {
            return leftIcon;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }
    }
}
