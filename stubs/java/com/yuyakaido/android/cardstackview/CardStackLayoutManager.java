// Stand-in for CardStackView's (com.yuyakaido.android:card-stack-view, not served) layout manager: stacks, drags and swipes cards.
package com.yuyakaido.android.cardstackview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    private ValueAnimator animator;
    private int appearedPosition = RecyclerView.NO_POSITION;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State s) {
        state.topPosition = Math.max(0, Math.min(state.topPosition, s.getItemCount()));
        detachAndScrapAttachedViews(recycler);
        state.width = getWidth();
        state.height = getHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        int last = Math.min(state.topPosition + visibleCount, s.getItemCount()) - 1;
        for (int i = last; i >= state.topPosition; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, right, bottom);
        }
        applyTransforms();
        View topView = getTopView();
        if (topView != null && appearedPosition != state.topPosition && !state.status.isBusy()) {
            appearedPosition = state.topPosition;
            if (listener != null) {
                listener.onCardAppeared(topView, state.topPosition);
            }
        }
    }

    /** Moves the top card by the drag and sets the cards under it by how far it has gone. */
    private void applyTransforms() {
        float ratio = state.getRatio();
        float interval = translationInterval * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = getPosition(child) - state.topPosition;
            if (index == 0) {
                child.setTranslationX(state.dx);
                child.setTranslationY(state.dy);
                child.setScaleX(1f);
                child.setScaleY(1f);
                child.setRotation(getWidth() == 0 ? 0f : state.dx * maxDegree / getWidth());
                continue;
            }
            child.setRotation(0f);
            float scale = 1f - index * (1f - scaleInterval) + (1f - scaleInterval) * ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
            float offset = index * interval - interval * ratio;
            String side = stackFrom.name();
            child.setTranslationY(side.startsWith("Top") ? -offset : side.startsWith("Bottom") ? offset : 0f);
            child.setTranslationX(side.endsWith("Left") ? -offset : side.endsWith("Right") ? offset : 0f);
        }
    }

    public View getTopView() {
        return findViewByPosition(state.topPosition);
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public void setTopPosition(int topPosition) {
        state.topPosition = topPosition;
        requestLayout();
    }

    public CardStackState getCardStackState() {
        return state;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            setTopPosition(position);
        }
    }

    // ---- dragging ----

    boolean canDrag() {
        return swipeableMethod.canSwipeManually() && !state.status.isSwipeAnimating()
                && state.status != CardStackState.Status.RewindAnimating && state.topPosition < getItemCount();
    }

    void drag(int dx, int dy) {
        state.status = CardStackState.Status.Dragging;
        state.dx = canScrollHorizontal ? dx : 0;
        state.dy = canScrollVertical ? dy : 0;
        applyTransforms();
        if (listener != null) {
            listener.onCardDragging(state.getDirection(), state.getRatio());
        }
    }

    void release() {
        if (state.status != CardStackState.Status.Dragging) {
            return;
        }
        Direction direction = state.getDirection();
        if (state.getRatio() >= swipeThreshold && directions.contains(direction)) {
            swipeOut(direction, CardStackState.Status.ManualSwipeAnimating, swipeAnimationSetting.getDuration(), swipeAnimationSetting.getInterpolator());
        } else {
            animateTo(0, 0, Duration.Normal.duration, new LinearInterpolator(), () -> {
                state.status = CardStackState.Status.Idle;
                if (listener != null) {
                    listener.onCardCanceled();
                }
            });
        }
    }

    // ---- automatic swipe / rewind ----

    void swipe() {
        if (!swipeableMethod.canSwipeAutomatically() || state.status.isBusy() || state.topPosition >= getItemCount()) {
            return;
        }
        swipeOut(swipeAnimationSetting.getDirection(), CardStackState.Status.AutomaticSwipeAnimating, swipeAnimationSetting.getDuration(), swipeAnimationSetting.getInterpolator());
    }

    private void swipeOut(final Direction direction, CardStackState.Status status, int duration, Interpolator interpolator) {
        state.status = status;
        View topView = getTopView();
        final int position = state.topPosition;
        if (listener != null && topView != null) {
            listener.onCardDisappeared(topView, position);
        }
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        int toX = direction == Direction.Left ? -w * 2 : direction == Direction.Right ? w * 2 : state.dx;
        int toY = direction == Direction.Top ? -h * 2 : direction == Direction.Bottom ? h * 2 : state.dy;
        animateTo(toX, toY, duration, interpolator, () -> {
            state.topPosition = position + 1;
            state.dx = 0;
            state.dy = 0;
            state.status = CardStackState.Status.Idle;
            requestLayout();
            if (listener != null) {
                listener.onCardSwiped(direction);
            }
        });
    }

    void rewind() {
        if (!swipeableMethod.canSwipeAutomatically() || state.status.isBusy() || state.topPosition <= 0) {
            return;
        }
        state.status = CardStackState.Status.RewindAnimating;
        Direction from = rewindAnimationSetting.getDirection();
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        state.topPosition--;
        state.dx = from == Direction.Left ? -w : from == Direction.Right ? w : 0;
        state.dy = from == Direction.Top ? -h : from == Direction.Bottom ? h : 0;
        requestLayout();
        animateTo(0, 0, rewindAnimationSetting.getDuration(), rewindAnimationSetting.getInterpolator(), () -> {
            state.status = CardStackState.Status.Idle;
            if (listener != null) {
                listener.onCardRewound();
                View topView = getTopView();
                if (topView != null) {
                    appearedPosition = state.topPosition;
                    listener.onCardAppeared(topView, state.topPosition);
                }
            }
        });
    }

    private void animateTo(int toX, int toY, int duration, Interpolator interpolator, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        final int fromX = state.dx;
        final int fromY = state.dy;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            state.dx = (int) (fromX + (toX - fromX) * f);
            state.dy = (int) (fromY + (toY - fromY) * f);
            applyTransforms();
            if (state.status != CardStackState.Status.RewindAnimating && f < 1f && listener != null) {
                listener.onCardDragging(state.getDirection(), state.getRatio());
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    // ---- settings ----

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }
}
