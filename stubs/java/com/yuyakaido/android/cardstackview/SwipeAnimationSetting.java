// Stand-in for CardStackView's (com.yuyakaido.android:card-stack-view, not served) swipe animation setting.
package com.yuyakaido.android.cardstackview;

import android.view.animation.AccelerateInterpolator;

public class SwipeAnimationSetting extends AnimationSetting {
    private SwipeAnimationSetting(Builder builder) {
        super(builder);
    }

    public static class Builder extends AnimationSetting.Builder<Builder> {
        public Builder() {
            super(Direction.Right, new AccelerateInterpolator());
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(this);
        }
    }
}
