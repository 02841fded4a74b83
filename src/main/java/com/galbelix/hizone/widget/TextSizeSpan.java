/*
 * A span that measures and draws its text range with a copy of the line's paint set to textSize,
 * shifted so the glyphs' vertical middle lines up with the middle of the line box.
 */
package com.galbelix.hizone.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class TextSizeSpan extends ReplacementSpan {

    public int textSize;

    public TextSizeSpan(int textSize) {
        this.textSize = textSize;
    }

    public final TextPaint buildTextPaint(Paint paint) {
        TextPaint textpaint = new TextPaint(paint);
        textpaint.setTextSize(textSize);
        return textpaint;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        text = text.subSequence(start, end);
        Paint p = buildTextPaint(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // Example: baseline y=100, ascent -20 and descent 6 give centerY 93; top 70 and bottom 110
        // give a line middle of 90, so offsetY is 3 and the text is drawn at baseline 97.
        int centerY = (y + fm.descent + y + fm.ascent) / 2;
        int offsetY = centerY - (bottom + top) / 2;
        canvas.drawText(text.toString(), x, y - offsetY , p);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        text = text.subSequence(start, end);
        // The width is truncated to int; fm is left untouched, so line height still comes from the
        // original paint.
        return (int) (buildTextPaint(paint).measureText(text.toString()));
    }
}
