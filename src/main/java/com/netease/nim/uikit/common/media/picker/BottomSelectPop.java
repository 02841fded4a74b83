/*
 * Shows a bottom popup with a top item, a bottom item and a cancel item; top and bottom each call
 * the matching listener method and then close the popup, while cancel only closes it. The
 * constructor inflates the layout and wires the clicks, so the listener can be set at any time
 * before a tap.
 */
package com.netease.nim.uikit.common.media.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

public class BottomSelectPop extends BasePopupWindow {
    private TextView tvTop;
    private TextView tvBottom;
    private TextView tvCancle;

    public BottomSelectPop(Context context) {
        super(context);
        // The content view has to be set before builderView runs, because its findViewById calls
        // look inside this inflated layout.
        setContentView(onCreateContentView());
        builderView();
    }

    private void builderView() {
        tvTop = findViewById(R.id.tv_pop_top);
        tvBottom = findViewById(R.id.tv_pop_bottom);
        tvCancle = findViewById(R.id.tv_pop_cancle);
        tvTop.setOnClickListener(v -> {
            if (onImagePickerListener != null) {
                onImagePickerListener.onTop();
            }
            dismiss();
        });
        tvBottom.setOnClickListener(v -> {
            if (onImagePickerListener != null) {
                onImagePickerListener.onBottom();
            }
            dismiss();
        });
        tvCancle.setOnClickListener(v -> {
            dismiss();
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_image_picker_select_layout);
    }

    /**
     * May stay null; both click handlers check for null and still dismiss the popup.
     */
    private OnImagePickerListener onImagePickerListener;

    public void setOnImagePickerListener(OnImagePickerListener onImagePickerListener) {
        this.onImagePickerListener = onImagePickerListener;
    }

    public interface OnImagePickerListener {
        void onTop();

        void onBottom();
    }

}
