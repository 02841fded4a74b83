/*
 * A click listener whose onClick ignores every click it receives.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
