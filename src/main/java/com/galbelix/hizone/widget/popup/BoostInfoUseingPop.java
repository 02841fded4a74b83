/*
 * Shows a running boost: styled content, a BoostView progress animated toward 100 over the
 * remaining time, a countdown and a go-to button. The constructor inflates and binds the views,
 * stores context, bean and the shared view model, then bindBoostData starts the animation and
 * countdown. Two flags link the progress listener to onDismiss: shouldPlayLove lets the heart
 * burst start once, and pendingRefresh lets the completion route open once; while it is still
 * true, dismissal asks the view model to refresh boost info.
 */
package com.galbelix.hizone.widget.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.BoostInfoBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.BoostView;
import com.galbelix.hizone.widget.LovePopView;

import asset.UrlRouter;

import razerdp.basepopup.BasePopupWindow;

public class BoostInfoUseingPop extends BasePopupWindow {


    @BindView(R.id.iv_pop_boost_use)
    BoostView boostView;
    @BindView(R.id.cv_pop_boost_use)
    CountdownView countdownView;
    @BindView(R.id.tv_pop_boost_use_content)
    TextView tvContent;
    @BindView(R.id.tv_pop_boost_use_btn)
    TextView tvBtn;
    @BindView(R.id.lv_pop_boost_use)
    LovePopView lovePopView;

    public Context context;
    public BoostInfoBean boostInfo;

    public SharedViewModel sharedViewModel;
    public boolean shouldPlayLove = true;
    public boolean pendingRefresh = true;

    public BoostInfoUseingPop(Context context, BoostInfoBean info) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        boostInfo = info;
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        bindBoostData();
    }

    private void onGotoClick(View v) {
        String url = (boostInfo.getButtonGotoUrl());
        UrlRouter.openUrl(context, url, false);
        dismiss();
    }

    public final void bindBoostData() {
        ForegroundColorSpan theme = new ForegroundColorSpan(Color.parseColor("#F76432"));
        tvContent.setText(MyApplication.buildStyledText(boostInfo.getContent(), theme));

        // The boost percent string is parsed as a float and saved under "RANDOM"; a non-numeric
        // string would throw NumberFormatException here.
        float random = Float.parseFloat(boostInfo.getBoostPercentNum());
        SPUtils.getInstance().put("RANDOM", random, false);

        int leftSeconds = boostInfo.getLeftSeconds();
        float totalSeconds = boostInfo.getTotalSeconds();
        // A total of 0 falls back to 5*60*6 = 1800 seconds, which keeps the division below from
        // dividing by zero.
        if (totalSeconds == 0 || totalSeconds == 0f) {
            totalSeconds = 5 * 60 * 6;
        }
        // Elapsed share as a whole percent: with total 1800 and left 1350, (1800 - 1350) / 1800 *
        // 100 = 25, and the animation then runs from 25 to 100 over 1350 * 1000 = 1,350,000 ms.
        int userProgress = (int) ((totalSeconds - leftSeconds) / totalSeconds * 100);
        boostView.setProgress(userProgress);
        boostView.setProgressColor(-5543177, -5674248, -7578124, -9941264, -5477384);
        boostView.startProgress(userProgress, 100, leftSeconds * 1000);
        boostView.setLabelText("UP TO");
        boostView.setOnChangeListener(new BoostView.OnChangeListener() {
            @Override
            public void onProgressChanged(float value, float max) {
                // The burst is started on the first progress callback only, then the flag blocks
                // it.
                if (shouldPlayLove) {
                    lovePopView.startBurstSpawn();
                    shouldPlayLove = false;
                }
                // On reaching max the status route is opened and the popup dismissed; clearing
                // pendingRefresh keeps later callbacks at max from repeating this.
                if (value == max) {
                    if (pendingRefresh) {
                        String url = "sjapp://boost.status.pop.html";
                        UrlRouter.openUrl(context, url, false);
                        dismiss();
                        pendingRefresh = false;
                    }
                }
            }
        });

        countdownView.start(boostInfo.getLeftSeconds() * 1000);
        tvBtn.setText(boostInfo.getButtonName());
        tvBtn.setOnClickListener(this::onGotoClick);
        // With no time left the view model is asked to refresh at once.
        if (boostInfo.getLeftSeconds() == 0) {
            sharedViewModel.refreshBoostInfo(true);
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_boost_useing_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (pendingRefresh) {
            sharedViewModel.refreshBoostInfo(true);
        }
        lovePopView.stopSpawning();

        ValueAnimator animator = boostView.getValueAnimator();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
