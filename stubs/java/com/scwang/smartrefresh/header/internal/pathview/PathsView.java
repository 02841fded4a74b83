// Stand-in for SmartRefreshLayout 1.x PathsView (2.x dropped it; not served): draws SVG path data scaled into the view.
package com.scwang.smartrefresh.header.internal.pathview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

public class PathsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    private final RectF bounds = new RectF();
    private final Matrix matrix = new Matrix();
    private final Path drawn = new Path();

    public PathsView(Context context) {
        this(context, null);
    }

    public PathsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff11bbff);
    }

    public void parserPaths(String... pathData) {
        paths.clear();
        bounds.setEmpty();
        RectF r = new RectF();
        for (String data : pathData) {
            Path path = PathParser.createPathFromPathData(data);
            path.computeBounds(r, true);
            bounds.union(r);
            paths.add(path);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Only the first colour is used, and it paints every path; the library's view colours each
     * path from the list in turn.
     */
    public void parserColors(int... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) Math.ceil(bounds.right) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(bounds.bottom) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paths.isEmpty() || bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(w / bounds.right, h / bounds.bottom);
        matrix.setScale(scale, scale);
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        for (Path path : paths) {
            drawn.set(path);
            drawn.transform(matrix);
            canvas.drawPath(drawn, paint);
        }
    }
}
