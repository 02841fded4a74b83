/*
 * Sorts clicks into valid and rapid ones. A click is valid once at least intervalMillis (2000 by
 * default) has passed since the last valid click, and subclasses supply the reaction to each kind.
 */
package com.galbelix.hizone.widget;

import android.view.View;

/**
 * 防止快速重复点击的监听器，快速点击之后的动作，应该自定义
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public long lastClickTime;
    public long intervalMillis = 2000;

    public ThrottledClickListener() {
    }

    public ThrottledClickListener(long interval) {
        this.intervalMillis = interval;
    }
    /**
     * 快速点击之后的动作，应该自定义
     */
    public abstract void onRapidClick();

    /**
     * 有效点击之后的动作，应该自定义
     */
    public abstract void onValidClick();

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if(currentTimeMillis - lastClickTime >= intervalMillis){
            onValidClick();
            // Only valid clicks move the timestamp, so a run of fast taps does not extend the
            // wait.
            lastClickTime = currentTimeMillis;
        }else{
            onRapidClick();
        }
    }
}
