// Stand-in for BGABaseAdapter's (not served) click listener that drops clicks within 1 s of the last one.
package cn.bingoogolapple.baseadapter;

import android.view.View;

public abstract class BGAOnNoFastClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            onNoFastClick(v);
        }
    }

    public abstract void onNoFastClick(View v);
}
