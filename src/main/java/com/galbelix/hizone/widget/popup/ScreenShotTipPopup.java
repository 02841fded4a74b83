/*
 * Shows a centered tip over a half-transparent dark backdrop that closes on an outside tap or
 * through its tvBtn button. The content view is set first because findViewById can find the button
 * only once the layout is inflated.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class ScreenShotTipPopup extends BasePopupWindow {
    public ScreenShotTipPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setOutSideDismiss(true);
        setBackgroundColor(Color.parseColor("#80000000"));
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.tvBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.popup_screen_shot_tip);
        return popupView;
    }
}
