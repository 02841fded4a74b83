/*
 * Models a popup made of a background image link, a close flag, and three parts (afterPop, product
 * and topClubPop), each held in its own static nested class. Every nested type implements
 * Serializable, and all other fields are Strings, ints or booleans. So a fully populated instance
 * can be written with Java serialization as one object graph. None of the three parts is created
 * eagerly: each stays null until its setter runs, so callers must check it before reading through
 * it.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ActivatePopBean implements Serializable {

    private AfterPopBean afterPop;
    private String backgroundImgUrl;
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the String close
     * in ActivateBean.
     */
    private boolean close;
    private ProductBean product;
    private TopClubPopBean topClubPop;

    public AfterPopBean getAfterPop() {
        return afterPop;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public ProductBean getProduct() {
        return product;
    }

    public TopClubPopBean getTopClubPop() {
        return topClubPop;
    }

    public boolean isClose() {
        return close;
    }

    public void setAfterPop(AfterPopBean afterPop) {
        this.afterPop = afterPop;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setTopClubPop(TopClubPopBean topClubPop) {
        this.topClubPop = topClubPop;
    }

    /**
     * Static nested, so it needs no ActivatePopBean to exist. It holds a button label, a button
     * link, body text and an avatar link.
     */
    public static class AfterPopBean implements Serializable {
        private String btnName;
        private String btnUrl;
        private String content;
        private String otherAvatar;

        public String getBtnName() {
            return btnName;
        }

        public String getBtnUrl() {
            return btnUrl;
        }

        public String getContent() {
            return content;
        }

        public String getOtherAvatar() {
            return otherAvatar;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setBtnUrl(String btnUrl) {
            this.btnUrl = btnUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOtherAvatar(String otherAvatar) {
            this.otherAvatar = otherAvatar;
        }
    }

    /**
     * productId is an int here, while other beans in this package keep product ids as Strings.
     * Values cannot be passed between them without conversion.
     */
    public static class ProductBean implements Serializable {
        /**
         * Text, not a number; parse it before any calculation.
         */
        private String amount;
        private int productId;

        public String getAmount() {
            return amount;
        }

        public int getProductId() {
            return productId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }

    /**
     * The largest nested block. It holds a title, two text lines each paired with an int, left,
     * right and other avatar links, a button, and two counters.
     */
    public static class TopClubPopBean implements Serializable {

        private String btnName;
        private String btnUrl;
        /**
         * chatNum, firstNumber, popNum and secondNumber all default to 0 when never set, so zero
         * cannot be told apart from "not set".
         */
        private int chatNum;
        /**
         * firstLine goes with firstNumber, and secondLine with secondNumber, only by naming;
         * nothing here links or checks them.
         */
        private String firstLine;
        private int firstNumber;
        private String leftAvatar;
        private String otherAvatar;
        private int popNum;
        private String rightAvatar;
        private String secondLine;
        private int secondNumber;
        private String title;

        public String getBtnName() {
            return btnName;
        }

        public String getBtnUrl() {
            return btnUrl;
        }

        public int getChatNum() {
            return chatNum;
        }

        public String getFirstLine() {
            return firstLine;
        }

        public int getFirstNumber() {
            return firstNumber;
        }

        public String getLeftAvatar() {
            return leftAvatar;
        }

        public String getOtherAvatar() {
            return otherAvatar;
        }

        public int getPopNum() {
            return popNum;
        }

        public String getRightAvatar() {
            return rightAvatar;
        }

        public String getSecondLine() {
            return secondLine;
        }

        public int getSecondNumber() {
            return secondNumber;
        }

        public String getTitle() {
            return title;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setBtnUrl(String btnUrl) {
            this.btnUrl = btnUrl;
        }

        public void setChatNum(int chatNum) {
            this.chatNum = chatNum;
        }

        public void setFirstLine(String firstLine) {
            this.firstLine = firstLine;
        }

        public void setFirstNumber(int firstNumber) {
            this.firstNumber = firstNumber;
        }

        public void setLeftAvatar(String leftAvatar) {
            this.leftAvatar = leftAvatar;
        }

        public void setOtherAvatar(String otherAvatar) {
            this.otherAvatar = otherAvatar;
        }

        public void setPopNum(int popNum) {
            this.popNum = popNum;
        }

        public void setRightAvatar(String rightAvatar) {
            this.rightAvatar = rightAvatar;
        }

        public void setSecondLine(String secondLine) {
            this.secondLine = secondLine;
        }

        public void setSecondNumber(int secondNumber) {
            this.secondNumber = secondNumber;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
