package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.TextWatcherAdapter;

/**
 * One-time-code input: a row of boxes showing the digits typed into a hidden EditText (editText);
 * the listener hears when every box is filled and when the input is emptied again.
 */
public class VerificationCodeInputView extends FrameLayout {

    public interface OnInputListener {
        void onInputCompleted(String code);

        void onInputCleared();
    }

    public static final int CODE_LENGTH = 6;
    public final EditText editText;
    /**
     * Both the box count and the length filter come from CODE_LENGTH, so changing it resizes both
     * together.
     */
    public final TextView[] boxes = new TextView[CODE_LENGTH];
    public OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(8 * density);
            bg.setStroke((int) density, 0xFFDDDDDD);
            box.setBackground(bg);
            // Zero width with weight 1 gives six equal boxes, each 48dp high, separated by 8dp
            // gaps with none before the first.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            lp.setMarginStart(i == 0 ? 0 : (int) (8 * density));
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added after the row, so the full-size EditText lies on top and takes every tap and key.
        // With transparent text, no cursor and no background, only the boxes are visible.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer input, including pasted text, is cut to CODE_LENGTH characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        // Stops the selection and paste menu from appearing over the invisible text.
        editText.setLongClickable(false);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    public void clear() {
        // Goes through the text watcher, so the boxes and listener update just as for typed input.
        editText.setText("");
    }

    public String getCode() {
        return editText.getText().toString();
    }

    @Override
    public boolean hasFocus() {
        // Focus is reported from the inner EditText, not from this container.
        return editText.hasFocus();
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Every box is rewritten on each change, so deleting clears the trailing boxes.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (onInputListener == null) return;
        // Completion fires each time the text reaches full length, and cleared fires only at zero
        // length. Partial lengths notify nothing.
        if (code.length() == CODE_LENGTH) {
            onInputListener.onInputCompleted(code);
        } else if (code.isEmpty()) {
            onInputListener.onInputCleared();
        }
    }
}
