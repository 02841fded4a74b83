/*
 * Describes one feed post and the author shown with it: author id, nickname, age, avatar, VIP and
 * verification markers, post text, images, tags, position, like count and a liked flag. Two nested
 * types carry optional extras attached to a post. One is a single image with a link; the other is
 * a titled block listing other users, each with their own avatar, VIP flag and reason for being
 * shown. All members are plain fields with accessors and nothing is computed or validated, so the
 * lists a getter returns are the same instances that were set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class DynamicBean implements Serializable {

    private String accountId;
    private String activeType;
    private int age;
    private String avatarGif;
    private String content;
    /**
     * Boxed Long rather than long, so it is null when no time was given. Unboxing the getter's
     * result into a long in that case throws NullPointerException, so check for null first.
     */
    private Long createTimeMillis;
    private boolean goddessFlag;
    private GuideMarketingBean guideMarketing;
    /**
     * Stored as given, with no link to userLiked: toggling the liked flag does not change this
     * count, so a caller updating one must update the other itself.
     */
    private int likeNum;
    private String nickName;
    private String position;//动态地址
    private String realPersonAuthStatus;
    /**
     * topicId and status are ints and read 0 when unset, while type is a String and reads null, so
     * the two kinds need different "unset" checks.
     */
    private int status;
    private int topicId;
    private String type;//帖子类型
    private boolean userLiked;
    /**
     * Null unless set, so check it before reading its title or list.
     */
    private UserMarketingBean userMarketing;
    private String vipLevel;
    private boolean vipStatus;
    /**
     * Null rather than empty when never set, so a size check or loop needs a null guard first.
     */
    private List<String> imgList;
    /**
     * Same rule as imgList: null until set, and the getter hands back the caller's own list.
     */
    private List<String> tags;

    public String getAccountId() {
        return accountId;
    }

    public String getActiveType() {
        return activeType;
    }

    public int getAge() {
        return age;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTimeMillis() {
        return createTimeMillis;
    }

    public GuideMarketingBean getGuideMarketing() {
        return guideMarketing;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPosition() {
        return position;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public UserMarketingBean getUserMarketing() {
        return userMarketing;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public boolean isGoddessFlag() {
        return goddessFlag;
    }

    public boolean isUserLiked() {
        return userLiked;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTimeMillis(Long createTimeMillis) {
        this.createTimeMillis = createTimeMillis;
    }

    public void setGoddessFlag(boolean goddessFlag) {
        this.goddessFlag = goddessFlag;
    }

    public void setGuideMarketing(GuideMarketingBean guideMarketing) {
        this.guideMarketing = guideMarketing;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLiked(boolean userLiked) {
        this.userLiked = userLiked;
    }

    public void setUserMarketing(UserMarketingBean userMarketing) {
        this.userMarketing = userMarketing;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    /**
     * Holds one image address and the link it leads to; both fields are independent and either may
     * be null.
     */
    public static class GuideMarketingBean implements Serializable{

        private String gotoUrl;
        private String imgUrl;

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

    /**
     * showType is a bare int code whose values are not interpreted here. The list keeps ListBean
     * entries in the order they were set and is null until then.
     */
    public static class UserMarketingBean implements Serializable {

        private int showType;
        private String title;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A compact user entry. Its verification field is realPersonAuth, not realPersonAuthStatus
         * as on the post itself, so the two user shapes cannot be read with the same field names.
         */
        public static class ListBean implements Serializable {

            private String accountId;
            private String activeType;
            private String avatarGif;
            private String nickName;
            private String realPersonAuth;
            private String sex;
            private String showReason;
            /**
             * Primitive boolean, so an entry that never had it set reads false, not null.
             */
            private boolean vipStatus;

            public String getAccountId() {
                return accountId;
            }

            public String getActiveType() {
                return activeType;
            }

            public String getAvatarGif() {
                return avatarGif;
            }

            public String getNickName() {
                return nickName;
            }

            public String getRealPersonAuth() {
                return realPersonAuth;
            }

            public String getSex() {
                return sex;
            }

            public String getShowReason() {
                return showReason;
            }

            public boolean isVipStatus() {
                return vipStatus;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setActiveType(String activeType) {
                this.activeType = activeType;
            }

            public void setAvatarGif(String avatarGif) {
                this.avatarGif = avatarGif;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setRealPersonAuth(String realPersonAuth) {
                this.realPersonAuth = realPersonAuth;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setShowReason(String showReason) {
                this.showReason = showReason;
            }

            public void setVipStatus(boolean vipStatus) {
                this.vipStatus = vipStatus;
            }
        }
    }
}
