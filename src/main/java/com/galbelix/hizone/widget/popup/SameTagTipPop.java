/*
 * Shows a tip with a transparent background that closes on an outside tap and is placed 64 dp
 * above the point its caller asks for. The layout is inflated and then bound through a generated
 * view binding rooted at fl_root, kept in a public field.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.PopTipLayoutBinding;

import app.common.DisplayUtils;

import razerdp.basepopup.BasePopupWindow;

public class SameTagTipPop extends BasePopupWindow {

    public PopTipLayoutBinding binding;


    public SameTagTipPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setOutSideDismiss(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.same_tag_pop_tip_layout);
        binding = PopTipLayoutBinding.bind(popupView.findViewById(R.id.fl_root));
        return popupView;
    }

    @Override
    public void showPopupWindow(int x, int y) {
        // show and update subtract the same 64 dp from y, so moving the tip keeps the same offset;
        // at density 2 that is 128 px.
        super.showPopupWindow(x, y - DisplayUtils.dpToPx(getContext(), 64.0));
    }

    @Override
    public void update(int x, int y) {
        super.update(x, y - DisplayUtils.dpToPx(getContext(), 64.0));
    }

}
