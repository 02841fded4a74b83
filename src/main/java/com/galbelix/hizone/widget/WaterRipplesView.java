/*
 * Draws circles that spread from the view center and fade as they grow, with an optional breathing
 * pulse that scales the opacity of every circle. Each onDraw steps the breath value, adds a ripple
 * every radius/interval frames while spreading (or whenever none exist), grows and fades each
 * ripple, draws it, drops those wider than the view and schedules the next frame 20 ms later. Once
 * the view is first drawn it keeps animating on its own. startSpreading, stopSpreading and
 * startBreathing only set the flags this loop reads.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galbelix.hizone.R;

import java.util.ArrayList;
import java.util.List;

public class WaterRipplesView extends View {

    public Paint paint;

    /**
     * When this is false, ripples stop growing and fading but are still drawn, and a new one
     * appears only if the list is empty.
     */
    public boolean spreading = true;

    public List<Ripple> ripples = new ArrayList<>();

    /**
     * New ripples come every radius/interval frames. For example, width 300 and interval 5 give
     * one every 30 frames, about 0.6 s. initAttributes replaces this value with the attribute or
     * 3.
     */
    public int interval = 5;
    public int color = 0xce9b;

    public WaterRipplesView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public WaterRipplesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public WaterRipplesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Holds one circle's center, color, current radius and alpha (0 to 255); the setters return
     * this.
     */
    public class Ripple {

        public float x;
        public float y;

        public int color;

        public float radius;
        public float alpha;

        public float getAlpha() {
            return alpha;
        }

        public int getColor() {
            return color;
        }

        public float getRadius() {
            return radius;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public Ripple setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Ripple setColor(int color) {
            this.color = color;
            return this;
        }

        public Ripple setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Ripple setX(float x) {
            this.x = x;
            return this;
        }

        public Ripple setY(float y) {
            this.y = y;
            return this;
        }
    }

    /**
     * 控制呼吸灯﹑强度
     */
    public float breathDirection = 1f;
    /**
     * This is the change in breathValue per frame, so a full pass between 0 and 1 takes about 50
     * frames, roughly 1 s.
     */
    public float breathSpeed = 0.02f;
    // 是否处于呼吸状态
    public boolean breathing = true;

    /**
     * Counts frames since the last ripple was added.
     */
    public int frameCounter = 0;

    /**
     * Multiplies each ripple's alpha at draw time; 1 means no dimming.
     */
    public float breathValue = 1f;

    /**
     * Chooses where a breath ends. When true, breathing ends once the value rises past 1 and
     * spreading resumes. When false, it ends once the value drops below 0.001, spreading stops and
     * the value resets to 1.
     */
    public boolean repeatBreath = true;

    @Override
    public void onDraw(Canvas canvas) {
        //半径
        float radius = (getWidth() / 2f);
        //线每一次扩展的指数。
        float radiusSpeed = 1f;
        //透明线的速度
        float alphaSpeed = 1f;
        // A ripple reaches alpha 0 when it is about half the width wide. Width 600 gives radius
        // 300, growth of about 1.18 per frame and fading of 1, so it takes about 255 frames. Width
        // 200 gives fading of 2.55 and growth of 1, so it takes about 100 frames.
        if (radius > 255) {
            radiusSpeed = radius / 255f;
        } else {
            alphaSpeed = 255f / radius;
        }

        // The value bounces between the limits by flipping breathDirection at each end; which end
        // stops it depends on repeatBreath.
        if (breathing) {
            breathValue = breathValue + breathSpeed * breathDirection;
            Log.e("breath", "breath== " + breathValue + "  breathSpeed==" + breathSpeed + "  breathDirection==" + breathDirection);
            if (breathValue > 1) {
                breathDirection = breathDirection * -1;
                if (repeatBreath) {
                    breathing = false;
                    spreading = true;
                    breathValue = 1f;
                }
            } else if (breathValue < 0.001) {
                Log.e("breath", "breath== " + breathValue + "  breathSpeed==" + breathSpeed + "  breathDirection==" + breathDirection);
                breathDirection = breathDirection * -1;
                if (!repeatBreath) {
                    breathing = false;
                    spreading = false;
                    breathValue = 1f;
                }
            }
        }


        //记录调用ondraw的次数。
        frameCounter++;
        //每隔一定帧数（或当前没有波纹时）新增一个波纹
        if ((spreading && frameCounter >= (radius / interval)) || ripples.size() < 1) {
            frameCounter = 0;
            Ripple ripple = new Ripple();//创建一个每次扩展动画类
            ripple.setX(getWidth() / 2);//圆心
            ripple.setY(getHeight() / 2);

            ripple.setColor(color);

            ripple.setAlpha(255f);//起始的alpha值
            ripple.setRadius(1f);//起始的半径
            ripples.add(ripple);// 添加进去，方便后面ondraw（）方法中不同实例移同时移动
        }

        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            // While spreading is off, ripples keep their size and alpha, so none of them reach the
            // removal size.
            if (spreading) {
                ripple.setAlpha(ripple.getAlpha() - alphaSpeed);
                if (ripple.getAlpha() < 0f) {
                    ripple.setAlpha(0f);
                }
                ripple.setRadius(ripple.getRadius() + radiusSpeed);
            }

            paint.setColor(ripple.getColor());
            // For example, ripple alpha 200 at breathValue 0.5 draws at 100.
            int targetAlpha = (int) (ripple.getAlpha()*breathValue);
            if(targetAlpha<0){
                targetAlpha = 0;
            }
            paint.setAlpha(targetAlpha);
            canvas.drawCircle(ripple.getX(),ripple.getY(), ripple.getRadius(), paint);

            // A ripple leaves the list once its radius exceeds the full view width.
            if (ripple.getRadius() > getWidth() || ripple.getAlpha() < 0) {
                ripples.remove(ripple);

            }
        }

        // The self-scheduled redraw runs roughly 50 times a second and keeps the animation going
        // without outside calls.
        postInvalidateDelayed(20);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        // With null attrs each read below falls back to its default. The indexes pick the
        // styleable's entries by position.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.waterRipplesView,
                0, 0);

        try {
            interval = a.getInteger(1, 3);
            spreading = a.getBoolean(2, true);
            color = a.getColor(0, 0xce9b);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }

    }

    public boolean isSpreading() {
        return spreading;
    }

    public void startSpreading() {
        spreading = true;
        invalidate();
    }

    public void stopSpreading() {
        spreading = false;
        invalidate();
    }


    /**
     * When spreading, breathing dims from 1 to near 0 and back, then stops with spreading on.
     * Otherwise it rises from 0.01 past 1 and falls below 0.001, then stops with spreading off.
     * startSpreading turns spreading on for the duration either way.
     */
    public synchronized void startBreathing() {
        repeatBreath = spreading;
        if (spreading) {
            breathValue = 1f;
            breathDirection = -1f;
        } else {
            breathValue = 0.01f;
            breathDirection = 1f;
        }
        startSpreading();
        breathing = true;
    }
}
