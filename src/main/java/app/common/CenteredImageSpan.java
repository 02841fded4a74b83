/*
 * Draws an ImageSpan's drawable vertically centred on the text line, and reports the paint's own
 * font metrics so the image does not change the line height. getSize reads the drawable through a
 * weakly held cache, while draw asks ImageSpan for it directly. Both rely on bounds that start at
 * 0,0, as SpanBuilder sets them.
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public int offsetX = 0;
    public int offsetY = 0;

    public WeakReference<Drawable> cachedDrawable;

    /**
     * Reuses the drawable until the weak reference is cleared, then fetches it again and caches it
     * anew.
     */
    public final Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = cachedDrawable;
        Drawable d = null;

        if (wr != null) d = wr.get();
        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // centre the drawable on the middle of the text line
        int transY = y + fontMetricsInt.descent + y + fontMetricsInt.ascent;
        // Midpoint of the ascent and descent lines, minus half the drawable height; e.g. y 100,
        // ascent −40 and descent 10 give 85, so a 20-px image is drawn from 75 to 95.
        transY = transY / 2 - (drawable.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;

            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        // Width is bounds.right, which is the drawable width because bounds start at 0.
        return rect.right;
    }

}
