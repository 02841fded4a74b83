package com.galbelix.hizone.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

/**
 * ClearEditText whose icon also shows when empty and then pastes the clipboard text.
 */
public class ClearCopyEditText extends ClearEditText {

    public ClearCopyEditText(Context context) {
        super(context);
    }

    public ClearCopyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateIcon() {
        if (clearDrawable == null) return;
        android.graphics.drawable.Drawable[] d = getCompoundDrawablesRelative();
        // Unlike the base class, the icon shows whenever the field has focus, even when empty,
        // because a tap then pastes.
        setCompoundDrawablesRelative(d[0], d[1], hasFocus() ? clearDrawable : null, d[3]);
    }

    @Override
    public void onIconClick() {
        // With text present the icon clears the field, and the clipboard is used only when it is
        // empty.
        if (getText() != null && getText().length() > 0) {
            setText("");
            return;
        }
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first clip item is used. coerceToText also turns non-text items such as
            // URIs into text.
            CharSequence text = clip.getItemAt(0).coerceToText(getContext());
            setText(text);
            // Puts the caret after the pasted text.
            setSelection(length());
        }
    }
}
