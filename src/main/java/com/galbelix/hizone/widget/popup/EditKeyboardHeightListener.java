/*
 * Turns keyboard height reports into bottom margins for the input and send views, adding spacingPx
 * in both cases. For example, a 700 px keyboard with spacingPx 24 gives margins of 724, and a
 * height of 0 gives 24.
 */
package com.galbelix.hizone.widget.popup;

import app.device.KeyboardHeightPopup;

public class EditKeyboardHeightListener implements KeyboardHeightPopup.KeyboardHeightListener {
    public final EditFocusListener focusListener;

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight) {
        if (keyboardHeight != 0){
            focusListener.editParams.bottomMargin = keyboardHeight + CardEditInputPop.spacingOf(focusListener.pop);
            focusListener.sendParams.bottomMargin = keyboardHeight + focusListener.pop.spacingPx;
        }else {
            focusListener.editParams.bottomMargin = CardEditInputPop.spacingOf(focusListener.pop);
            focusListener.sendParams.bottomMargin = focusListener.pop.spacingPx;
        }
        // Reapplying the params makes the views lay out again with the changed margins.
        focusListener.pop.editText.setLayoutParams(focusListener.editParams);
        focusListener.pop.tvSend.setLayoutParams(focusListener.sendParams);
    }

    public EditKeyboardHeightListener(EditFocusListener focusListener) {
        this.focusListener = focusListener;
    }
}
