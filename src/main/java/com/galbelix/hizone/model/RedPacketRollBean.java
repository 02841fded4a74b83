/*
 * Wraps a list of red packet records, each modelled by the inner class RedPacketRollVo with name,
 * city, account id, avatar, amount, description and a best-luck flag. The outer bean only stores
 * the list and hands it back by reference. The inner class is non-static, so every record is tied
 * to an enclosing RedPacketRollBean instance.
 */
package com.galbelix.hizone.model;

import java.util.List;

public class RedPacketRollBean {
    /**
     * nickName : 用户ID
     * cityName ：城市/国家
     * avatarGif : a.b.jpg
     * money : 2000
     * des : 领取9个共获得
     * optimumFlag : false
     * 最佳手气
     * optimumDes : $500.00
     * moneyDes:$2000
     */

    private List<RedPacketRollVo> redPacketRollVos;

    /**
     * Returns the stored list itself, or null if none was set; the accessor name is singular while
     * the field it reads holds many records.
     */
    public List<RedPacketRollVo> getRedPacketRollVo() {
        return redPacketRollVos;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * bean.
     */
    public void setRedPacketRollVo(List<RedPacketRollVo> redPacketRollVos) {
        this.redPacketRollVos = redPacketRollVos;
    }

    /**
     * An inner class, not static: code outside this class needs an outer instance, as in bean.new
     * RedPacketRollVo(), and each record keeps a hidden reference to that outer bean.
     */
    public class RedPacketRollVo {
        private String nickName;
        private String cityName;
        private String accountId;
        private String avatarGif;
        /**
         * The numeric amount is a double, while moneyDes holds a separate text for display;
         * nothing here keeps the two in step.
         */
        private double money;
        private String des;
        private boolean optimumFlag;
        private String optimumDes;
        /**
         * A display string kept apart from money, so setting one never updates the other.
         */
        private String moneyDes;

        public String getMoneyDes() {
            return moneyDes;
        }

        public void setMoneyDes(String moneyDes) {
            this.moneyDes = moneyDes;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public boolean isOptimumFlag() {
            return optimumFlag;
        }

        public void setOptimumFlag(boolean optimumFlag) {
            this.optimumFlag = optimumFlag;
        }

        public String getOptimumDes() {
            return optimumDes;
        }

        public void setOptimumDes(String optimumDes) {
            this.optimumDes = optimumDes;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
