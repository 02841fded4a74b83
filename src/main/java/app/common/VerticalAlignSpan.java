/*
 * Draws its text as a ReplacementSpan, shifted so the midpoint of ascent and descent sits at the
 * middle of the line box, optionally at a fixed dp size. Width and metrics are measured with the
 * same adjusted paint.
 */
package app.common;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerticalAlignSpan extends ReplacementSpan {

    public int fontSize = -1;

    public VerticalAlignSpan() {
        super();
    }

    public VerticalAlignSpan(int fontSize) {
        // fontSize in DP
        this.fontSize = fontSize;
    }

    public final TextPaint withFontSize(final Paint paint) {
        // A copy, so the caller's paint keeps its size.
        TextPaint textPaint = new TextPaint(paint);
        if (fontSize != -1) {
            // Converts dp to px through the display density.
            textPaint.setTextSize(fontSize * Resources.getSystem().getDisplayMetrics().density);
        }
        return textPaint;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) withFontSize(paint).getFontMetricsInt(fm);
        return (int) withFontSize(paint).measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        final TextPaint paintVertical = withFontSize(paint);
        Paint.FontMetricsInt fm = paintVertical.getFontMetricsInt();
        // E.g. y 100, ascent −40 and descent 10 give 85; with top 50 and bottom 130 the middle is
        // 90, the offset is −5, and the baseline moves to 105.
        int textMeanY = (fm.ascent + y + y + fm.descent) / 2;
        int middle = (top + bottom) / 2;
        int offsetY = textMeanY - middle;
        Log.d("VerticalAlignTextSpan", "offsetY-> " + offsetY);
        canvas.drawText(text, start, end, x, y - offsetY, paintVertical);
    }
}
