/*
 * Renders the text, or the hint when the text is empty, one character at a time in cells at least
 * minCharWidth wide. It draws an underline segment beneath each cell and leaves letterSpacing
 * between cells. onMeasure adds up the same cell widths so a wrap-content view fits the cells, and
 * both passes use getFontHeight for vertical placement. The default TextView drawing is replaced,
 * since onDraw never calls super.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galbelix.hizone.R;

/**
 * 一个带下划线的textView
 */
public class UnderlinedTextView extends AppCompatTextView {
    /**
     * 画笔
     */
    public Paint linePaint;
    /**
     * 文字间隔
     */
    public float letterSpacing;
    /**
     * 画笔的线宽
     */
    public float lineWidth;
    /**
     * 一个字符的宽度
     */
    public float charWidth;

    /**
     * 最小宽度
     */
    public float minCharWidth;

    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        // Without attributes, the spacing, line width and minimum cell width stay 0 and the line
        // paint keeps its default colour.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView);
            ColorStateList color = ta.getColorStateList(0);
            int px2 = ta.getDimensionPixelSize(1, 2);
            if (color != null) {
                linePaint.setColor(color.getDefaultColor());
            }
            linePaint.setStrokeWidth(lineWidth = px2);
            letterSpacing = ta.getDimensionPixelSize(2, 2);
            minCharWidth = ta.getDimensionPixelSize(3, SizeUtils.dp2px(24));
            ta.recycle();
        }

    }

    /**
     * Returns half of the rounded-up top-to-descent height plus one: for a top of -30 and a
     * descent of 8, (38 + 2) / 2 gives 20.
     */
    public float getFontHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        return ((float) Math.ceil(fm.descent - fm.top) + 2) / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The underline's y sits one line width above the bottom, so the stroke, which is centred
        // on it, stays inside the view.
        float b = getHeight() - lineWidth;
        String text = getText().toString();
        int textColor = getCurrentTextColor();
        if (TextUtils.isEmpty(getText())) {
            CharSequence hint = getHint();
            text = hint != null ? hint.toString() : "";
            textColor = getCurrentHintTextColor();
        }
        getPaint().setColor(textColor);
        float startWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            String singleChar = text.substring(i, i + 1);
            float charWidth = getPaint().measureText(singleChar);
            // Each glyph is centred in its cell: a 10 px glyph in a 24 px minimum cell starts 7 px
            // into the cell.
            this.charWidth = Math.max(charWidth, minCharWidth);
            float moveWidth = this.charWidth / 2 + startWidth;
            float moveHeight = getHeight() / 2f + getFontHeight() / 2;
            canvas.drawLine(startWidth, b, startWidth + this.charWidth, b, linePaint);
            canvas.drawText(singleChar, moveWidth - charWidth / 2, moveHeight, getPaint());
            startWidth += this.charWidth + letterSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthMeasureSize;
        int height = heightMeasureSize;

        if (widthMode != MeasureSpec.EXACTLY) {
            int w = 0;
            CharSequence text = getText();
            if (TextUtils.isEmpty(getText())) {
                text = getHint();
            }
            if (text != null) {
                for (int i = 0; i < text.length(); i++) {
                    String singleChar = String.valueOf(text.charAt(i));
                    float charWidth = getPaint().measureText(singleChar);
                    charWidth = Math.max(charWidth, minCharWidth);
                    // The compound addition into the int total drops the fraction after each
                    // character.
                    w += charWidth;
                }
                // Spacing is added only between cells: the text "ab" with 10 and 12 px glyphs, a
                // 24 px minimum and 2 px spacing measures 24 + 24 + 2 = 50 px plus padding.
                width = (int) (w + (text.length() - 1) * letterSpacing + getPaddingStart() + getPaddingEnd());
                if (widthMode == MeasureSpec.AT_MOST) {
                    width = Math.min(width, widthMeasureSize);
                }
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // Height leaves room for two line widths, the half-height from getFontHeight, the
            // padding, and 10 dp above and below. With UNSPECIFIED, this full height is used.
            int contentHeight = (int) (lineWidth * 2) + (int) getFontHeight() + getPaddingTop() + getPaddingBottom() + SizeUtils.dp2px(10) * 2;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(contentHeight, heightMeasureSize);
            } else {
                height = contentHeight;
            }
        }

        setMeasuredDimension(width, height);
    }
}
