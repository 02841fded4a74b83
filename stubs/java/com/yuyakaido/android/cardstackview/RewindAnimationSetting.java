// Stand-in for CardStackView's (com.yuyakaido.android:card-stack-view, not served) rewind animation setting.
package com.yuyakaido.android.cardstackview;

import android.view.animation.DecelerateInterpolator;

public class RewindAnimationSetting extends AnimationSetting {
    private RewindAnimationSetting(Builder builder) {
        super(builder);
    }

    public static class Builder extends AnimationSetting.Builder<Builder> {
        public Builder() {
            super(Direction.Bottom, new DecelerateInterpolator());
        }

        public RewindAnimationSetting build() {
            return new RewindAnimationSetting(this);
        }
    }
}
