/*
 * Filters clicks by time: a click at least MIN_CLICK_INTERVAL milliseconds after the last accepted
 * one goes to onValidClick, and any earlier click goes to onFastClick.
 */
package com.galbelix.hizone.widget;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_INTERVAL = 1000; // 1秒
    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_INTERVAL) {
            onValidClick(v);
            // This is stamped after onValidClick returns, so the window starts when handling ends;
            // rejected clicks never move it, and the initial 0 lets the first click through.
            lastClickTime = System.currentTimeMillis();
        } else {
            onFastClick(v);
        }
    }

    public abstract void onValidClick(View v);

    public void onFastClick(View v) {
        // 可以选择是否实现此方法，如果需要对快速点击做出反应
    }
}
