/*
 * Rotates through adapter-supplied pages by alternating the two children of a ViewSwitcher on a
 * timer. setAdapter installs a factory that builds the children through the adapter. start resets
 * the index, reports page 0 for the current view and schedules message 0 on a main-thread handler.
 * Each handled message calls showNext and schedules the next one switchInterval later. showNext
 * advances the index with wraparound and lets the adapter bind the incoming view before the switch
 * animates. stop, which also runs on detach, clears pending messages.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

/**
 * 定时自动切换子视图的 ViewSwitcher
 */

public class ViewSwitcherEx extends ViewSwitcher implements Handler.Callback {
    /**
     * This is the delay in ms between switches; with the 2000 ms animations, each page rests for
     * about 2.5 s.
     */
    public long switchInterval = 4500;

    public Handler handler;

    public int currentIndex = 0;
    public SwitcherAdapter adapter;
    public boolean running = false;

    public ViewSwitcherEx(Context context) {
        super(context);
        init();
    }

    public ViewSwitcherEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both directions move vertically by 10.8 times the view's own height over 2 s while the alpha
     * changes between 0.8 and 1. The set shares one interpolator.
     */
    public final Animation createAnimation(boolean in) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(2000);
        Animation translate;
        Animation alpha;
        if (in) {
            // The incoming view starts 10.8 of its own heights above its place and slides down to
            // rest; the horizontal offset stays 0.
            translate = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_SELF, -10.8f, Animation.RELATIVE_TO_SELF, 0);
            translate.setFillEnabled(false);
            translate.setFillAfter(true);
            translate.setFillBefore(false);

            alpha = new AlphaAnimation(0.8f, 1.0f);
        } else {
            // The outgoing view slides from rest up by 10.8 of its own heights while fading to
            // 0.8.
            translate = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -10.8f);
            translate.setFillEnabled(false);
            translate.setFillAfter(true);
            translate.setFillBefore(false);

            alpha = new AlphaAnimation(1.0f, 0.8f);
        }

        animationSet.addAnimation(translate);
        animationSet.addAnimation(alpha);
        return animationSet;
    }

    public final void init() {
        // Using the main looper makes the switch messages, and so showNext, run on the UI thread.
        handler = new Handler(Looper.getMainLooper(), this);
        setInAnimation(createAnimation(true));
        setOutAnimation(createAnimation(false));
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;

        currentIndex = 0;
        if (adapter != null) {
            adapter.onPageChanged(currentIndex, getCurrentView());
        }

        if (handler != null) {
            // Clearing pending messages first keeps a second start call from running two timer
            // chains at once.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, switchInterval);
        }
    }

    public void stop() {
        running = false;
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            ViewSwitcherEx.this.showNext();
            // Rescheduling on every message keeps the loop alive until stop removes the pending
            // message.
            handler.sendEmptyMessageDelayed(0, switchInterval);
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void setAdapter(SwitcherAdapter adapter) {
        this.adapter = adapter;
        // ViewSwitcher's setFactory creates its children through makeView at once, so each child
        // comes from adapter.createView.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                if (ViewSwitcherEx.this.adapter != null) {
                    return ViewSwitcherEx.this.adapter.createView(ViewSwitcherEx.this);
                }
                return null;
            }
        });
        reset();
    }

    @Override
    public void showNext() {
        if (adapter != null) {
            // With pageCount 3 the index runs 0, 1, 2, 0; with pageCount 0 or 1 it stays at 0.
            int pageCount = adapter.getPageCount();
            currentIndex += 1;
            if (currentIndex >= pageCount) {
                currentIndex = 0;
            }
            // getNextView is the child about to be shown, so the adapter fills it before the
            // in-animation starts.
            adapter.onPageChanged(currentIndex, getNextView());
        }
        super.showNext();
    }

    @Override
    public void showPrevious() {
        if (adapter != null) {
            // Going back clamps at 0 instead of wrapping. With two children, the other child is
            // the one brought in, so getNextView is still the right view to bind.
            currentIndex -= 1;
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            adapter.onPageChanged(currentIndex, getNextView());
        }
        super.showPrevious();
    }

    /**
     * The factory calls createView for each child; showNext reads getPageCount on every forward
     * switch; onPageChanged receives the new index and the view that will display it.
     */
    public abstract static class SwitcherAdapter {
        public abstract View createView(ViewGroup context);

        public abstract int getPageCount();

        public abstract void onPageChanged(int position, View nextView);
    }
}
