package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * position and nearbyList are read-only; nearbyList is null, not empty, when absent.
 */
public class NearByDateBean implements Serializable {
    private String position;
    private List<NearbyListBean> nearbyList;

    public String getPosition() {
        return position;
    }

    public List<NearbyListBean> getNearbyList() {
        return nearbyList;
    }

    public static class NearbyListBean implements Serializable {
        /**
         * Every row shares this one class, whatever its type, so fields that do not apply to a row
         * read as null, false or 0.
         */
        private String type;
        private String accountId;
        private String nickName;
        private String sex;
        private String avatarGif;
        /**
         * age is an int here, while HomeBean holds it as a String; an unset age reads as 0.
         */
        private int age;
        /**
         * distance and score are kept as Strings and are not parsed here.
         */
        private String distance;
        private String desc;
        private String activeTimeType;
        private String realPersonAuth;
        private boolean vipStatus;
        private String vipLevel;
        private boolean goddessFlag;
        private boolean hasVx;
        private String score;
        /**
         * recReasons and topics are null, not empty, when absent.
         */
        private List<String> recReasons;
        private List<TopicsBean> topics;
        /**
         * Null when absent; inside it, guideMarketing and userMarketing may each be null on their
         * own.
         */
        private MarketingModuleBean marketingModule;

        public String getType() {
            return type;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public int getAge() {
            return age;
        }

        public String getDistance() {
            return distance;
        }

        public String getDesc() {
            return desc;
        }

        public String getActiveTimeType() {
            return activeTimeType;
        }

        public String getRealPersonAuth() {
            return realPersonAuth;
        }

        public boolean isVipStatus() {
            return vipStatus;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public boolean isGoddessFlag() {
            return goddessFlag;
        }

        public boolean isHasVx() {
            return hasVx;
        }

        public String getScore() {
            return score;
        }

        public List<String> getRecReasons() {
            return recReasons;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public MarketingModuleBean getMarketingModule() {
            return marketingModule;
        }

        public static class TopicsBean implements Serializable {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        public static class MarketingModuleBean implements Serializable {
            private GuideMarketingBean guideMarketing;
            private UserMarketingBean userMarketing;

            public GuideMarketingBean getGuideMarketing() {
                return guideMarketing;
            }

            public UserMarketingBean getUserMarketing() {
                return userMarketing;
            }

            public static class GuideMarketingBean implements Serializable {
                private String imgUrl;
                private String gotoUrl;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getGotoUrl() {
                    return gotoUrl;
                }
            }

            public static class UserMarketingBean implements Serializable {
                private String title;
                /**
                 * Null, not empty, when absent.
                 */
                private List<ListBean> list;

                public String getTitle() {
                    return title;
                }

                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * Each entry repeats part of a row's user fields and adds onlineStatus, showReason
                 * and its own gotoUrl.
                 */
                public static class ListBean implements Serializable {
                    private String accountId;
                    private String nickName;
                    private String sex;
                    private String avatarGif;
                    private boolean vipStatus;
                    private String vipLevel;
                    private String realPersonAuth;
                    private String onlineStatus;
                    private String showReason;
                    private String gotoUrl;

                    public String getAccountId() {
                        return accountId;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public String getSex() {
                        return sex;
                    }

                    public String getAvatarGif() {
                        return avatarGif;
                    }

                    public boolean isVipStatus() {
                        return vipStatus;
                    }

                    public String getVipLevel() {
                        return vipLevel;
                    }

                    public String getRealPersonAuth() {
                        return realPersonAuth;
                    }

                    public String getOnlineStatus() {
                        return onlineStatus;
                    }

                    public String getShowReason() {
                        return showReason;
                    }

                    public String getGotoUrl() {
                        return gotoUrl;
                    }
                }
            }
        }
    }
}
