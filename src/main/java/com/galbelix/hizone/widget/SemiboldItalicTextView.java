package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in a bold italic face (the semibold italic of the design).
 */
public class SemiboldItalicTextView extends AppCompatTextView {

    public SemiboldItalicTextView(Context context) {
        this(context, null);
    }

    public SemiboldItalicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any typeface given in the XML attributes.
        setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC));
    }
}
