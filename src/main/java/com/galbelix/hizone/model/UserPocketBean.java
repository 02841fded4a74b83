/*
 * Carries a user's wallet summary together with a list of log entries, each held in the static
 * nested PocketLogListBean. Both classes are plain get/set holders, so balances and amounts stay
 * as the strings they were given and status fields stay as raw int codes. Both implement
 * Serializable, so a whole bean, list included, can be serialized as one graph when the list
 * implementation is serializable.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding or removing fields changes the computed one and stops
 * older serialized bytes from loading.
 */
public class UserPocketBean implements Serializable{

    private String accountId;
    private String desc;
    /**
     * pocketBalance and withdrawableBalance are separate strings; nothing checks that the
     * withdrawable amount is at or below the balance.
     */
    private String pocketBalance;
    /**
     * An int code, defaulting to 0, which this class does not interpret.
     */
    private int vmessageStatus;
    /**
     * The accessors use getWithDrawAccount with a capital D, while the nested log bean uses
     * getWithdrawAccount; any name-based mapping sees these as two different property names.
     */
    private String withDrawAccount;
    private String withDrawAccountName;
    private String withdrawableBalance;
    /**
     * Kept by reference and may be null; the entries keep the order of the list that was set.
     */
    private List<PocketLogListBean> pocketLogList;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPocketBalance() {
        return pocketBalance;
    }

    public void setPocketBalance(String pocketBalance) {
        this.pocketBalance = pocketBalance;
    }

    public int getVmessageStatus() {
        return vmessageStatus;
    }

    public void setVmessageStatus(int vmessageStatus) {
        this.vmessageStatus = vmessageStatus;
    }

    public String getWithDrawAccount() {
        return withDrawAccount;
    }

    public void setWithDrawAccount(String withDrawAccount) {
        this.withDrawAccount = withDrawAccount;
    }

    public String getWithDrawAccountName() {
        return withDrawAccountName;
    }

    public void setWithDrawAccountName(String withDrawAccountName) {
        this.withDrawAccountName = withDrawAccountName;
    }

    public String getWithdrawableBalance() {
        return withdrawableBalance;
    }

    public void setWithdrawableBalance(String withdrawableBalance) {
        this.withdrawableBalance = withdrawableBalance;
    }

    public List<PocketLogListBean> getPocketLogList() {
        return pocketLogList;
    }

    public void setPocketLogList(List<PocketLogListBean> pocketLogList) {
        this.pocketLogList = pocketLogList;
    }

    /**
     * Static, so each log entry can be created and serialized without an enclosing UserPocketBean.
     */
    public static class PocketLogListBean implements Serializable {

        private String accountId;
        /**
         * The amount is text, so summing entries requires parsing each one and handling text that
         * is not a number.
         */
        private String amount;
        /**
         * A time kept as a string; sorting entries by it sorts text, not times, unless the caller
         * parses it first.
         */
        private String createTime;
        private int id;
        /**
         * operation and operationType are separate int codes that both default to 0, so an unset
         * entry reads as code 0 in each.
         */
        private int operation;
        private int operationType;
        private String withdrawAccount;
        private String withdrawAccountName;
        /**
         * Free text stored as given; it can be non-null whatever value withdrawStatus holds, since
         * nothing here ties them together.
         */
        private String withdrawFailureReason;
        private int withdrawSource;
        private int withdrawStatus;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOperation() {
            return operation;
        }

        public void setOperation(int operation) {
            this.operation = operation;
        }

        public int getOperationType() {
            return operationType;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public String getWithdrawAccount() {
            return withdrawAccount;
        }

        public void setWithdrawAccount(String withdrawAccount) {
            this.withdrawAccount = withdrawAccount;
        }

        public String getWithdrawAccountName() {
            return withdrawAccountName;
        }

        public void setWithdrawAccountName(String withdrawAccountName) {
            this.withdrawAccountName = withdrawAccountName;
        }

        public String getWithdrawFailureReason() {
            return withdrawFailureReason;
        }

        public void setWithdrawFailureReason(String withdrawFailureReason) {
            this.withdrawFailureReason = withdrawFailureReason;
        }

        public int getWithdrawSource() {
            return withdrawSource;
        }

        public void setWithdrawSource(int withdrawSource) {
            this.withdrawSource = withdrawSource;
        }

        public int getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(int withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }
    }
}
