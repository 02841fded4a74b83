/*
 * Holds a nested, mutable data tree: a VisitorBean carries one VisitorMsgBean, which lists
 * MsgUsersBean entries, plus a list of DetailsBean records. Every class here only stores and
 * returns values, and no method validates, copies or derives anything. Callers can therefore fill
 * the tree with setters and read it back with getters in any order. All four classes implement
 * Serializable, so the whole tree can pass through Java serialization as long as the List objects
 * stored in it are serializable too.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's shape. Adding, removing or retyping a member changes that value, and instances
 * serialized before the change then fail to deserialize.
 */
public class VisitorBean  implements Serializable{

    private VisitorMsgBean visitorMsg;
    private List<DetailsBean> details;

    public VisitorMsgBean getVisitorMsg() {
        return visitorMsg;
    }

    public void setVisitorMsg(VisitorMsgBean visitorMsg) {
        this.visitorMsg = visitorMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * every holder of this bean; it is null until setDetails runs.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class VisitorMsgBean implements Serializable{

        private String title;
        /**
         * checkVisited appears separately on VisitorMsgBean, MsgUsersBean and DetailsBean, and
         * each one defaults to false. Nothing here keeps the three in step.
         */
        private boolean checkVisited;
        private String btnName;
        private String gotoUrl;
        private List<MsgUsersBean> msgUsers;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }
        public void setMsgUsers(List<MsgUsersBean> msgUsers) {
            this.msgUsers = msgUsers;
        }
        public List<MsgUsersBean> getMsgUsers() {
            return msgUsers;
        }
        public static class MsgUsersBean  implements Serializable{
            private String accountId;
            private String avatarGif;
            private boolean checkVisited;
            private String gotoUrl;
            /**
             * The field is named isChecked, but its accessors are isChecked and setChecked, so
             * under JavaBeans naming the property is called checked. Tools that read fields
             * directly see the name isChecked instead.
             */
            private boolean isChecked;

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getAvatarGif() {
                return avatarGif;
            }

            public void setAvatarGif(String avatarGif) {
                this.avatarGif = avatarGif;
            }

            public boolean isCheckVisited() {
                return checkVisited;
            }

            public void setCheckVisited(boolean checkVisited) {
                this.checkVisited = checkVisited;
            }

            public String getGotoUrl() {
                return gotoUrl;
            }

            public void setGotoUrl(String gotoUrl) {
                this.gotoUrl = gotoUrl;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }
        }
    }

    public static class DetailsBean implements Serializable {

        private String gotoUrl;
        private String accountId;
        /**
         * msgId and time are primitives, so an unset value reads as 0 rather than null, and a 0
         * cannot be told apart from a value that was really set to 0.
         */
        private long msgId;
        private long time;
        private String text;
        private String avatarGif;
        private String nickName;
        /**
         * This has the same naming split as MsgUsersBean.isChecked: the field is isReal, while
         * isReal() and setReal() expose a property named real.
         */
        private boolean isReal;
        private String realAuthStatus;
        private boolean superExposure;

        private boolean checkVisited;

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }
        public String getGotoUrl() {
            return gotoUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public boolean isReal() {
            return isReal;
        }

        public void setReal(boolean real) {
            isReal = real;
        }

        public String getRealAuthStatus() {
            return realAuthStatus;
        }

        public void setRealAuthStatus(String realAuthStatus) {
            this.realAuthStatus = realAuthStatus;
        }

        public boolean isSuperExposure() {
            return superExposure;
        }

        public void setSuperExposure(boolean superExposure) {
            this.superExposure = superExposure;
        }
    }
}
