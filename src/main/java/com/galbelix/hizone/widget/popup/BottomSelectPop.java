/*
 * Shows a popup with two choice rows and a cancel row. The constructor inflates the layout, sets
 * it as content, then looks up the three text views and wires their clicks. A tap on either choice
 * calls the matching listener method, if one is set, and then dismisses; cancel only dismisses.
 * setTexts and setIcons write to the views found during construction, so they work only on a
 * constructed popup.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galbelix.hizone.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择加载弹框
 */
public class BottomSelectPop extends BasePopupWindow {
    public TextView topText;
    public TextView bottomText;
    public TextView cancelText;
    public BottomSelectPop.OnSelectListener listener;

    public BottomSelectPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        builderView();
    }

    /**
     * Must run after setContentView, because the lookups search the content view. If an id is
     * missing, findViewById returns null and the next setOnClickListener throws.
     */
    public final void builderView() {
        topText = findViewById(R.id.tv_pop_top);
        bottomText = findViewById(R.id.tv_pop_bottom);
        cancelText = findViewById(R.id.tv_pop_cancle);
        // The listener is read at click time, so setListener may be called any time after
        // construction.
        topText.setOnClickListener(v -> {
            if (listener != null){
                listener.onTopClick();
            }
            dismiss();
        });

        bottomText.setOnClickListener(v -> {
            if (listener != null){
                listener.onBottomClick();
            }
            dismiss();
        });

        cancelText.setOnClickListener(v -> dismiss());
    }

    public BottomSelectPop.OnSelectListener getListener() {
        return listener;
    }

    public void setListener(BottomSelectPop.OnSelectListener listener) {
        this.listener = listener;
    }

    public void setTexts(String top,String bottom){
        topText.setText(top);
        bottomText.setText(bottom);
    }

    /**
     * Places each drawable on the left side of its row. Passing 0 shows no drawable on that side,
     * so 0 clears that row's icon.
     */
    public void setIcons(@DrawableRes int topIcon,@DrawableRes int bottomIcon){
        topText.setCompoundDrawablesWithIntrinsicBounds(topIcon,0,0,0);
        bottomText.setCompoundDrawablesWithIntrinsicBounds(bottomIcon,0,0,0);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_image_picker_select_layout);
    }

    public interface OnSelectListener{
        void onTopClick();
        void onBottomClick();
    }
}
