// Stand-in for CardStackView's (com.yuyakaido.android:card-stack-view, not served) animation setting,
// what the swipe and rewind settings share.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

public abstract class AnimationSetting {
    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    AnimationSetting(Builder<?> builder) {
        this.direction = builder.direction;
        this.duration = builder.duration;
        this.interpolator = builder.interpolator;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private Direction direction;
        private int duration = Duration.Normal.duration;
        private Interpolator interpolator;

        Builder(Direction direction, Interpolator interpolator) {
            this.direction = direction;
            this.interpolator = interpolator;
        }

        public B setDirection(Direction direction) {
            this.direction = direction;
            return (B) this;
        }

        public B setDuration(int duration) {
            this.duration = duration;
            return (B) this;
        }

        public B setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return (B) this;
        }
    }
}
