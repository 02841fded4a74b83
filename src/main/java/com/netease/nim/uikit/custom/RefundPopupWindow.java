/*
 * Popup asking the user to confirm a refund, built on BasePopupWindow from the refund tip layout.
 * The constructor inflates the content first, then looks up both buttons and attaches this class
 * as their click handler, so the view lookups must follow setContentView. The confirm button hands
 * control to the registered OnRefundClickListener. The dismiss button, or a touch outside the
 * popup, closes it.
 */
package com.netease.nim.uikit.custom;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.netease.nim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description 退款提示弹窗
 */
public class RefundPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;

    public OnRefundClickListener listener;


    private Button btnRefund;
    private Button btnDismiss;

    public RefundPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.mContext = context;
        // 设置窗口外部点击消失
        setOutSideDismiss(true);
        bindView();
        bindListener();
    }

    private void bindListener() {
        btnRefund.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);

    }

    private void bindView() {
        btnRefund = findViewById(R.id.btn_refund_tip_sure);
        btnDismiss = findViewById(R.id.btn_refund_tip_dismiss);

    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setOnRefundClickListener(OnRefundClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_refund_tip_sure) {
            // Confirming calls the listener without closing the popup, so a listener has to be
            // registered through setOnRefundClickListener before this button is pressed.
            listener.onRefund();
        } else if (id == R.id.btn_refund_tip_dismiss) {
            this.dismiss();
        }
    }

    /**
     * 回调接口
     */
    public interface OnRefundClickListener {
        void onRefund();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_refund_tip_layout);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return getShowAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getDismissAnimation();
    }
}
