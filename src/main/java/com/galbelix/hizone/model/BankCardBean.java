/*
 * Holds a real name and a list of bank card entries. Unlike most beans in this package, it does
 * not implement Serializable, and neither does UserBankCard.
 */
package com.galbelix.hizone.model;

import java.util.List;

public class BankCardBean {
    private List<UserBankCard> bankCards;
    private String realName;

    public List<UserBankCard> getBankCards() {
        return bankCards;
    }

    public String getRealName() {
        return realName;
    }

    public void setBankCards(List<UserBankCard> bankCards) {
        this.bankCards = bankCards;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing BankCardBean
     * and is created as outer.new UserBankCard(). Its implicit constructor takes that enclosing
     * instance as a hidden parameter.
     */
    public class UserBankCard {
        private int bankCardId;
        private String bankName;
        /**
         * A String, not a boolean; this class does not interpret it.
         */
        private String checkDefault;
        private String showBankCardName;
        /**
         * Stored as supplied; nothing here masks or formats it.
         */
        private String showBankCardNo;

        public int getBankCardId() {
            return bankCardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCheckDefault() {
            return checkDefault;
        }

        public String getShowBankCardName() {
            return showBankCardName;
        }

        public String getShowBankCardNo() {
            return showBankCardNo;
        }

        public void setBankCardId(int bankCardId) {
            this.bankCardId = bankCardId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCheckDefault(String checkDefault) {
            this.checkDefault = checkDefault;
        }

        public void setShowBankCardName(String showBankCardName) {
            this.showBankCardName = showBankCardName;
        }

        public void setShowBankCardNo(String showBankCardNo) {
            this.showBankCardNo = showBankCardNo;
        }
    }
}
