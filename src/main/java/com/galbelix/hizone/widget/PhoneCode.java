/*
 * Draws a four-box verification code entry. A single EditText capped at four characters holds the
 * real text. After each edit, its watcher copies the characters one per box into four TextViews,
 * restyles the boxes and dividers to mark the next position, and tells the listener whether four
 * characters are present. The layout is inflated into this RelativeLayout and its views are looked
 * up by id, so bindViews must run before the watcher is attached and before any update method.
 * getPhoneCode reads the trimmed EditText text, clearCode empties it, and showKeyboardDelayed
 * focuses it and raises the soft keyboard after a short delay.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.galbelix.hizone.R;

public class PhoneCode extends RelativeLayout {

    public Context context;

    public LinearLayout codeBox1;
    public LinearLayout codeBox2;
    public LinearLayout codeBox3;
    public LinearLayout codeBox4;

    public View divider1;
    public View divider2;
    public View divider3;
    public View divider4;

    public TextView codeText1;
    public TextView codeText2;
    public TextView codeText3;
    public TextView codeText4;
    /**
     * Holds the actual entered text; the four TextViews only mirror its characters and are never
     * read back.
     */
    public EditText codeInput;

    public InputMethodManager inputMethodManager;

    /**
     * May be null, in which case checkComplete skips notification; set through setOnInputListener.
     */
    public OnInputListener listener;

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Order matters: inflating with this as root attaches the layout so bindViews can find the
     * children, and the watcher needs the codeInput that bindViews assigns.
     */
    public final void initView() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        bindViews(view);
        bindTextWatcher();
    }

    public final void bindViews(View view) {
        codeBox1 = view.findViewById(R.id.ll_code1);
        codeBox2 = view.findViewById(R.id.ll_code2);
        codeBox3 = view.findViewById(R.id.ll_code3);
        codeBox4 = view.findViewById(R.id.ll_code4);

        codeText1 = view.findViewById(R.id.tv_code1);
        codeText2 = view.findViewById(R.id.tv_code2);
        codeText3 = view.findViewById(R.id.tv_code3);
        codeText4 = view.findViewById(R.id.tv_code4);

        codeInput = view.findViewById(R.id.et_code);

        divider1 = view.findViewById(R.id.v1);
        divider2 = view.findViewById(R.id.v2);
        divider3 = view.findViewById(R.id.v3);
        divider4 = view.findViewById(R.id.v4);
        // Caps the EditText at four characters, so updateCodeViews and checkComplete never see
        // longer text and extra key presses are dropped.
        codeInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
    }

    public final void bindTextWatcher() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic setText calls, so the boxes and
                // the listener follow the EditText.
                updateCodeViews(s);
            }
        });
    }

    public boolean requestEditFocus() {
        return codeInput.requestFocus();
    }

    public boolean getEditHasFocus() {
        return codeInput != null && codeInput.hasFocus();
    }

    /**
     * Characters come from the trimmed text, so spaces at either end take no box; for "12", box
     * one shows 1, box two shows 2, and boxes three and four are set to empty strings.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void updateCodeViews(Editable s) {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";

        if (s != null) {
            String codeStr = s.toString().trim();
            if (codeStr.length() >= 1) {
                code1 = String.valueOf(codeStr.charAt(0));
            }
            if (codeStr.length() >= 2) {
                code2 = String.valueOf(codeStr.charAt(1));
            }
            if (codeStr.length() >= 3) {
                code3 = String.valueOf(codeStr.charAt(2));
            }
            if (codeStr.length() >= 4) {
                code4 = String.valueOf(codeStr.charAt(3));
            }
        }
        codeText1.setText(code1);
        codeText2.setText(code2);
        codeText3.setText(code3);
        codeText4.setText(code4);
        updateBackgrounds();

        // The listener is notified last, after the boxes and backgrounds already show the new
        // state.
        checkComplete();
    }

    /**
     * Focus is requested first because the input method shows the keyboard for the focused view.
     */
    private void requestInputFocus() {
        codeInput.requestFocus();
        inputMethodManager.showSoftInput(codeInput, 0);
    }

    /**
     * Fires on every edit: onInputComplete with the code when the trimmed text has exactly four
     * characters, otherwise onInputIncomplete, so a listener gets repeated incomplete calls while
     * typing and after deleting from four.
     */
    public final void checkComplete() {
        if (listener == null) {
            return;
        }
        Editable s = codeInput.getText();
        if (!TextUtils.isEmpty(s)) {
            String code = s.toString().trim();
            if (code.length() == 4) {
                LogUtils.d(code);
                listener.onInputComplete(getPhoneCode());
                return;
            }
        }

        listener.onInputIncomplete();
    }

    public String getPhoneCode() {
        return codeInput.getText().toString().trim();
    }

    /**
     * Resets every divider to the fixed grey and every box to the default drawable, then marks
     * only the box for the next character: trimmed length 0 marks box one, 1 marks box two, 2
     * marks box three, and 3 or 4 marks box four, so the last box stays marked once full.
     */
    public final void updateBackgrounds() {
        int colorSelected = Color.parseColor("#979797");
        int colorIdle = ContextCompat.getColor(getContext(), R.color.black20);

        divider1.setBackgroundColor(colorSelected);
        divider2.setBackgroundColor(colorSelected);
        divider3.setBackgroundColor(colorSelected);
        divider4.setBackgroundColor(colorSelected);
        codeBox1.setBackgroundResource(R.drawable.phone_bg_coner_default);
        codeBox2.setBackgroundResource(R.drawable.phone_bg_coner_default);
        codeBox3.setBackgroundResource(R.drawable.phone_bg_coner_default);
        codeBox4.setBackgroundResource(R.drawable.phone_bg_coner_default);

        Editable s = codeInput.getText();
        // A null text marks divider one only; box one keeps the default drawable set above.
        if (s == null) {
            divider1.setBackgroundColor(colorIdle);
            codeBox1.setBackgroundResource(R.drawable.phone_bg_coner_default);
            return;
        }

        String codeStr = s.toString().trim();

        if (codeStr.length() == 0) {
            divider1.setBackgroundColor(colorIdle);
            codeBox1.setBackgroundResource(R.drawable.phone_cond_background);
        }

        if (codeStr.length() == 1) {
            divider2.setBackgroundColor(colorIdle);
            codeBox2.setBackgroundResource(R.drawable.phone_cond_background);
        }

        if (codeStr.length() == 2) {
            divider3.setBackgroundColor(colorIdle);
            codeBox3.setBackgroundResource(R.drawable.phone_cond_background);
        }

        if (codeStr.length() >= 3) {
            divider4.setBackgroundColor(colorIdle);
            codeBox4.setBackgroundResource(R.drawable.phone_cond_background);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void clearCode() {
        // setText also runs the watcher; the lines below set the boxes, backgrounds and listener
        // to the same empty state directly.
        codeInput.setText("");

        codeText1.setText("");
        codeText2.setText("");
        codeText3.setText("");
        codeText4.setText("");

        updateBackgrounds();
        checkComplete();
    }

    public void showKeyboardDelayed() {
        if (inputMethodManager != null && codeInput != null) {
            // Posting on the EditText delays focus and keyboard by 200 ms; the guard skips the
            // post when either field is null.
            codeInput.postDelayed(() -> requestInputFocus(), 200);
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * onInputComplete receives the trimmed four-character code; onInputIncomplete has no argument,
     * so a listener needing partial text must read it through getPhoneCode.
     */
    public interface OnInputListener {
        void onInputComplete(String code);

        void onInputIncomplete();
    }
}
