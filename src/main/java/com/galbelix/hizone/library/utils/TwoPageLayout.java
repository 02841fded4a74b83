/*
 * Stacks two ScrollEndScrollView pages and moves the whole layout between them with an animated
 * Scroller. The pages report through scrollListener whether the first is at its bottom or the
 * second at its top. Those flags decide, in the touch methods, whether a drag is taken from the
 * pages and applied to the layout's own scroll offset. On release, an offset past swipeThreshold
 * settles on the other page, with scrollY equal to the first page's height. A shorter drag returns
 * to the current page.
 */
package com.galbelix.hizone.library.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class TwoPageLayout extends LinearLayout {
    // Scroller and its data
    public Scroller scroller;
    /**
     * Updated on every move, so each deltaY is the step since the previous event and is positive
     * when the finger moves up.
     */
    public int lastTouchY;
    public int lastDeltaY;
    /**
     * While true, upward drags move the layout; set by the listener or forced when the first page
     * cannot scroll.
     */
    public boolean firstPageAtEnd;
    public boolean secondPageAtTop;
    /**
     * True only when the first page's content is taller than the height offered to this layout.
     */
    public boolean contentScrollable;

    // The current page state
    // 0:FirstPage
    // 1:SecondPage
    public byte pageState = 0;

    // Two pages
    public ScrollEndScrollView firstPage;
    public ScrollEndScrollView secondPage;

    // When the user swipe up/down over this threshold,
    // change to another page and stay the page
    public int swipeThreshold = 400;

    /**
     * Each callback ignores the page it does not apply to, and reaching the middle clears that
     * page's flag.
     */
    public ScrollEndScrollView.ScrollEndListener scrollListener = new ScrollEndScrollView.ScrollEndListener() {
        @Override
        public void onScrollMiddle(View v) {
            if (v == firstPage) {
                firstPageAtEnd = false;
            }

            if (v == secondPage) {
                secondPageAtTop = false;
            }
        }

        @Override
        public void onScrollToTop(View v) {
            if (v == secondPage) {
                secondPageAtTop = true;
            }
        }

        @Override
        public void onScrollToBottom(View v) {
            if (v == firstPage) {
                firstPageAtEnd = true;
            }
        }
    };

    public TwoPageLayout(Context context) {
        this(context, null);
    }

    public TwoPageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoPageLayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        initScroller(context);
    }

    /**
     * While the Scroller is animating, this applies its position and requests another frame, which
     * drives every animated scroll here.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Vertical orientation puts the second page below the first, so a scrollY of the first page's
     * height shows the second.
     */
    public final void initScroller(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
    }

    public final void bindListeners() {
        if (firstPage != null)
            firstPage.setListener(scrollListener);

        if (secondPage != null)
            secondPage.setListener(scrollListener);
    }

    /**
     * Starting from the Scroller's final position lets fast successive moves add up to one target.
     * Duration is |dy| ms with a 300 ms floor: dy 40 gives 300 ms and dy 1200 gives 1200 ms.
     */
    public void scrollByAnimated(int dx, int dy) {
        // Continue from where the previous animation would end.
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy,
                Math.max(300, Math.abs(dy)));
        invalidate();
    }

    /**
     * Converts a target into a delta against the pending final position, e.g. final y 1920 and
     * target 0 give dy -1920.
     */
    public void scrollToAnimated(int x, int y) {
        scrollByAnimated(x - scroller.getFinalX(), y - scroller.getFinalY());
    }

    /**
     * Pages are taken only when there are exactly two children; the first fills the layout so the
     * second starts just below view.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (this.getChildCount() == 2) {
            View child0 = getChildAt(0);
            if (child0 instanceof ScrollEndScrollView) {
                firstPage = (ScrollEndScrollView) child0;
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                firstPage.setLayoutParams(params);
            }
            View child1 = getChildAt(1);
            if (child1 instanceof ScrollEndScrollView) {
                secondPage = (ScrollEndScrollView) child1;
            }
        }

        bindListeners();
    }

    /**
     * Takes the gesture only when a page flag is set and the drag leads toward the other page or
     * the layout is still offset; otherwise the page keeps scrolling itself.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final int y = (int)ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                lastTouchY = y;
                lastDeltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = lastTouchY - y;
                lastDeltaY = deltaY;
                lastTouchY = y;
                // A first page with short content never reports its bottom, so the flag is forced
                // on.
                if (!contentScrollable && pageState == 0) {
                    // The first page has no scrollable content.
                    firstPageAtEnd = true;
                }

                // Stay at the first page.
                if (firstPageAtEnd) {
                    if (deltaY > 0) {
                        // Just relay the scrolls.
                        scrollByAnimated(0, deltaY);
                        return true;
                    }
                    // Scrolling back down while the layout is still offset.
                    if (scroller.getFinalY() != 0) {
                        // Example: scrollY 200 and a step of -50 leave 150, so the layout follows;
                        // a step of -250 would pass zero, so it snaps to 0 and the event is not
                        // taken.
                        if (getScrollY() + lastDeltaY > 0) {
                            // Follow the finger until the offset reaches zero.
                            scrollByAnimated(0, lastDeltaY);
                            return true;
                        } else {
                            scrollToAnimated(0, 0);
                        }
                    }
                }
                // Stay at the second page.
                else if (secondPageAtTop) {
                    if (deltaY < 0) {
                        // Just relay the scrolls.
                        scrollByAnimated(0, deltaY);
                        return true;
                    }
                    // Scrolling back up while the second page is not fully shown.
                    if (scroller.getFinalY() < firstPage.getHeight()) {
                        // Here deltaY is zero or positive, moving the layout back toward the
                        // second page's offset.
                        scrollByAnimated(0, lastDeltaY);
                        return true;
                    } else {
                        scrollToAnimated(0, firstPage.getHeight());
                    }
                }

        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The second page is measured again with this layout's specs so it gets the full height, not
     * what remains below the full-height first page.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child1 = getChildAt(1);
        // Configure the height.
        if (child1 != null) {
            child1.measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Example: content of 1500 px in a 1920 px spec gives false. Needs firstPage and its child
        // to exist.
        contentScrollable = (firstPage.getChildAt(0).getMeasuredHeight()) > MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Release or cancel settles on one page. A move repeats the interception logic, and one that
     * is not consumed snaps back to the current page's offset.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final int y = (int)event.getY();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (firstPageAtEnd) {
                    // Example: release at scrollY 450 passes 400 and switches pages; at 300 the
                    // pending offset is undone back to 0.
                    if (Math.abs(getScrollY()) > swipeThreshold) {
                        pageState = 1;
                        scrollToAnimated(0, firstPage.getHeight());
                        firstPageAtEnd = false;
                        secondPageAtTop = true;
                    } else {
                        scrollByAnimated(0, -scroller.getFinalY());
                    }
                } else if (secondPageAtTop) {
                    // Example: height 1920 and scrollY 1400 give 520 > 400, so the layout returns
                    // to the first page.
                    if (firstPage.getHeight() - getScrollY() > swipeThreshold) {
                        pageState = 0;
                        scrollToAnimated(0, 0);
                        firstPageAtEnd = true;
                        secondPageAtTop = false;
                    } else{
                        scrollToAnimated(0, firstPage.getHeight());
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                lastTouchY = y;
                lastDeltaY = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaY = lastTouchY - y;
                lastDeltaY = deltaY;
                lastTouchY = y;

                // Stay at the first page.
                if (firstPageAtEnd) {
                    if (deltaY > 0) {
                        // Just relay the scrolls.
                        scrollByAnimated(0, deltaY);
                        return true;
                    }
                    // Scrolling back down while the layout is still offset.
                    if (scroller.getFinalY() != 0) {
                        if (getScrollY() + lastDeltaY > 0) {
                            // Follow the finger until the offset reaches zero.
                            scrollByAnimated(0, lastDeltaY);
                            return true;
                        } else {
                            scrollToAnimated(0, 0);
                        }
                    }
                }
                // Stay at the second page.
                else if (secondPageAtTop) {
                    if (deltaY < 0) {
                        // Just relay the scrolls.
                        scrollByAnimated(0, deltaY);
                        return true;
                    }
                    // Scrolling back up while the second page is not fully shown.
                    if (scroller.getFinalY() < firstPage.getHeight()) {
                        scrollByAnimated(0, lastDeltaY);
                        return true;
                    } else {
                        scrollToAnimated(0, firstPage.getHeight());
                    }
                }

                // Reached only when no branch above consumed the move.
                if (pageState == 0) {
                    scrollToAnimated(0, 0);
                } else if (pageState == 1) {
                    scrollToAnimated(0, firstPage.getHeight());
                }

                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
