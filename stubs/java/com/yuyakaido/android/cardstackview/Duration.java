// Stand-in for CardStackView's (com.yuyakaido.android:card-stack-view, not served) animation durations.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Fast(100), Normal(200), Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
