package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * vipTab and visitedTab can be replaced through their setters; everything below them stays
 * read-only apart from likeTrial and checked.
 */
public class MyVipBean implements Serializable {
    private VipTabBean vipTab;
    private VisitedTabBean visitedTab;

    public VipTabBean getVipTab() {
        return vipTab;
    }

    public void setVipTab(VipTabBean vipTab) {
        this.vipTab = vipTab;
    }

    public VisitedTabBean getVisitedTab() {
        return visitedTab;
    }

    public void setVisitedTab(VisitedTabBean visitedTab) {
        this.visitedTab = visitedTab;
    }

    public static class VipTabBean implements Serializable {
        /**
         * Reads 0 when unset.
         */
        private int vipStatusNew;
        private String text;
        private String deadlineText;
        private String avatarGif;
        private String nickName;
        private List<AuthoritiesBean> authorities;
        /**
         * authorities and tmpAuthorities are separate lists of the same bean type; nothing here
         * merges or compares them.
         */
        private List<AuthoritiesBean> tmpAuthorities;

        public int getVipStatusNew() {
            return vipStatusNew;
        }

        public String getText() {
            return text;
        }

        public String getDeadlineText() {
            return deadlineText;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getNickName() {
            return nickName;
        }

        public List<AuthoritiesBean> getAuthorities() {
            return authorities;
        }

        public List<AuthoritiesBean> getTmpAuthorities() {
            return tmpAuthorities;
        }

        public static class AuthoritiesBean implements Serializable {
            private String name;
            private String type;
            private String logo;
            private String explainText;
            private String gotoUrl;
            private boolean likeTrial;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getLogo() {
                return logo;
            }

            public String getExplainText() {
                return explainText;
            }

            public String getGotoUrl() {
                return gotoUrl;
            }

            public boolean isLikeTrial() {
                return likeTrial;
            }

            /**
             * The only field of an authority that can change after deserialization.
             */
            public void setLikeTrial(boolean likeTrial) {
                this.likeTrial = likeTrial;
            }
        }
    }

    public static class VisitedTabBean implements Serializable {
        /**
         * checkVisited, visitedNum and avatars are stored apart; nothing here keeps them
         * consistent with one another.
         */
        private boolean checkVisited;
        private int visitedNum;
        private String content;
        private List<String> avatars;
        private List<ProductsNewBean> productsNew;

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public int getVisitedNum() {
            return visitedNum;
        }

        public String getContent() {
            return content;
        }

        public List<String> getAvatars() {
            return avatars;
        }

        public List<ProductsNewBean> getProductsNew() {
            return productsNew;
        }

        public static class ProductsNewBean implements Serializable {
            private int id;
            private String buttonName;
            /**
             * Prices, counts and units are Strings and are not parsed here, so their format is
             * whatever was received.
             */
            private String salePrice;
            private String currencyLabel;
            private String popularDesc;
            private String validNums;
            private String validUnit;
            private String showSinglePrice;
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getButtonName() {
                return buttonName;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getCurrencyLabel() {
                return currencyLabel;
            }

            public String getPopularDesc() {
                return popularDesc;
            }

            public String getValidNums() {
                return validNums;
            }

            public String getValidUnit() {
                return validUnit;
            }

            public String getShowSinglePrice() {
                return showSinglePrice;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Setting one product's flag does not clear the others; keeping a single product
             * checked falls to the caller.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
