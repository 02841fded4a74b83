/*
 * Reacts to focus changes on EditInputPop's edit text by moving its input container above the soft
 * keyboard. On gaining focus, it opens a KeyboardHeightPopup on the owner's activity, stores it in
 * the owner's keyboardPopup, and hands height updates to a KeyboardMarginListener that sets the
 * container's bottom margin. On losing focus, it closes that popup, resets the margin to 0 and
 * hides the keyboard.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.KeyboardHeightPopup;

public class EditInputPopFocusListener implements View.OnFocusChangeListener {

    public final EditInputPop owner;

    public final ConstraintLayout.LayoutParams layoutParams;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // 获焦时监听键盘高度，调整输入框底部边距
        if (hasFocus) {
            this.owner.editText.setFocusable(true);
            this.owner.editText.setFocusableInTouchMode(true);
            this.owner.editText.requestFocus();
            // The owner's context must be an Activity for this cast. A new KeyboardHeightPopup is
            // created each time focus is gained, and it is closed again when focus is lost.
            this.owner.keyboardPopup = new KeyboardHeightPopup((Activity) this.owner.context).show().setListener(new KeyboardMarginListener(this));
        } else {
            // 失去焦点
            if (null != this.owner.keyboardPopup && this.owner.keyboardPopup.isShowing()) {
                this.owner.keyboardPopup.dismiss();
            }
            // The LayoutParams are changed in place, so setLayoutParams is needed to make the
            // container lay out again.
            this.layoutParams.bottomMargin = 0;
            this.owner.ctContainer.setLayoutParams(layoutParams);

            InputMethodManager imm = (InputMethodManager) this.owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(owner.editText.getWindowToken(), 0);
            this.owner.editText.clearFocus();
        }
    }

    public EditInputPopFocusListener(EditInputPop editInputPop, ConstraintLayout.LayoutParams layoutParams) {
        owner = editInputPop;
        this.layoutParams = layoutParams;
    }
}
