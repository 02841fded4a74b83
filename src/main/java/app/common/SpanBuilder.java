/*
 * Builds a SpannableString in two phases. Each append adds text to a StringBuilder and records a
 * SpanRange whose start and end are the text length before and after. build() then turns each
 * record into Android spans over that same text. A style record can set colour, relative or dp
 * size, typeface style and vertical centring, and one record can yield several spans. A drawable
 * takes up placeholder text made of its hash code digits, which a CenteredImageSpan draws over.
 * The offsets stay valid because text is only ever appended.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;

public class SpanBuilder {

    /**
     * Sentinel values meaning unset: MIN_VALUE for colour, 0 for style, and 1f for size, since a
     * relative size of 1 changes nothing.
     */
    public static final int NO_COLOR = Integer.MIN_VALUE;
    public static final int NO_STYLE = 0;
    public static final float NO_SIZE = 1f;
    /**
     * Exclusive at both ends, so text later inserted at a span's edge does not take its style.
     */
    public static final int SPAN_FLAGS = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    public StringBuilder text = new StringBuilder();
    public ArrayList<SpanRange> spans = new ArrayList<>();

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public class SpanRange {
        public int start, end;
    }

    public class SpanDrawable extends SpanRange {
        public Drawable drawable;
        public int verticalAlignment = 0;
    }

    public class SpanStyle extends SpanRange {
        public int color;
        public float relativeSize;
        public int absoluteSize = -1;
        public int style = 0;
        public boolean verticalCenter = false;
    }

    /**
     * Records a span with only verticalCenter set, so the text ends up in a VerticalAlignSpan and
     * nothing else.
     */
    public SpanBuilder appendText(String string) {
        SpanStyle span = new SpanStyle();
        span.start = text.length();
        span.end = span.start + string.length();
        span.relativeSize = 1f;
        span.style = 0;
        span.color = Integer.MIN_VALUE;
        span.verticalCenter = true;
        spans.add(span);
        text.append(string);
        return this;
    }

    public SpanBuilder appendDrawable(Drawable drawable) {
        return appendDrawableSized(drawable, 0, 0);
    }

    public SpanBuilder appendDrawableAligned(Drawable drawable, int verticalAlignment) {
        return appendDrawableFull(drawable, verticalAlignment, 0, 0);
    }

    public SpanBuilder appendDrawableSized(Drawable drawable, int width, int height) {
        return appendDrawableFull(drawable, 0, width, height);
    }

    public SpanBuilder appendDrawableFull(Drawable drawable, int verticalAlignment, int width, int height) {
        if (drawable != null) {
            // The hash digits serve only as placeholder characters; their count sets the span
            // length, and the image is drawn over them.
            String string = String.valueOf(drawable.hashCode());
            SpanDrawable span = new SpanDrawable();
            span.start = text.length();
            span.end = text.length() + string.length();
            // Both sizes must be positive to override; otherwise the intrinsic size is used.
            if (width > 0 && height > 0) {
                drawable.setBounds(0, 0, width, height);
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            span.drawable = drawable;
            span.verticalAlignment = verticalAlignment;
            spans.add(span);
            text.append(string);
        }
        return this;
    }

    public SpanBuilder appendPlain(String string) {
        return appendSpan(string, NO_COLOR, NO_SIZE, NO_STYLE);
    }

    public SpanBuilder appendScaled(String string, float size) {
        return appendSpan(string, NO_COLOR, size, NO_STYLE);
    }

    public SpanBuilder appendScaledStyled(String string, float size, int style) {
        return appendSpan(string, NO_COLOR, size, style);
    }

    public SpanBuilder appendColored(String string, int color) {
        return appendSpan(string, color, NO_SIZE, NO_STYLE);
    }

    public SpanBuilder appendColoredScaled(String string, int color, float size) {
        return appendSpan(string, color, size, NO_STYLE);
    }

    public SpanBuilder appendSpan(String string, int color, float size, int style) {
        // Null or empty input becomes empty text, giving a zero-length range that build() skips.
        string = TextUtils.isEmpty(string) ? "" : string;
        // A record is kept only when some attribute differs from its sentinel, so plain text adds
        // no span.
        if (size != NO_SIZE || color != NO_COLOR || style != NO_STYLE) {
            SpanStyle span = new SpanStyle();
            span.start = text.length();
            span.end = text.length() + string.length();
            span.color = color;
            span.relativeSize = size;
            span.style = style;
            spans.add(span);
        }
        text.append(string);
        return this;
    }

    public SpanBuilder appendColorStyle(String string, int color, int style) {
        return appendSpan(string, color, NO_SIZE, style);
    }

    public SpanBuilder appendAbsoluteSize(String string, int dp) {
        return appendAbsoluteSizeStyled(string, dp, NO_COLOR);
    }

    public SpanBuilder appendAbsoluteSizeStyled(String string, int dp, int color) {
        return appendFullSpan(string, dp, color, NO_STYLE);
    }

    public SpanBuilder appendFullSpan(String string, int dp, int color, int style) {
        // Records a span even when every other value is a sentinel; a dp of -1 leaves the absolute
        // size unset.
        SpanStyle span = new SpanStyle();
        span.start = text.length();
        span.end = text.length() + string.length();
        span.relativeSize = 1f;
        span.style = style;
        span.color = color;
        span.absoluteSize = dp;
        spans.add(span);
        text.append(string);
        return this;
    }

    public SpannableString build() {
        SpannableString spannable = new SpannableString(text.toString());
        for (SpanRange span : spans) {
            if (span instanceof SpanStyle) {
                SpanStyle spanStyle = (SpanStyle) span;
                // Each attribute is checked on its own and zero-length ranges are skipped, so an
                // empty append yields nothing.
                if (spanStyle.color != NO_COLOR && span.start != span.end) {
                    spannable.setSpan(new ForegroundColorSpan(spanStyle.color), span.start, span.end, SPAN_FLAGS);
                }
                if (spanStyle.relativeSize != NO_SIZE && span.start != span.end) {
                    spannable.setSpan(new RelativeSizeSpan(spanStyle.relativeSize), span.start, span.end, SPAN_FLAGS);
                }
                if (spanStyle.style != NO_STYLE && span.start != span.end) {
                    spannable.setSpan(new StyleSpan(spanStyle.style), span.start, span.end, SPAN_FLAGS);
                }
                if (spanStyle.absoluteSize != -1 && span.start != span.end) {
                    // The true flag makes AbsoluteSizeSpan read the size as dp.
                    spannable.setSpan(new AbsoluteSizeSpan(spanStyle.absoluteSize, true), span.start, span.end, SPAN_FLAGS);
                }
                if (spanStyle.verticalCenter && span.start != span.end) {
                    spannable.setSpan(new VerticalAlignSpan(), span.start, span.end, SPAN_FLAGS);
                }
            } else if (span instanceof SpanDrawable) {
                SpanDrawable spanDrawable = (SpanDrawable) span;
                // No length check is needed, since a hash code string always has at least one
                // character.
                spannable.setSpan(new CenteredImageSpan(spanDrawable.drawable, spanDrawable.verticalAlignment), span.start, span.end, SPAN_FLAGS);
            }
        }
        return spannable;
    }

}
