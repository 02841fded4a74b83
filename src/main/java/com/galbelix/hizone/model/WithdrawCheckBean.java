/*
 * Holds seventeen independent fields: an int result, several text values, amounts kept as text,
 * and two button label and link pairs. Nothing here ties the fields together or checks them. Each
 * setter overwrites one field, and each getter returns it unchanged.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class WithdrawCheckBean implements Serializable {

    /**
     * result is a primitive int, so an instance whose result was never set reports 0, and a reader
     * cannot tell that apart from a real 0.
     */
    private int result;
    private String realName;
    private String mobile;
    private String bankCardId;
    /**
     * withdrawAmount, limitAmount and handfee are Strings, so no numeric check happens here.
     * Comparing withdrawAmount with limitAmount needs both parsed first; as text, "100" sorts
     * before "20".
     */
    private String withdrawAmount;
    private String limitAmount;
    private String handfee;
    private String image;
    private String title;
    private String content;
    /**
     * The buttons come as two parallel pairs, btnName1 with gotoUrl1 and btnName2 with gotoUrl2.
     * Each of the four is set on its own, so one half of a pair can be null while the other is
     * filled.
     */
    private String btnName1;
    private String gotoUrl1;
    private String btnName2;
    private String gotoUrl2;
    /**
     * The show fields are separate display texts stored alongside the raw bankCardId and amounts,
     * and nothing here computes them from those values.
     */
    private String showBankCardName;
    private String showWithdrawAmountText;
    private String showLimitAmountText;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getHandfee() {
        return handfee;
    }

    public void setHandfee(String handfee) {
        this.handfee = handfee;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnName1() {
        return btnName1;
    }

    public void setBtnName1(String btnName1) {
        this.btnName1 = btnName1;
    }

    public String getGotoUrl1() {
        return gotoUrl1;
    }

    public void setGotoUrl1(String gotoUrl1) {
        this.gotoUrl1 = gotoUrl1;
    }

    public String getBtnName2() {
        return btnName2;
    }

    public void setBtnName2(String btnName2) {
        this.btnName2 = btnName2;
    }

    public String getGotoUrl2() {
        return gotoUrl2;
    }

    public void setGotoUrl2(String gotoUrl2) {
        this.gotoUrl2 = gotoUrl2;
    }

    public String getShowBankCardName() {
        return showBankCardName;
    }

    public void setShowBankCardName(String showBankCardName) {
        this.showBankCardName = showBankCardName;
    }

    public String getShowWithdrawAmountText() {
        return showWithdrawAmountText;
    }

    public void setShowWithdrawAmountText(String showWithdrawAmountText) {
        this.showWithdrawAmountText = showWithdrawAmountText;
    }

    public String getShowLimitAmountText() {
        return showLimitAmountText;
    }

    public void setShowLimitAmountText(String showLimitAmountText) {
        this.showLimitAmountText = showLimitAmountText;
    }
}
