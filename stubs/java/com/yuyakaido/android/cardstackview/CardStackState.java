// Stand-in for CardStackView's (com.yuyakaido.android:card-stack-view, not served) stack state.
package com.yuyakaido.android.cardstackview;

public class CardStackState {
    public Status status = Status.Idle;
    public int width;
    public int height;
    public int dx;
    public int dy;
    public int topPosition;

    public enum Status {
        Idle, Dragging, RewindAnimating, AutomaticSwipeAnimating, ManualSwipeAnimating;

        public boolean isBusy() {
            return this != Idle;
        }

        public boolean isDragging() {
            return this == Dragging;
        }

        public boolean isSwipeAnimating() {
            return this == ManualSwipeAnimating || this == AutomaticSwipeAnimating;
        }
    }

    public Direction getDirection() {
        if (Math.abs(dy) < Math.abs(dx)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /** How far the top card has moved, from 0 (in place) to 1 (half its size or more). */
    public float getRatio() {
        if (width == 0 || height == 0) {
            return 0f;
        }
        float ratio = Math.max(Math.abs(dx) / (width / 2f), Math.abs(dy) / (height / 2f));
        return Math.min(ratio, 1f);
    }

    public boolean isSwipeCompleted() {
        return status.isSwipeAnimating() && (Math.abs(dx) >= width || Math.abs(dy) >= height);
    }
}
