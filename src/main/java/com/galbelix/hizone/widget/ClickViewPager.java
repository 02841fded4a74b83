/*
 * A frame that fills itself with a ViewPager2 and watches taps without taking swipes away from it.
 * onInterceptTouchEvent feeds each event to a GestureDetector, and only a single tap that lands in
 * a region is claimed. Taps in the upper part split into right and left halves; each starts a flip
 * animation on the grandparent view found at attach time and then notifies the PageClickListener.
 * Taps below that line go to the bottom callback, and a visible play button shields its own
 * bounds. The remaining methods forward to the pager and do nothing when it was never created.
 */
package com.galbelix.hizone.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * description :图片触摸后，一半展示上一张图片 一半展示 下一张图片
 **/
public class ClickViewPager extends FrameLayout {
    /**
     * Created in initView and added as the only child, filling the frame. It stays null in the
     * layout editor, which is why every forwarding method checks it.
     */
    public ViewPager2 pager;
    public GestureDetector gestureDetector;
    public Context context;
    public PageClickListener imageClickListener;
    public Vibrator vibrator;
    /**
     * The grandparent of this view, set in onAttachedToWindow. Tap handling starts animations on
     * it, so the view must be attached before a tap reaches onSingleTapUp.
     */
    public ViewGroup parentView;
    public Flip3DInAnimation rightAnimation;
    public Flip3DOutAnimation leftAnimation;
    public View playButton = null;

    public ClickViewPager(Context context) {
        super(context);
        initView(context);
    }

    public ClickViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // In edit mode nothing is built, leaving pager, gestureDetector and the animations null;
        // onInterceptTouchEvent then falls back to the default behaviour.
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        rightAnimation = new Flip3DInAnimation();
        rightAnimation.setRepeatCount(1);
        leftAnimation = new Flip3DOutAnimation();
        leftAnimation.setRepeatCount(1);

        pager = new ViewPager2(context);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(pager, params);
        // ViewPager2 keeps only one transformer, so a later call to setPageMargin replaces this
        // one outright.
        pager.setPageTransformer((page, position) -> {
            transformPage(page, position);
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            // Returning false for the down lets onInterceptTouchEvent pass ACTION_DOWN through, so
            // the pager starts tracking the gesture and can still swipe.
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(@NonNull MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                float x = e.getX();
                float y = e.getY();

                // 点击在可见的播放按钮上时不处理
                if (null != playButton) {
                    // The button bounds come from getLeft and its siblings, which are in the
                    // button's parent's coordinates, while x and y are local to this view; the
                    // test only lines up when both share an origin.
                    Rect rect = new Rect();
                    rect.top = playButton.getTop();
                    rect.bottom = playButton.getBottom();
                    rect.right = playButton.getRight();
                    rect.left = playButton.getLeft();
                    if (rect.contains((int) x, (int) y) && playButton.getVisibility() == View.VISIBLE) {
                        return false;
                    }
                }

                // The line sits at 71.4 percent of the height, computed in float, so a height of
                // 2000 gives 1428. A tap exactly on the midline or exactly on the line matches no
                // region and returns false.
                if (x > (float) getWidth() / 2 &&
                        y < (float) getHeight() / 10 * 7.14f) {
                    //点击右边
                    parentView.startAnimation(rightAnimation);
                    if (null != imageClickListener) {
                        imageClickListener.onRightClick();
                    }
                    return true;
                }
                if (x < (float) getWidth() / 2 &&
                        y < (float) getHeight() / 10 * 7.14f) {
                    //点击左边
                    parentView.startAnimation(leftAnimation);
                    if (null != imageClickListener) {
                        imageClickListener.onLeftClick();
                    }
                    return true;
                }

                if (y > (float) getHeight() / 10 * 7.14f) {
                    //点击下边
                    if (null != imageClickListener) {
                        imageClickListener.onBottomClick();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                //滑动状态  有事件时，事件传递到 viewpager 不能处理再传到 当前自定义的view
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
            }

            @Override
            public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

    }

    /**
     * Vibrates for 1 millisecond, looking the service up on each call.
     */
    public final void vibrate() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);
    }

    /**
     * Reports 0 when no pager exists.
     */
    public int getCurrentItem() {
        if (pager != null) {
            return pager.getCurrentItem();
        }
        return 0;
    }


    public ViewPager2 getPager() {
        return pager;
    }

    /**
     * Installs a MarginPageTransformer, which replaces the transformer set in initView.
     */
    public void setPageMargin(int pageMargin) {
        if (pager != null) {
            pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        }
    }

    public void setCurrentItemAnimated(int item, boolean animated) {
        if (pager != null) {
            pager.setCurrentItem(item, animated);
        }
    }

    public static void transformPage(View page, float positon) {
    }

    @Override
    public void onAttachedToWindow() {
        // The grandparent is read before super runs and is cast to ViewGroup, so this view must
        // sit at least two levels inside a ViewGroup hierarchy.
        parentView = (ViewGroup) ClickViewPager.this.getParent().getParent();
        super.onAttachedToWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Until the detector claims a tap, every event passes through to the pager.
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events intercepted after a claimed tap arrive here and are left unconsumed.
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (pager != null) {
            pager.setAdapter(adapter);
        }
    }

    public void setCurrentItem(int item) {
        if (pager != null) {
            // Jumps to the item without a smooth scroll; setCurrentItemAnimated lets the caller
            // choose.
            pager.setCurrentItem(item, false);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        if (pager != null) {
            pager.setOffscreenPageLimit(limit);
        }

    }

    /**
     * Without a listener, region taps still animate the grandparent and are still claimed from the
     * pager.
     */
    public void setOnImageClickListener(PageClickListener imageClickLitener) {
        this.imageClickListener = imageClickLitener;
    }

    public void setPlayBtn(View playButton) {
        this.playButton = playButton;
    }

    public interface PageClickListener {
        void onRightClick();

        void onBottomClick();

        void onLeftClick();
    }

}
