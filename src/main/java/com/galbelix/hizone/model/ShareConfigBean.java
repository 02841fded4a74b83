/*
 * Carries one share configuration: a top-level title, image, share link and button text, plus
 * optional per-channel bundles, a QR bundle, two text-detail bundles and invite and help strings.
 * Nested objects hang off the outer bean as plain references, so a caller walks from here to, for
 * example, getQqConfig().getGotoUrl(). Any bundle that was never set is null and must be checked
 * first. No method reads another field or enforces a rule, and values are stored exactly as
 * passed. Every nested class implements Serializable so that serializing the outer bean can also
 * write the objects it references.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class ShareConfigBean implements Serializable {

    private String btnName;
    private String code;
    /**
     * detail and welfare use two distinct nested types that share the same four fields (title,
     * subTitle, psText, contents); the types are not interchangeable, so a DetailBean cannot be
     * passed to setWelfare.
     */
    private DetailBean detail;
    /**
     * imageUrl and title at this level are independent of the same-named fields inside each
     * channel bundle; setting one never changes the other.
     */
    private String imageUrl;
    /**
     * popType is a primitive int and reads 0 when never set, so 0 cannot be told apart from an
     * absent value.
     */
    private int popType;
    private String shareUrl;
    private String title;
    /**
     * The channel and QR bundle fields are each null until their setter runs; nothing here falls
     * back to the top-level title or imageUrl when a bundle is missing.
     */
    private QrConfigBean qrConfig;
    private WechatConfigBean wechatConfig;
    private String rankTips;
    private String rankFocus;
    private String inviteReward;
    /**
     * inviteNum is kept as a String and never parsed here, so any number formatting or non-numeric
     * text reaches the reader unchanged.
     */
    private String inviteNum;
    private String entryText;
    private String entryGotoUrl;
    private WelfareBean welfare;
    private QqConfigBean qqConfig;
    private QzoneConfigBean qzoneConfig;
    private VxConfigBean vxConfig;
    /**
     * Like entryGotoUrl and shareUrl, kept as a raw string; nothing here checks that it is a
     * well-formed URL.
     */
    private String helpUrl;

    public String getBtnName() {
        return btnName;
    }

    public String getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPopType() {
        return popType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public VxConfigBean getVxConfig() {
        return vxConfig;
    }

    public void setVxConfig(VxConfigBean vxConfig) {
        this.vxConfig = vxConfig;
    }

    public QrConfigBean getQrConfig() {
        return qrConfig;
    }

    public void setQrConfig(QrConfigBean qrConfig) {
        this.qrConfig = qrConfig;
    }

    public QqConfigBean getQqConfig() {
        return qqConfig;
    }

    public QzoneConfigBean getQzoneConfig() {
        return qzoneConfig;
    }

    public void setQqConfig(QqConfigBean qqConfig) {
        this.qqConfig = qqConfig;
    }

    public void setQzoneConfig(QzoneConfigBean qzoneConfig) {
        this.qzoneConfig = qzoneConfig;
    }

    public WechatConfigBean getWechatConfig() {
        return wechatConfig;
    }

    public void setWechatConfig(WechatConfigBean wechatConfig) {
        this.wechatConfig = wechatConfig;
    }

    public String getRankTips() {
        return rankTips;
    }

    public void setRankTips(String rankTips) {
        this.rankTips = rankTips;
    }

    public String getRankFocus() {
        return rankFocus;
    }

    public void setRankFocus(String rankFocus) {
        this.rankFocus = rankFocus;
    }

    public String getInviteReward() {
        return inviteReward;
    }

    public void setInviteReward(String inviteReward) {
        this.inviteReward = inviteReward;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getEntryText() {
        return entryText;
    }

    public void setEntryText(String entryText) {
        this.entryText = entryText;
    }

    public WelfareBean getWelfare() {
        return welfare;
    }

    public void setWelfare(WelfareBean welfare) {
        this.welfare = welfare;
    }

    public String getEntryGotoUrl() {
        return entryGotoUrl;
    }

    public void setEntryGotoUrl(String entryGotoUrl) {
        this.entryGotoUrl = entryGotoUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    /**
     * Text block with a title, a subtitle, a trailing note string and an ordered list of content
     * lines; the list is stored and returned by reference, so edits made through the getter change
     * this bean.
     */
    public static class DetailBean implements Serializable {
        private List<String> contents;
        private String psText;
        private String subTitle;
        private String title;

        public List<String> getContents() {
            return contents;
        }

        public String getPsText() {
            return psText;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setContents(List<String> contents) {
            this.contents = contents;
        }

        public void setPsText(String psText) {
            this.psText = psText;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * QzoneConfigBean, VxConfigBean, QqConfigBean and WechatConfigBean each hold the same gotoUrl,
     * title, imageUrl and content strings but are separate classes, so a change to one, such as a
     * new field, has to be repeated on the others for them to stay in step.
     */
    public static class QzoneConfigBean implements Serializable {
        private String gotoUrl;
        private String title;
        private String imageUrl;
        private String content;

        public String getContent() {
            return content;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * QR bundle of five strings; position and qrType are free text, so the allowed values are
     * decided by whoever fills and reads them, not by this class.
     */
    public static class QrConfigBean implements Serializable {
        private String nickName;
        private String avatarGif;
        private String qrType;
        private String qrUrl;
        private String position;

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPosition() {
            return position;
        }

        public String getQrType() {
            return qrType;
        }

        public String getQrUrl() {
            return qrUrl;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setQrType(String qrType) {
            this.qrType = qrType;
        }

        public void setQrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
        }
    }

    /**
     * Same four fields as the other channel bundles; its setters accept null or empty strings
     * without complaint.
     */
    public static class VxConfigBean implements Serializable {
        private String gotoUrl;
        private String title;
        private String imageUrl;
        private String content;

        public String getContent() {
            return content;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same layout as the other channel bundles; each getter returns exactly what the matching
     * setter last stored, or null.
     */
    public static class QqConfigBean implements Serializable {
        private String gotoUrl;
        private String title;
        private String imageUrl;
        private String content;

        public String getContent() {
            return content;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Kept separate from VxConfigBean even though both hold identical fields; the outer bean
     * stores one reference of each type, in wechatConfig and vxConfig.
     */
    public static class WechatConfigBean implements Serializable {
        private String gotoUrl;
        private String title;
        private String imageUrl;
        private String content;

        public String getContent() {
            return content;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same four fields as DetailBean, declared in a different order; the order has no effect on
     * the getters and setters, which are paired with fields by name.
     */
    public static class WelfareBean implements Serializable {
        private String title;
        private String subTitle;
        private String psText;
        /**
         * contents is stored and handed back as the same list object, so a null list stays null
         * and an empty list stays empty.
         */
        private List<String> contents;

        public List<String> getContents() {
            return contents;
        }

        public String getPsText() {
            return psText;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setContents(List<String> contents) {
            this.contents = contents;
        }

        public void setPsText(String psText) {
            this.psText = psText;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
