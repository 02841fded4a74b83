/*
 * Receives keyboard height changes for EditInputPopFocusListener and sets the shared LayoutParams'
 * bottom margin to that height, so the input container sits just above the keyboard. A height of 0
 * puts the container back at the bottom. It reaches the container through the focus listener's
 * owner popup.
 */
package com.galbelix.hizone.widget.popup;

import app.device.KeyboardHeightPopup;

public class KeyboardMarginListener implements KeyboardHeightPopup.KeyboardHeightListener {
    public final EditInputPopFocusListener owner;

    public KeyboardMarginListener(EditInputPopFocusListener focusListener) {
        this.owner = focusListener;
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        // Both branches leave bottomMargin equal to the reported height. For example, 600 gives a
        // margin of 600 and 0 resets it, and the params are reapplied each time so the container
        // lays out again.
        if (height != 0) {
            owner.layoutParams.bottomMargin = height;
            owner.owner.ctContainer.setLayoutParams(owner.layoutParams);
        } else {
            owner.layoutParams.bottomMargin = 0;
            owner.owner.ctContainer.setLayoutParams(owner.layoutParams);
        }
    }
}
