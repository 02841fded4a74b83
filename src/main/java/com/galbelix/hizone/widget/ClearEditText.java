package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import text.TextWatcherAdapter;

/**
 * EditText with an end icon, shown while it has text and focus, that empties it when tapped.
 */
public class ClearEditText extends AppCompatEditText {
    public Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable given in the layout becomes the icon, and the platform clear icon is
        // used only without one.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square of 1.2× the text size, e.g. 14 px text gives a 16 px icon.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        // A view holds one focus listener, so a caller setting its own replaces this one and the
        // icon stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateIcon());
        addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        // Sets the starting state: without focus the icon is hidden.
        updateIcon();
    }

    public void updateIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // Only the end slot changes, and the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    /** The end icon's action; a ClearCopyEditText pastes instead when empty. */
    public void onIconClick() {
        setText("");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit test runs only on ACTION_UP. The hit area is the icon's width plus the end
        // padding, measured from the end edge and mirrored in RTL.
        if (event.getAction() == MotionEvent.ACTION_UP && end != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            boolean hit = rtl ? x < getPaddingStart() + end.getBounds().width()
                    : x > getWidth() - getPaddingEnd() - end.getBounds().width();
            if (hit) {
                onIconClick();
                // Consuming the up keeps EditText from handling it as a normal tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
