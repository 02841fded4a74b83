/*
 * Shows a confirm popup with a banner, a title, a styled description, a two-line confirm button
 * and a toggle whose state starts as selected. bindData fills the views from a CheckWechatBean and
 * installs every click handler, so it must run before the popup is shown. showSimplePopup instead
 * hides the description and the close button, and makes the confirm button only dismiss. In the
 * full form, confirm passes the current toggle state to the CheckWeChatListener and then closes.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.CheckWechatBean;
import com.galbelix.hizone.widget.RoundAngleImageView;

import app.common.SpanBuilder;

import razerdp.basepopup.BasePopupWindow;

/**
 * @des 检测微信弹窗
 */
public class CheckWeChatPop extends BasePopupWindow {
    @BindView(R.id.iv_pop_check_wechat)
    RoundAngleImageView ivWechat;
    @BindView(R.id.tv_pop_check_wechat_title)
    TextView tvWechatTitle;
    @BindView(R.id.tv_pop_check_wechat_des)
    TextView tvWechatDes;
    @BindView(R.id.btn_pop_check_wechat)
    Button btnWechat;
    @BindView(R.id.btn_pop_check_wechat_close)
    TextView btnWechatClose;
    @BindView(R.id.ll_pop_check_wechat_select)
    LinearLayout llSelected;
    @BindView(R.id.iv_pop_check_wechat_select_img)
    ImageView ivSelected;
    public CheckWeChatListener listener;
    /**
     * Starts true; each tap on llSelected flips it and redraws the icon.
     */
    public boolean selected = true;
    public Context context;

    public CheckWeChatPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.popup_check_wechat_layout);
        ButterKnife.bind(this, v);
        return v;
    }

    public void bindData(CheckWechatBean checkWechatBean) {
        int color = ContextCompat.getColor(context, R.color.color_fe5435);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // With a null bean the content is skipped, but the close button is still made visible and
        // all handlers are still installed.
        if (checkWechatBean != null) {
            Glide.with(context)
                    .load(checkWechatBean.getBannerUrl())
                    .into(ivWechat);
            tvWechatTitle.setText(checkWechatBean.getPopTitle());
            tvWechatDes.setText(MyApplication.buildStyledText(checkWechatBean.getNumDesc(),span));
            SpanBuilder builder = new SpanBuilder();
            // The confirm label is the button name at full size, a line break, then the sub-name
            // at 0.7 of the text size.
            builder.appendScaled(checkWechatBean.getUseButtonName(), 1f)
                    .appendPlain("\n")
                    .appendScaled(checkWechatBean.getUseButtonSub(), 0.7f);
            btnWechat.setText(builder.build());
            btnWechatClose.setText(checkWechatBean.getCancelButtonName());
        }
        btnWechatClose.setVisibility(View.VISIBLE);
        btnWechat.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        btnWechatClose.setOnClickListener(v -> {
            onCloseClick(v);
        });
        llSelected.setOnClickListener(v -> {
            onSelectClick(v);
        });
    }

    /**
     * Replaces the confirm handler with a plain dismiss, so the listener is not called; if
     * bindData ran earlier, its confirm handler is overwritten here.
     */
    public void showSimplePopup() {
        tvWechatDes.setVisibility(View.GONE);
        btnWechatClose.setVisibility(View.GONE);
        btnWechat.setOnClickListener(v -> {
            onCancelClick(v);
        });
        showPopupWindow();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSelectClick(View v) {
        selected = !selected;
        updateSelectIcon();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        listener.onConfirm(selected);
        dismiss();
    }

    /**
     * Runs only after a toggle, so until the first tap the icon is whatever the layout shows.
     * Selected loads icon_vip_selected, and unselected loads icon_check_green_unselected.
     */
    public final void updateSelectIcon() {
        if (selected) {
            Glide.with(context)
                    .load(R.mipmap.icon_vip_selected)
                    .into(ivSelected);
        } else {
            Glide.with(context)
                    .load(R.mipmap.icon_check_green_unselected)
                    .into(ivSelected);
        }
    }

    public void setListener(CheckWeChatListener listener) {
        this.listener = listener;
    }

    public interface CheckWeChatListener {
        void onConfirm(boolean selected);
    }
}
