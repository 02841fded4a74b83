/*
 * Describes one wallet record: an operation and its type, an amount, a creation time and, for
 * withdrawals, the source, status, failure reason and target account. All of these are kept as
 * strings. Values are stored without parsing, so amount and createTime must be converted by
 * whoever uses them, and any field may be null. toString is the only method here with logic beyond
 * storing and returning a field.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class PocketRecordBean implements Serializable {

    private String id;
    private String operation;
    private String operationType;
    /**
     * Kept as a String, so a value such as 12.50 stays exactly as received and is never rounded
     * here; the caller must parse it before doing any arithmetic.
     */
    private String amount;
    private String withdrawSource;
    /**
     * withdrawStatus and withdrawFailureReason are independent strings; nothing here ties a reason
     * to any particular status value.
     */
    private String withdrawStatus;
    private String withdrawFailureReason;
    private String withdrawAccount;
    private String withdrawAccountName;
    private String accountId;
    private String createTime;

    @Override
    public String toString() {
        // Builds the text by string concatenation in a fixed field order, so a null field appears
        // as the word null instead of throwing. For example, a record with only amount set to 5
        // starts with PocketRecordBean{accountId='null', amount='5'.
        return "PocketRecordBean{" +
                "accountId='" + accountId + '\'' +
                ", amount='" + amount + '\'' +
                ", createTime='" + createTime + "" +
                id + '\'' +
                ", operation='" + operation + '\'' +
                ", operationType='" + operationType + '\'' +
                ", withdrawAccount='" + withdrawAccount + '\'' +
                ", withdrawAccountName='" + withdrawAccountName + '\'' +
                ", withdrawFailureReason='" + withdrawFailureReason + '\'' +
                ", withdrawSource='" + withdrawSource + '\'' +
                ", withdrawStatus='" + withdrawStatus + "";
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getWithdrawAccount() {
        return withdrawAccount;
    }

    public String getWithdrawAccountName() {
        return withdrawAccountName;
    }

    public String getWithdrawFailureReason() {
        return withdrawFailureReason;
    }

    public String getWithdrawSource() {
        return withdrawSource;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setWithdrawAccount(String withdrawAccount) {
        this.withdrawAccount = withdrawAccount;
    }

    public void setWithdrawAccountName(String withdrawAccountName) {
        this.withdrawAccountName = withdrawAccountName;
    }

    public void setWithdrawFailureReason(String withdrawFailureReason) {
        this.withdrawFailureReason = withdrawFailureReason;
    }

    public void setWithdrawSource(String withdrawSource) {
        this.withdrawSource = withdrawSource;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
