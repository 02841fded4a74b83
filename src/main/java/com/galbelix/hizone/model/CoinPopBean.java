/*
 * Holds a coin pop-up: a banner, a close value, from and type strings, a consumeType, and a list
 * of CoinPGBean options under consumeCoinDtos.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class CoinPopBean implements Serializable {
    private String banner;
    private String close;
    private List<CoinPGBean> consumeCoinDtos;
    private String consumeType;
    private String from;
    private String type;

    public String getBanner() {
        return this.banner;
    }

    public String getClose() {
        return this.close;
    }

    public List<CoinPGBean> getConsumeCoinDtos() {
        return this.consumeCoinDtos;
    }

    public String getConsumeType() {
        return this.consumeType;
    }

    public String getFrom() {
        return this.from;
    }

    public String getType() {
        return this.type;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setClose(String close) {
        this.close = close;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list are seen
     * through getConsumeCoinDtos; the field is null until this is called.
     */
    public void setConsumeCoinDtos(List<CoinPGBean> consumeCoinDtos) {
        this.consumeCoinDtos = consumeCoinDtos;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setType(String type) {
        this.type = type;
    }
}
