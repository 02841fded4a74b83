/*
 * Shows an image-only popup on a fully transparent background that closes when the image is
 * tapped.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

public class ImagePopup extends BasePopupWindow {

    public Context context;

    public ImagePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // A zero-alpha background means nothing behind the popup is dimmed.
        setBackgroundColor(Color.parseColor("#00000000"));
        builderView();
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_image_layout);
        return contentView;
    }

    public final void builderView() {
        ((ImageView) findViewById(R.id.iv_match_tip_content)).setOnClickListener(v -> {
            ImagePopup.this.dismiss();
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
