/*
 * Seek bar that draws its own progress indicator in onDraw: a bubble bitmap, a small icon bitmap
 * and the progress followed by a percent sign, moved along with the progress so the indicator
 * stays inside the view. At progress 100 the indicator is not drawn and the thumb drawable is
 * removed, then restored the next time progress is drawn below 100. Touch start and stop are
 * forwarded to an OnIndicatorChangeListener, and each draw reports the indicator's x offset to it
 * through onProgressUpdate.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.galbelix.hizone.R;

import com.jaygoo.widget.Utils;

public class IndicatorSeekBar extends AppCompatSeekBar {
    public Paint textPaint;

    public Rect textBounds = new Rect();

    /**
     * Field initializers run after the superclass constructor, so getResources is available to
     * dpToPx here; width and height are both 50dp.
     */
    public int indicatorWidth = dpToPx(50);
    public int indicatorHeight = dpToPx(50);
    public Bitmap thumbBitmap;
    public Bitmap bubbleBitmap;
    public OnIndicatorChangeListener changeListener;
    private Drawable savedThumb;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public static OnIndicatorChangeListener getChangeListener(IndicatorSeekBar indicatorSeekBar) {
        return indicatorSeekBar.changeListener;
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public final void initViews() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.edit_seekbar_color));
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(spToPx(12));

        // This registers the platform listener once; the public setOnSeekBarChangeListener
        // overload only stores changeListener, so it does not replace this forwarding.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (getChangeListener(IndicatorSeekBar.this) != null) {
                    changeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getChangeListener(IndicatorSeekBar.this) != null) {
                    changeListener.onStopTrackingTouch(seekBar);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
        thumbBitmap = Utils.drawableToBitmap(
                dpToPx(10),
                dpToPx(10),
                getResources().getDrawable(R.mipmap.xin, null));
        bubbleBitmap = Utils.drawableToBitmap(
                dpToPx(46), dpToPx(16),
                getResources().getDrawable(R.drawable.seekbar_thumb_bg, null));

    }

    public final int spToPx(float f) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f,
                getResources().getDisplayMetrics());
    }

    public Bitmap getThumbBitmap() {
        return thumbBitmap;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = this.getProgress() + "%";
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);

        // Fraction of the track covered, from 0 at progress 0 to 1 at max.
        float thumbPosPercent = (float) this.getProgress() / this.getMax();

        float markerLoc = (indicatorWidth - textBounds.width()) / 2;
        float thumbPosOffset = indicatorWidth * thumbPosPercent;
        int markerMin = (indicatorWidth - textBounds.width() - dpToPx(5)) / 2;

        float markerMax = getWidth() * thumbPosPercent;
        // Indicator left edge is the view width times the fraction, plus the text-centering
        // offset, minus indicatorWidth times the fraction, e.g. width 500, indicatorWidth 150,
        // text width 60 and progress 40 of 100 give 200 + 45 - 60 = 185; at max it is 500 - 150 +
        // 45.
        float marker = markerMax + (markerLoc - thumbPosOffset);

        // Baseline that centers the text vertically: half the view height plus half the text
        // bounds height.
        float y = ((float) this.getHeight() / 2F) + ((float) textBounds.height() / 2);

        // Removing the thumb at 100 and keeping it in savedThumb lets the same drawable be put
        // back once progress drops below 100.
        if (this.getProgress() != 100) {
            if (savedThumb != null && getThumb() == null) {
                setThumb(savedThumb);
                savedThumb = null;
            }
            //绘制标志
            canvas.drawBitmap(bubbleBitmap, (marker - dpToPx(28)), textBounds.height() / 2 - dpToPx(8), null);
            //指示器图标
            canvas.drawBitmap(thumbBitmap, (marker - dpToPx(22)), (textBounds.height() / 2) - dpToPx(5), null);
            //绘制百分比
            canvas.drawText(progressText, (marker - dpToPx(12)), (y - dpToPx(2)), textPaint);

        } else {
            if (getThumb() != null) {
                savedThumb = getThumb();
                setThumb(null);
            }
        }

        //获取拖动的实时位置
        if (changeListener != null) {
            float markerMax1 = getWidth() * thumbPosPercent;
            // With indicatorHeight equal to indicatorWidth the middle term is 0, so x is (view
            // width minus indicatorWidth) times the fraction, e.g. (500 - 150) times 0.4 = 140.
            float marker1 = (markerMax1 - (indicatorHeight - indicatorWidth) / 2) - thumbPosOffset;

            changeListener.onProgressUpdate(this, getProgress(), marker1);

        }
    }

    /**
     * Sets the listener used by the touch forwarding and by onDraw; passing null stops both.
     */
    public void setOnSeekBarChangeListener(OnIndicatorChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnIndicatorChangeListener {
        void onProgressUpdate(SeekBar seekBar, int progress, float x);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
