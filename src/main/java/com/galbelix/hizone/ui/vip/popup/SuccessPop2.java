/*
 * Shows a VIP success popup filled from a SuccessPop2Bean and can chain further popups after it is
 * dismissed. The constructor inflates the layout and binds it with ButterKnife, stores the beans,
 * then fills the views in bindViews. The two optional beans decide what follows. A Pop3 bean opens
 * SuccessPop3, which also receives the Pop4 bean so it can chain on. With no Pop3 bean, a Pop4
 * bean opens SuccessPop4, and with neither bean nothing follows.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.SuccessPop2Bean;
import com.galbelix.hizone.model.SuccessPop3Bean;
import com.galbelix.hizone.model.SuccessPop4Bean;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员成功弹窗2
 */
public class SuccessPop2 extends BasePopupWindow {

    /**
     * These fields are null until ButterKnife.bind in onCreateContentView fills them, so bindViews
     * must run after setContentView.
     */
    @BindView(R.id.tv_pop_success_2_title)
    TextView tvTitle;

    @BindView(R.id.tv_pop_success_2_sub_subtitle)
    TextView tvSubTitle;

    @BindView(R.id.iv_pop_success_2)
    ImageView ivContent;

    @BindView(R.id.tv_pop_success_2_btn)
    TextView tvBtn;
    @BindView(R.id.tv_pop_success_2_text)
    TextView tvText;

    public Context context;
    public SuccessPop2Bean bean;
    public SuccessPop3Bean nextPop3Bean;
    public SuccessPop4Bean nextPop4Bean;

    public SuccessPop2(Context context, SuccessPop2Bean bean, SuccessPop3Bean successPop3Bean, SuccessPop4Bean successPop4Bean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.bean = bean;
        this.nextPop3Bean = successPop3Bean;
        this.nextPop4Bean = successPop4Bean;
        bindViews();
    }

    @Override
    public void dismiss(boolean tryAnimation) {
        super.dismiss(tryAnimation);
        // The next popup is created only after super.dismiss has run. The Pop3 case takes
        // priority, and the Pop4 bean is passed on rather than shown here.
        if (nextPop3Bean != null) {
            new SuccessPop3(context, nextPop3Bean, nextPop4Bean).showPopupWindow();
        } else if (nextPop4Bean != null) {
            new SuccessPop4(context, nextPop4Bean).showPopupWindow();
        }
    }

    public final void bindViews() {
        tvTitle.setText(bean.getTitle());
        String subTitle = bean.getSubTitle();
        // A null or empty subtitle hides its row with GONE, which collapses the space. Otherwise
        // the row is made visible again and filled.
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subTitle);
        }
        // Glide loads the image URL into ivContent asynchronously, so the popup may appear before
        // the image does.
        Glide.with(context).load(bean.getImageUrl()).into(ivContent);
        // The optional text follows the same GONE or VISIBLE rule as the subtitle.
        if (TextUtils.isEmpty(bean.getText())) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(bean.getText());
        }
        // With no button name, the label falls back to the got_it string.
        if (TextUtils.isEmpty(bean.getBtnName())) {
            tvBtn.setText(context.getString(R.string.got_it));
        } else {
            tvBtn.setText(bean.getBtnName());
        }
    }

    @OnClick(R.id.tv_pop_success_2_btn)
    public void onButtonClick(View view) {
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_success_2_layout);
        ButterKnife.bind(this, view);
        return view;
    }
}
