package app.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickableLinkSpan extends ClickableSpan {
    public final View.OnClickListener clickListener;
    public final int textColor;

    public ClickableLinkSpan(int textColor, View.OnClickListener clickListener) {
        this.textColor = textColor;
        this.clickListener = clickListener;
    }

    /**
     * Performs the click action associated with this span.
     */
    @Override
    public void onClick(@NonNull View view) {
        // Ignores clicks once the view has no context.
        if (view.getContext() == null) {
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * Applies the link color if one is set, without underline or shadow.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // A colour of 0 leaves the paint colour as the text already had it.
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        paint.setUnderlineText(false);
        paint.clearShadowLayer();
    }

}
