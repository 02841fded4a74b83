/*
 * Shows a boost result popup built from a BoostInfoBean: an icon chosen by remaining seconds, an
 * optional title, styled content, a go-to button and an optional cancel button. The constructor
 * inflates the layout, during which ButterKnife fills the view fields, then stores the context and
 * bean and calls initView, so initView runs only after both are set. The go-to button routes the
 * bean's URL through UrlRouter and closes the popup.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.BoostInfoBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import asset.UrlRouter;

import razerdp.basepopup.BasePopupWindow;

public class BoostInfoFinishiPop extends BasePopupWindow {

    @BindView(R.id.iv_pop_boost)
    ImageView ivHead;
    @BindView(R.id.tv_pop_boost_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_boost_content)
    TextView tvContent;
    @BindView(R.id.tv_pop_boost_btn)
    TextView tvBtn;
    @BindView(R.id.tv_pop_boost_cancle)
    TextView tvCancle;

    public Context context;
    public BoostInfoBean boostInfo;

    public SharedViewModel sharedViewModel;


    public BoostInfoFinishiPop(Context context, BoostInfoBean info) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        boostInfo = info;
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        initView();
    }

    private void onGotoClick(View v) {
        UrlRouter.openUrl(context, boostInfo.getButtonGotoUrl(), false);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * A leftSeconds of exactly 0 selects the finished icon; any other value, negatives included,
     * shows the to-use icon. A null or empty title hides the title view rather than showing blank
     * text.
     */
    public final void initView() {
        if (boostInfo.getLeftSeconds() == 0) {
            Glide.with(context).load(R.mipmap.icon_boost_finish_big).into(ivHead);
        } else {
            Glide.with(context).load(R.mipmap.icon_boost_to_use).into(ivHead);
        }
        if (TextUtils.isEmpty(boostInfo.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(boostInfo.getTitle());
        }
        ForegroundColorSpan theme = new ForegroundColorSpan(Color.parseColor("#F76432"));
        // buildStyledText receives the content string together with a foreground colour span to
        // apply to it.
        tvContent.setText(MyApplication.buildStyledText(boostInfo.getContent(), theme));

        tvBtn.setText(boostInfo.getButtonName());
        tvBtn.setOnClickListener(this::onGotoClick);

        // The cancel label follows the same rule as the title: empty or null hides the view.
        if (TextUtils.isEmpty(boostInfo.getCancelButtonName())) {
            tvCancle.setVisibility(View.GONE);
        } else {
            tvCancle.setVisibility(View.VISIBLE);
            tvCancle.setText(boostInfo.getCancelButtonName());
        }
        // The dismiss listener is attached even when the cancel view is hidden.
        tvCancle.setOnClickListener(view -> dismiss());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_boost_info_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
