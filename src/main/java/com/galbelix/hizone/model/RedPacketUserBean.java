/*
 * Wraps a list of red packet log entries for a user, each modelled by an inner class
 * RedPacketRollVo. That inner class shares its simple name with the one in RedPacketRollBean but
 * is a separate type with different fields, so imports must pick the right one. The list is stored
 * and returned by reference.
 */
package com.galbelix.hizone.model;

import java.util.List;

public class RedPacketUserBean {

    /**
     * The field is named userRedpacketLogs while its accessors use the name RedPacketRollVo, so a
     * mapper that binds by field name and one that binds by accessor name see different keys.
     */
    private List<RedPacketRollVo> userRedpacketLogs;

    /**
     * Returns the stored list object itself, or null when it was never set.
     */
    public List<RedPacketRollVo> getRedPacketRollVo() {
        return userRedpacketLogs;
    }

    public void setRedPacketRollVo(List<RedPacketRollVo> redPacketRollVos) {
        this.userRedpacketLogs = redPacketRollVos;
    }

    /**
     * Non-static inner class, so creating one outside needs an enclosing RedPacketUserBean
     * instance, and each entry holds a reference to it.
     */
    public class RedPacketRollVo {
        private String accountId;
        private String avatarGif;
        /**
         * An int id that defaults to 0 when unset, so 0 cannot tell a missing id from a real one.
         */
        private int id;
        /**
         * The time is kept as text, so ordering entries by it works only if the string format
         * sorts the same way as the times.
         */
        private String createTime;
        private String operateType;
        private String operateDesc;
        /**
         * The direction of the entry is a String code; the sign of amount alone does not carry it
         * here.
         */
        private String inOutType;
        private double amount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getInOutType() {
            return inOutType;
        }

        public void setInOutType(String inOutType) {
            this.inOutType = inOutType;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getOperateDesc() {
            return operateDesc;
        }

        public void setOperateDesc(String operateDesc) {
            this.operateDesc = operateDesc;
        }

    }
}
