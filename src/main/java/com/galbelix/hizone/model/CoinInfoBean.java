/*
 * Holds a coin account summary: leftCoin, waitCoin and withdrawCoin counts, a showWithdraw flag, a
 * sex value, a text, a list of CoinLogsBean entries and an optional WarnDto tip. CoinLogsBean is a
 * static nested class and can be created on its own, whereas WarnDto is a non-static inner class,
 * so each WarnDto holds a hidden reference to a CoinInfoBean and must be made as info.new
 * WarnDto(). Every accessor just stores or returns its value with no checks.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class CoinInfoBean implements Serializable {
    private List<CoinLogsBean> coinLogs;
    /**
     * The three coin counts are independent ints that default to 0; nothing here derives one from
     * another or keeps them in any sum.
     */
    private int leftCoin;
    private String sex;
    private boolean showWithdraw;
    private String text;
    private WarnDto tipDto;
    private int waitCoin;
    private int withdrawCoin;

    /**
     * One log entry with an int id and amount, a createTime string, an inOutType string and an
     * operateDesc; both int fields read 0 until set.
     */
    public static class CoinLogsBean implements Serializable {
        private int amount;
        private String createTime;
        private int id;
        private String inOutType;
        private String operateDesc;

        public int getAmount() {
            return this.amount;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public int getId() {
            return this.id;
        }

        public String getInOutType() {
            return this.inOutType;
        }

        public String getOperateDesc() {
            return this.operateDesc;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInOutType(String inOutType) {
            this.inOutType = inOutType;
        }

        public void setOperateDesc(String operateDesc) {
            this.operateDesc = operateDesc;
        }
    }

    /**
     * Serializing a WarnDto also writes the enclosing CoinInfoBean through its hidden outer
     * reference, which works because that class is Serializable.
     */
    public class WarnDto implements Serializable {
        private String btnName;
        private String gotoUrl;
        private String msg;

        public String getBtnName() {
            return this.btnName;
        }

        public String getGotoUrl() {
            return this.gotoUrl;
        }

        public String getMsg() {
            return this.msg;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public List<CoinLogsBean> getCoinLogs() {
        return this.coinLogs;
    }

    public int getLeftCoin() {
        return this.leftCoin;
    }

    public String getSex() {
        return this.sex;
    }

    public String getText() {
        return this.text;
    }

    public WarnDto getTipDto() {
        return this.tipDto;
    }

    public int getWaitCoin() {
        return this.waitCoin;
    }

    public int getWithdrawCoin() {
        return this.withdrawCoin;
    }

    public boolean isShowWithdraw() {
        return this.showWithdraw;
    }

    public void setCoinLogs(List<CoinLogsBean> coinLogs) {
        this.coinLogs = coinLogs;
    }

    public void setLeftCoin(int leftCoin) {
        this.leftCoin = leftCoin;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowWithdraw(boolean showWithdraw) {
        this.showWithdraw = showWithdraw;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTipDto(WarnDto tipDto) {
        this.tipDto = tipDto;
    }

    public void setWaitCoin(int waitCoin) {
        this.waitCoin = waitCoin;
    }

    public void setWithdrawCoin(int withdrawCoin) {
        this.withdrawCoin = withdrawCoin;
    }
}
