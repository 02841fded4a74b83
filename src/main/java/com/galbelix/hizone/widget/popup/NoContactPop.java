/*
 * Shows a notice popup whose title, content and button label come from a PopTipsBean; tapping the
 * button closes it, while taps outside do not.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.SendCardBean;

import razerdp.basepopup.BasePopupWindow;

public class NoContactPop extends BasePopupWindow {
    public Context context;
    public SendCardBean.PopTipsBean popTips;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvBtn;

    public NoContactPop(Context context, SendCardBean.PopTipsBean popTips) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // popTips must be set before bindView, which reads its title, content and button name
        // straight away.
        this.popTips = popTips;
        setOutSideDismiss(false);
        bindView();
    }

    public final void bindView() {
        tvTitle = findViewById(R.id.tv_popup_no_contact_title);
        tvContent = findViewById(R.id.tv_popup_no_contact_content);
        tvBtn = findViewById(R.id.tv_popup_no_contact_btn);
        tvTitle.setText(popTips.getTitle());
        tvContent.setText(popTips.getContent());
        tvBtn.setText(popTips.getBtnName());
        // The button only dismisses; nothing in the tips is used beyond its label.
        tvBtn.setOnClickListener(v -> onButtonClick(v));
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.popup_no_contact_layout);
        return contentView;
    }

    private void onButtonClick(View view) {
        dismiss();
    }
}
