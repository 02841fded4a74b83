/*
 * Models a two-level catalogue: a PropsBean holds categories, and each PropsCategoryListBean holds
 * a name, tips, a category key and its own list of PropsListBean items. Each item carries a type,
 * texts, an image, a button with a target address, a user config type and an optional checkbox
 * described by its text, show flag and status. Every class only stores values; the nested ones are
 * static and Serializable, so they can be built on their own and serialized inside the lists.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class PropsBean implements Serializable {

    /**
     * Null until set; code that walks the categories should check both this list and each
     * category's propsList before iterating.
     */
    private List<PropsCategoryListBean> propsCategoryList;

    public List<PropsCategoryListBean> getPropsCategoryList() {
        return propsCategoryList;
    }

    public void setPropsCategoryList(List<PropsCategoryListBean> propsCategoryList) {
        this.propsCategoryList = propsCategoryList;
    }

    /**
     * Static, so an instance can be created on its own without an enclosing PropsBean.
     */
    public static class PropsCategoryListBean implements Serializable {

        private String name;
        private String tips;
        private String category;
        /**
         * Setters store references without copying, so the same PropsListBean placed in two
         * categories is one shared object.
         */
        private List<PropsListBean> propsList;

        public String getCategory() {
            return category;
        }

        public String getName() {
            return name;
        }

        public List<PropsListBean> getPropsList() {
            return propsList;
        }

        public String getTips() {
            return tips;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPropsList(List<PropsListBean> propsList) {
            this.propsList = propsList;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * One item. Its string fields are null until set, while the two checkbox ints default to
         * 0.
         */
        public static class PropsListBean implements Serializable {
            private String type;
            private String name;
            private String content;
            private String tips;
            private String img;
            private String buttonName;
            /**
             * Stored verbatim, with no format check.
             */
            private String gotoUrl;
            /**
             * userConfigType is separate from type; both are free-form strings, and nothing here
             * limits their values.
             */
            private String userConfigType;
            private String checkBoxText; // 复选框文案
            /**
             * An item never given this value reads 0, which is the not-shown case named in the
             * comment.
             */
            private int checkBoxShow;    // 复选框是否展示 0-默认不展示
            /**
             * The int default 0 is not the checked value 1, so an item left unset does not start
             * checked.
             */
            private int checkBoxStatus; // 复选框状态 1-默认选中

            public String getButtonName() {
                return buttonName;
            }

            public int getCheckBoxShow() {
                return checkBoxShow;
            }

            public int getCheckBoxStatus() {
                return checkBoxStatus;
            }

            public String getCheckBoxText() {
                return checkBoxText;
            }

            public String getContent() {
                return content;
            }

            public String getGotoUrl() {
                return gotoUrl;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getTips() {
                return tips;
            }

            public String getType() {
                return type;
            }

            public String getUserConfigType() {
                return userConfigType;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setCheckBoxShow(int checkBoxShow) {
                this.checkBoxShow = checkBoxShow;
            }

            public void setCheckBoxStatus(int checkBoxStatus) {
                this.checkBoxStatus = checkBoxStatus;
            }

            public void setCheckBoxText(String checkBoxText) {
                this.checkBoxText = checkBoxText;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGotoUrl(String gotoUrl) {
                this.gotoUrl = gotoUrl;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserConfigType(String userConfigType) {
                this.userConfigType = userConfigType;
            }
        }
    }
}
