// Stand-in for NewbieGuide's (not served) controller: lays a dimmed overlay with highlight holes and guide layouts over the activity, page by page, and counts the showings per label.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

import guide.GuideBuilder;
import listener.GuideListener;

public class Controller {
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final int showCounts;
    private final List<GuidePage> pages;
    private final GuideListener listener;
    private FrameLayout current;
    private int index;

    public Controller(GuideBuilder builder) {
        this(builder.activity, builder.label, builder.alwaysShow, builder.showCounts, builder.pages, builder.listener);
    }

    private Controller(Activity activity, String label, boolean alwaysShow, int showCounts, List<GuidePage> pages, GuideListener listener) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.showCounts = showCounts;
        this.pages = new ArrayList<>(pages);
        this.listener = listener;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(NewbieGuide.SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * With no pages this returns quietly, where NewbieGuide's controller throws
     * IllegalStateException. The first page is also added at once, where the library posts the
     * showing to the parent view so it runs after layout.
     */
    public void show() {
        if (activity == null || pages.isEmpty() || current != null) {
            return;
        }
        int shown = prefs().getInt(label, 0);
        if (!alwaysShow && shown >= showCounts) {
            return;
        }
        prefs().edit().putInt(label, shown + 1).apply();
        index = 0;
        showPage();
        if (listener != null) {
            listener.onShowed();
        }
    }

    private void showPage() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final GuidePage page = pages.get(index);
        FrameLayout layout = new FrameLayout(activity) {
            private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                setWillNotDraw(false);
                clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawColor(page.getBackgroundColor());
                for (GuidePage.Item item : page.getHighLights()) {
                    RectF r = new RectF(rectOf(item.view, this));
                    if (item.shape == HighLight.Shape.CIRCLE) {
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f + item.round, clear);
                    } else if (item.shape == HighLight.Shape.OVAL) {
                        canvas.drawOval(r, clear);
                    } else {
                        canvas.drawRoundRect(r, item.round, item.round, clear);
                    }
                }
                canvas.restoreToCount(save);
            }
        };
        layout.setClickable(true);
        for (GuidePage.Item item : page.getHighLights()) {
            if (item.relativeGuide == null) {
                continue;
            }
            View guide = LayoutInflater.from(activity).inflate(item.relativeGuide.layout, layout, false);
            Rect r = rectOf(item.view, decor);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int padding = item.relativeGuide.padding;
            switch (item.relativeGuide.gravity) {
                case Gravity.LEFT:
                    lp.gravity = Gravity.END;
                    lp.rightMargin = decor.getWidth() - r.left + padding;
                    lp.topMargin = r.top;
                    break;
                case Gravity.TOP:
                    lp.gravity = Gravity.BOTTOM;
                    lp.bottomMargin = decor.getHeight() - r.top + padding;
                    lp.leftMargin = r.left;
                    break;
                case Gravity.RIGHT:
                    lp.leftMargin = r.right + padding;
                    lp.topMargin = r.top;
                    break;
                default:
                    lp.topMargin = r.bottom + padding;
                    lp.leftMargin = r.left;
                    break;
            }
            layout.addView(guide, lp);
        }
        layout.setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) {
                next();
            }
        });
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = layout;
    }

    private static Rect rectOf(View view, View parent) {
        int[] a = new int[2];
        int[] p = new int[2];
        view.getLocationInWindow(a);
        parent.getLocationInWindow(p);
        int left = a[0] - p[0];
        int top = a[1] - p[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void next() {
        removeCurrent();
        if (++index < pages.size()) {
            showPage();
        } else {
            remove();
        }
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    public void remove() {
        boolean wasShowing = current != null || index >= pages.size();
        removeCurrent();
        index = pages.size();
        if (wasShowing && listener != null) {
            listener.onRemoved();
        }
    }

    public void resetLabel() {
        prefs().edit().putInt(label, 0).apply();
    }
}
