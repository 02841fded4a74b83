/*
 * Shows a countdown as a ring: a filled disc, a grey track, a gradient arc for the time still
 * left, and the remaining whole seconds as centred two-digit text. setTotalTime or setTotalTimeMs
 * sets the total. start fixes endTime and starts a main-thread tick that requests a redraw every
 * 100 ms until endTime passes, and then fires onFinish once per start. onDraw keeps no progress of
 * its own: each frame works out the remaining milliseconds from endTime and the clock, so
 * irregular ticks do not skew it. A size change rebuilds the gradient around the new centre, and
 * detaching drops pending ticks and the listener.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.common.DisplayUtils;

import java.util.Locale;

public class RoundLightBarView extends AppCompatImageView implements Handler.Callback {
    public PaintFlagsDrawFilter drawFilter;
    /**
     * 外圆（进度条）画笔
     */
    public Paint progressPaint;
    /**
     * 大圆背景画笔，先绘制背景圆，再绘制进度
     */
    public Paint backgroundPaint;

    /**
     * 倒计时文字画笔
     */
    public Paint textPaint;
    /**
     * view的宽高
     */
    public int viewWidth, viewHeight;
    /**
     * 进度条的宽度
     */
    public int strokeWidth;
    /**
     * 进度条背景颜色
     */
    public int circleProgressBgColor = Color.parseColor("#D2D5E3");
    /**
     * 文字颜色
     */
    public int textColor = Color.parseColor("#171717");
    /**
     * 背景颜色
     */
    public int bgColor = Color.WHITE;
    /**
     * 扫描部分起始位置
     */
    public float sweepAngle = 90f;
    /**
     * 偏移量
     */
    public float radiusOffset;
    /**
     * 上下文
     */
    public Context context;
    /**
     * 圆心坐标
     */
    public int centerX, centerY;
    /**
     * 矩形
     */
    public final RectF arcBounds = new RectF();
    /**
     * 渐变渲染
     */
    public SweepGradient sweepGradient;
    /**
     * 渲染颜色
     */
    public int[] mColors = {Color.parseColor("#FA2943"), Color.parseColor("#F57B2B")};
    /**
     * 进度条的百分比偏移量和总进度
     */
    public int progressOffset = 10000;
    public int totalTime = 10000;
    /**
     * 进度条的最大进度
     */
    public final int maxProgress = 100;
    public OnCounterListener mListener;
    public Handler handler;
    public long startTime;
    public long endTime;
    public boolean mIsRunning = false;

    public final void initPaints() {
        //关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The handler is bound to the main looper with this view as callback, so handleMessage
        // runs on the UI thread whichever thread calls start.
        handler = new Handler(Looper.getMainLooper(), this);

        textPaint = new Paint();
        textPaint.setTextSize(DisplayUtils.dpToPx(context, 18.0));
        textPaint.setFakeBoldText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setFilterBitmap(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 2.0);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setFilterBitmap(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        // SRC_ATOP keeps the progress stroke only over pixels that are already opaque, which here
        // are the disc and track that onDraw draws just before it.
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public void setColors(int[] colors) {
        this.mColors = colors;
    }

    /**
     * 设置圆环背景色
     *
     * @param circleProgressBgColor
     */
    public void setCircleProgressBgColor(int circleProgressBgColor) {
        // Colour setters only store the value; it appears at the next redraw, and a running
        // countdown requests one every 100 ms.
        this.circleProgressBgColor = circleProgressBgColor;
    }

    public void setProgress(int msLeft, int totalTimeMs, int allTime) {
        totalTime = totalTimeMs;
        // progressOffset stores the elapsed milliseconds: a 10000 ms total with 4000 ms left gives
        // 6000.
        progressOffset = totalTimeMs - msLeft;
        sweepAngle = allTime / (float) maxProgress * 360 + 90f;
        //强制调用onDraw方法，更新UI
        postInvalidate();
    }

    //开始计时
    public void start() {
        mIsRunning = true;
        startTime = System.currentTimeMillis();
        // Every later frame measures from endTime. Changing the total after start does not move
        // endTime, so the new total shows only after the next start.
        endTime = startTime + totalTime;
        //强制调用onDraw方法，更新UI
        postInvalidate();

        if (null != handler) {
            // Clearing any queued tick first stops a repeated start from running two tick chains
            // at once.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            //强制调用onDraw方法，更新UI
            postInvalidate();

            long nowTime = System.currentTimeMillis();
            // The mIsRunning check limits onFinish to once per start, and it never fires after
            // stop or detach. Because the next tick is scheduled only while running, stop ends the
            // chain at the following tick.
            if (nowTime >= endTime && mIsRunning) {
                mIsRunning = false;
                if (mListener != null) {
                    mListener.onFinish();
                }
            }

            if (nowTime < endTime && mIsRunning && null != handler) {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }

        return false;
    }

    public void stop() {
        mIsRunning = false;
    }

    public void setTotalTimeMs(int totalTimeMs) {
        Log.e("TAG", "setTotalTimeMs: " + totalTimeMs);
        // Sets the total in milliseconds and resets the stored angle to 90°, the full-ring value;
        // setTotalTime does the same from whole seconds, e.g. 5 becomes 5000.
        totalTime = totalTimeMs;
        progressOffset = totalTimeMs;
        sweepAngle = 90f;
    }

    public void setTotalTime(int totalTimeS) {
        totalTime = totalTimeS * 1000;
        progressOffset = totalTime;
        sweepAngle = 90f;
    }

    /**
     * 设置倒计时颜色
     *
     * @param textColor
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置背景颜色
     *
     * @param bgColor
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public RoundLightBarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        radiusOffset = 0;
        initPaints();
    }

    public RoundLightBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        // backgroundPaint is used for two passes: first a filled disc in bgColor, then a stroked
        // track in circleProgressBgColor with the same radius.
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(bgColor);
        // 背景圆
        canvas.drawCircle(centerX, centerY, centerX - strokeWidth - radiusOffset, backgroundPaint);
        backgroundPaint.setColor(circleProgressBgColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, centerX - strokeWidth - radiusOffset, backgroundPaint);

        //进度
        progressPaint.setShader(sweepGradient);

        arcBounds.left = 0 + strokeWidth + radiusOffset;
        arcBounds.top = 0 + strokeWidth + radiusOffset;
        arcBounds.right = viewWidth - strokeWidth - radiusOffset;
        arcBounds.bottom = viewHeight - strokeWidth - radiusOffset;

        long nowTime = System.currentTimeMillis();
        // Before start the whole total time is left. Remaining milliseconds are converted to
        // seconds with the fraction kept, so 3400 ms gives 3.4.
        long msLeft = endTime == 0 ? totalTime : endTime - nowTime;
        float remainingTime = msLeft / 1000.0f; // msLeft 为倒计时剩余毫秒数，后续代码需要对小数点时间向上取整

        // Since 1000·remainingTime equals msLeft, this is the elapsed fraction in degrees plus 90.
        // With totalTime 10000 and 7500 ms left it gives 180, so drawAngle is 270 and three
        // quarters of the ring stay lit.
        sweepAngle = (totalTime - 1000.0f * remainingTime) / totalTime * 360 + 90f; // totalTime - remainingTime*1000 表示播放时长毫秒数
        // When msLeft reaches 0 or below, the angle is 450 or more, and resetting it to 90 draws a
        // full ring. Before start, msLeft equals totalTime, so the ring is full as well.
        if (sweepAngle >= 450) {
            sweepAngle = 90f;
        }
        float drawAngle = 450f - sweepAngle;
        // The arc starts at 270°, the top of the ring, and sweeps clockwise by drawAngle, so the
        // lit part shrinks as time passes.
        canvas.drawArc(arcBounds, 270, drawAngle, false, progressPaint);

        // 倒计时文字
        textPaint.setColor(textColor);
        // Adding 1 to a fractional value before the int cast rounds positive times up: 1250 ms
        // gives 2.25 and shows 02, while 2000 ms also shows 02.
        float countTime = msLeft % 1000 != 0 ? remainingTime + 1 : remainingTime;
        String progressStr = String.format(Locale.ENGLISH, "%02d", (int) (countTime));
        float strWidth = textPaint.measureText(progressStr);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // The baseline is centerY plus half the ascent-to-descent height minus the descent, which
        // centres the text box vertically on the ring.
        canvas.drawText(progressStr, centerX - strWidth / 2, textHeight / 2 + centerY - metrics.descent, textPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        // mColors is read only here, so setColors takes effect at the next size change.
        sweepGradient = new SweepGradient(centerX, centerY, mColors, null);
        Matrix matrix = new Matrix();
        // A SweepGradient starts at the 3 o'clock position; rotating it 270° about the centre
        // moves that start to the top, where drawArc begins.
        matrix.setRotate(270, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
    }

    public interface OnCounterListener {
        void onFinish();
    }

    public void setOnCounterListener(OnCounterListener listener) {
        mListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listener and the queued tick stops the handler from firing onFinish or
        // redrawing after the view leaves the window.
        mListener = null;
        mIsRunning = false;
        if (null != handler) {
            handler.removeMessages(0);
        }
    }
}
