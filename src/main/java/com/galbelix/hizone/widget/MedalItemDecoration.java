/*
 * Decorates medal grids in a RecyclerView: getItemOffsets clamps bottomOffset to a 22dp floor and
 * then hands spacing to applyItemOffsets, which subclasses override. onDraw stores the
 * RecyclerView on each frame so later calls can reach its adapter, and onDrawOver walks the
 * visible children and maps each one to a MedalBean from a MedalGroupAdapter or a
 * MedalPagerPinAdapter. drawMedalLabel paints a triangle and a rounded box under a child, with
 * text wrapped by DynamicLayouts cached in layoutCache. scheduleIfNeeded and scheduleTimer start
 * one RxJava timer per position, tracked in timerObservers, and its completion calls readItem on
 * the main thread after delayMillis.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.MedalBean;
import com.galbelix.hizone.ui.medal.adapter.MedalGroupAdapter;
import com.galbelix.hizone.ui.medal.adapter.MedalPagerPinAdapter;

import app.common.DisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MedalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * When true, scheduleIfNeeded returns true at once, without reading pendingPositions or
     * starting a timer.
     */
    public boolean forceShow;
    /**
     * A 22dp floor in pixels, computed once in the constructor and applied to bottomOffset in
     * getItemOffsets.
     */
    public final int minBottomOffset;
    /**
     * Not checked in the constructor; the first getItemOffsets call raises it to minBottomOffset
     * if it is smaller, and the new value is kept for all later items.
     */
    public int bottomOffset;
    /**
     * Set to 3000 by initDefaults and read only when scheduleTimer starts a new timer, so a change
     * affects only timers started afterwards.
     */
    public int delayMillis; //延迟读取item的时间(毫秒)
    /**
     * Read once by initPaints; setTextColor changes the paint directly and leaves this field as it
     * was.
     */
    public int textColor = Color.BLACK;

    public TextPaint textPaint;
    public Drawable triangleDrawable;
    public Drawable cornerDrawable;

    /**
     * Keyed by text, a dot and the wrap width, such as "Gold.120"; it grows with each new pair
     * until release clears it.
     */
    public Map<String, DynamicLayout> layoutCache;

    /**
     * SparseIntArray.get returns 0 for a missing key, so a position that was never stored is not
     * treated as -1 and does get scheduled.
     */
    public SparseIntArray pendingPositions; //值为-1的位置不再计时
    /**
     * An entry is set when a timer subscribes and set back to null when it completes or fails, so
     * a non-null entry means that position already has a live timer.
     */
    public SparseArray<PendingItemObserver> timerObservers; //每个位置的计时观察者
    /**
     * Null until the first onDraw and again after release; readItem does nothing while it is null.
     */
    public RecyclerView recyclerView;

    /**
     * initPaints runs after the field initializers, so the paint picks up textColor as BLACK;
     * initDefaults then creates the timer bookkeeping.
     */
    public MedalItemDecoration(Context context, int bottomOffset) {
        this.bottomOffset = bottomOffset;
        minBottomOffset = DisplayUtils.dpToPx(context, 22.0);
        initPaints(context);
        initDefaults();
    }

    public static SparseArray getTimerObservers(MedalItemDecoration decoration) {
        return decoration.timerObservers;
    }

    public static void readItemOf(MedalItemDecoration decoration, int position) {
        decoration.readItem(position);
    }

    /**
     * The decoration stays usable after this call, because the next onDraw sets recyclerView again
     * and obtainLayout refills the cache on demand.
     */
    public void release() {
        recyclerView = null;
        layoutCache.clear();
    }

    public final void initPaints(Context context) {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        // Text size comes from the sp_10 dimension in pixels; setTextSize can replace it later.
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_10));
        textPaint.setTextAlign(Paint.Align.LEFT);

        triangleDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_triangle_yellow);
        cornerDrawable = ContextCompat.getDrawable(context, R.drawable.yellow_corner_shape);
        layoutCache = new HashMap<>();
    }

    public final void initDefaults() {
        delayMillis = 3 * 1000;
        pendingPositions = new SparseIntArray();
        timerObservers = new SparseArray<>();
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so any side that applyItemOffsets leaves unset ends up as
        // 0.
        super.getItemOffsets(outRect, view, parent, state);
        // Example: bottomOffset 10px with a density of 2 gives minBottomOffset 44px, so
        // bottomOffset becomes 44 and stays 44.
        if (bottomOffset < minBottomOffset) {
            bottomOffset = minBottomOffset;
        }
        applyItemOffsets(outRect, view, parent);
    }

    public void applyItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent) {
        int baseOffset = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
        int position = parent.getChildAdapterPosition(view);

        // Only adapter positions 0 to 4 get a top margin, which is the first row when rows hold
        // five items, as drawMedalLabel assumes; NO_POSITION (-1) also passes this test.
        if (position <= 4) {
            outRect.top = baseOffset;
        } else {
            outRect.top = 0;
        }
        outRect.bottom = bottomOffset;
        outRect.left = baseOffset;
        outRect.right = baseOffset;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Saved on every frame so that readItem, called later from a timer, can reach the current
        // adapter.
        recyclerView = parent;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        // With no children attached there is nothing to map, so the adapter is not even looked up.
        if (childCount <= 0) {
            return;
        }

        RecyclerView.Adapter recyclerViewAdapter = parent.getAdapter();
        if (recyclerViewAdapter instanceof MedalGroupAdapter) {
            MedalGroupAdapter adapter = (MedalGroupAdapter) recyclerViewAdapter;
            List<? extends com.chad.library.adapter.base.entity.MultiItemEntity> items = adapter.getData();
            for (int i = 0; i < childCount; ++i) {
                View childAt = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(childAt);
                // Skips children whose adapter position is NO_POSITION (-1) or lies past the end
                // of the data list.
                if (position < 0 || position >= items.size()) {
                    continue;
                }
                com.chad.library.adapter.base.entity.MultiItemEntity medalitem = items.get(position);
                // The group adapter mixes entity types, and only MedalBean entries are medal
                // items.
                if (medalitem instanceof MedalBean) {
                    MedalBean item = (MedalBean) medalitem;
                }

            }
        } else {
            // Only MedalPagerPinAdapter supplies a list here; any other adapter leaves items null,
            // and onDrawOver returns.
            List<MedalBean> items = null;
            if (recyclerViewAdapter instanceof MedalPagerPinAdapter) {
                items = ((MedalPagerPinAdapter) recyclerViewAdapter).getData();
            }

            if (items == null || items.isEmpty()) {
                return;
            }
            for (int i = 0; i < childCount; ++i) {
                View childAt = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(childAt);
                if (position < 0 || position >= items.size()) {
                    continue;
                }
                MedalBean item = items.get(position);
            }
        }

    }

    /**
     * Returns false only when forceShow is off and the position is stored as -1; otherwise it
     * starts a timer for the position, or keeps the one already running, and returns true.
     */
    public final boolean scheduleIfNeeded(int layoutPosition) {
        if (forceShow) {
            return true;
        }

        int index = pendingPositions.get(layoutPosition);
        if (index == -1) {
            return false;
        }

        scheduleTimer(layoutPosition);

        return true;
    }

    /**
     * Draws a tip under childAt: a triangle starting 1dp below the child's bottom and dp_4 tall,
     * with the rounded box directly under it. The horizontal placement depends on the column, and
     * the box height depends on how many lines the text wraps to.
     */
    public final void drawMedalLabel(RecyclerView parent, View childAt, int position, Canvas c, String text) {
        Context context = parent.getContext();
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        Rect cornerRect = new Rect();
        Rect triangleRect = new Rect();

        int cornerRectPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
        int tipsTopOffset = context.getResources().getDimensionPixelOffset(R.dimen.dp_2);
        int triangleWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);

        triangleRect.top = childAt.getBottom() + DisplayUtils.dpToPx(context, 1.0);
        triangleRect.bottom = triangleRect.top + triangleWidth;
        cornerRect.top = triangleRect.bottom;
        int cornerRectLeftOffset = DisplayUtils.dpToPx(context, 16.0);
        // These are 8 raw pixels, not dp, kept between the box and the parent's padded edges.
        int padding = 8;
        int showWidth = 0;
        // The width the box needs for the text on one line, with cornerRectPadding on each side.
        int defaultWidth = cornerRectPadding * 2 + textBounds.width();
        //每行5个item，按列决定提示框的位置
        switch (position % 5) {
            // Columns 0 and 1 anchor the triangle at a third of the child's width and extend the
            // box rightward. Example: child left 100, width 90, triangle width 8 and offset 32
            // give triangle 122..138 and box left 90; with parent width 500 and no padding,
            // showWidth = 500-8-90 = 402, so a defaultWidth of 60 gives a box right of 150.
            case 0:
            case 1:
                triangleRect.left = childAt.getLeft() + (childAt.getWidth() / 3) - triangleWidth;
                triangleRect.right = triangleRect.left + triangleWidth * 2;
                cornerRect.left = triangleRect.left - cornerRectLeftOffset;
                showWidth = parent.getWidth() - parent.getPaddingRight() - padding - cornerRect.left;
                cornerRect.right = defaultWidth >= showWidth ? (cornerRect.left) + showWidth : (cornerRect.left) + defaultWidth;
                break;
            case 2:
                // The middle column centres the triangle and the box on the child, then pushes the
                // box right if it would cross the left padding plus 8px.
                int centerOffset = (childAt.getLeft() + childAt.getRight()) / 2;
                triangleRect.left = centerOffset - triangleWidth;
                triangleRect.right = triangleRect.left + triangleWidth * 2;
                cornerRect.left = centerOffset - defaultWidth / 2;
                if (cornerRect.left < parent.getPaddingLeft() + padding) {
                    cornerRect.left = parent.getPaddingLeft() + padding;
                }
                showWidth = parent.getWidth() - parent.getPaddingRight() - padding - cornerRect.left;
                cornerRect.right = defaultWidth >= showWidth ? (cornerRect.left) + showWidth : (cornerRect.left) + defaultWidth;
                break;
            default:
                // Columns 3 and 4 anchor at two thirds of the width and grow the box leftward from
                // the right edge. Example: child left 300, width 90 gives triangle 352..368 and
                // box right 400; showWidth = 400-8 = 392, so a defaultWidth of 60 gives a box left
                // of 340.
                triangleRect.left = childAt.getLeft() + (childAt.getWidth() * 2 / 3) - triangleWidth;
                triangleRect.right = triangleRect.left + triangleWidth * 2;
                cornerRect.right = (triangleRect.right) + cornerRectLeftOffset;
                showWidth = cornerRect.right - parent.getPaddingLeft() - padding;
                cornerRect.left = defaultWidth < showWidth ? (cornerRect.right) - defaultWidth : (cornerRect.right) - showWidth;
                break;
        }

        triangleDrawable.setBounds(triangleRect);
        triangleDrawable.draw(c);

        // Wraps the text to the available width minus inner padding, not to defaultWidth, so text
        // that fits stays on one line and longer text wraps to the space left before the parent's
        // edge.
        DynamicLayout layout = obtainLayout(text, showWidth - cornerRectPadding * 2);
        // Guarantees at least one line of height even if the layout reports no lines.
        int textLine = layout.getLineCount() > 0 ? layout.getLineCount() : 1;
        int padding1 = 4;
        // Uses the measured bounds of this text as the line height. Example: tipsTopOffset 4, text
        // height 20 and 2 lines give 8+40+4 = 52px.
        int offset = tipsTopOffset * 2 + textBounds.height() * textLine + padding1; //文字上下padding及行数
        cornerRect.bottom = cornerRect.top + offset;


        cornerDrawable.setBounds(cornerRect);
        cornerDrawable.draw(c);

        float restoreX = cornerRect.left + cornerRectPadding;
        //save a restore是canvas.translate影响范围的利器手段
        c.save();
        c.translate(restoreX, cornerRect.top);
        layout.draw(c);
        c.restore();


    }


    /**
     * A null argument is ignored, so the drawable used by drawMedalLabel keeps its previous value.
     */
    public void setCornerDrawable(Drawable cornerDrawable) {
        if (cornerDrawable != null) {
            this.cornerDrawable = cornerDrawable;
        }
    }

    public void setTriangleDrawable(Drawable triangleDrawable) {
        if (triangleDrawable != null) {
            this.triangleDrawable = triangleDrawable;
        }
    }

    /**
     * Only the paint changes; the textColor field keeps its old value.
     */
    public void setTextColor(@ColorInt int textColor) {
        textPaint.setColor(textColor);
    }

    /**
     * Paint.setTextSize takes pixels, not sp.
     */
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    /**
     * Reads the item at this position from whichever of the two adapter types is attached; it does
     * nothing without a stored RecyclerView or with another adapter.
     */
    public final void readItem(int position) {

        if (recyclerView != null) {


            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof MedalPagerPinAdapter) {
                MedalBean item = ((MedalPagerPinAdapter) adapter).getItem(position);
            } else if (adapter instanceof MedalGroupAdapter) {
                com.chad.library.adapter.base.entity.MultiItemEntity item = ((MedalGroupAdapter) adapter).getItem(position);
            }

        }
    }

    /**
     * A one-shot subscriber for one position's timer, which keeps timerObservers in step with the
     * timer's life.
     */
    public class PendingItemObserver extends io.reactivex.observers.DisposableObserver<Long> {
        public int position;

        public PendingItemObserver(int layoutPosition) {
            position = layoutPosition;
        }

        @Override
        public void onStart() {
            // Called during subscribe, so the slot is filled before scheduleTimer returns and a
            // repeat call for the same position sees it.
            timerObservers.put(position, this);
        }

        @Override
        public void onNext(Long aLong) {
            // NOP
        }

        @Override
        public void onError(Throwable e) {
            // Clearing the slot lets a later scheduleTimer call retry this position.
            timerObservers.put(position, null);
        }

        @Override
        public void onComplete() {
            // The slot is cleared before readItem runs, so a schedule call made from readItem can
            // start a fresh timer.
            timerObservers.put(position, null);

            readItem(position);
        }

        public void cancel() {
            // After dispose neither onComplete nor onError runs, so this observer's entry stays in
            // timerObservers and scheduleTimer will not start another timer for that position.
            dispose();
        }
    }

    public final void scheduleTimer(int position) {
        // An existing entry means a timer is already running, so the call does nothing rather than
        // start a second one.
        PendingItemObserver observer = timerObservers.get(position);
        if (observer == null) {
            // The timer waits on the computation scheduler, and observeOn delivers its events on
            // the main thread, where readItem touches the adapter.
            io.reactivex.Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PendingItemObserver(position));
        }
    }

    public final DynamicLayout obtainLayout(@NonNull String text, int width) {
        DynamicLayout layout;
        StringBuilder builder = new StringBuilder();
        builder.append(text)
                .append(".")
                .append(width);
        // Width is part of the key because the same text wrapped at another width needs its own
        // layout.
        String key = String.valueOf(builder);

        layout = layoutCache.get(key);
        if (layout == null) {
            // API 28 and higher use DynamicLayout.Builder; older releases use the constructor with
            // the same alignment, spacing 1.0/0.0 and includePad true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DynamicLayout.Builder layoutBuilder = DynamicLayout.Builder
                        .obtain(text, textPaint, width);
                layoutBuilder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                layoutBuilder.setLineSpacing(0.0f, 1.0f);
                layout = layoutBuilder.build();
            } else {
                layout = new DynamicLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, true);
            }
            layoutCache.put(key, layout);
        }
        return layout;
    }
}
