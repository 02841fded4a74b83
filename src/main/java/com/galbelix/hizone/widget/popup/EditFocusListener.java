/*
 * Moves CardEditInputPop's input row above the keyboard while the field has focus. On focus gain
 * it opens a KeyboardHeightPopup on the pop's context and sends height changes to
 * EditKeyboardHeightListener. On focus loss it closes that popup, resets both bottom margins to 0,
 * hides the keyboard and clears focus. The layout params it holds are the same objects the views
 * use, so both listeners change them in place and reapply them.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.KeyboardHeightPopup;

public class EditFocusListener implements View.OnFocusChangeListener {
    public final CardEditInputPop pop;
    public final ConstraintLayout.LayoutParams editParams;
    public final ConstraintLayout.LayoutParams sendParams;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            pop.editText.setFocusable(true);
            pop.editText.setFocusableInTouchMode(true);
            pop.editText.requestFocus();
            // The cast throws ClassCastException if the popup was built with a context that is not
            // an Activity. The new popup replaces any earlier reference in pop.keyboardPopup.
            pop.keyboardPopup = new KeyboardHeightPopup((Activity) pop.context).show().setListener(new EditKeyboardHeightListener(this));


        }else {
            if (CardEditInputPop.keyboardPopupOf(pop) != null && pop.keyboardPopup.isShowing()){
                pop.keyboardPopup.dismiss();
            }

            // Margins drop to 0, not to spacingPx, so without focus the row sits flush with the
            // bottom.
            editParams.bottomMargin =0;
            sendParams.bottomMargin = 0;
            pop.editText.setLayoutParams(editParams);
            pop.tvSend.setLayoutParams(sendParams);

            InputMethodManager imm = (InputMethodManager) pop.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(pop.editText.getWindowToken(),0);
            pop.editText.clearFocus();
        }
    }

    public EditFocusListener(CardEditInputPop pop, ConstraintLayout.LayoutParams  editParams, ConstraintLayout.LayoutParams sendParams) {
        this.pop = pop;
        this.editParams = editParams;
        this.sendParams = sendParams;

    }
}
