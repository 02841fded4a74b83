/*
 * Text view that sets the default bold typeface from every constructor, so views built from XML
 * and from code both render bold.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextMediumTextView extends TextView {

    public TextMediumTextView(Context context) {
        super(context);
        applyBoldTypeface(context);
    }

    public TextMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldTypeface(context);
    }

    public TextMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldTypeface(context);
    }

    /**
     * This method is final because it runs during construction, where an override in a subclass
     * would execute before that subclass's fields are set.
     */
    public final void applyBoldTypeface(Context context) {
        setTypeface(Typeface.DEFAULT_BOLD);

    }
}
