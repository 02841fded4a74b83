/*
 * Small drop-down menu with two actions for the user in `targetId`. Report opens `ReportActivity`
 * for that id, and also finishes the host activity when it is a `UserHomeOtherMvvmActivity`. Block
 * only passes the id to the listener. Both actions close the popup. The window is sized to its
 * content in `initEvents`, and the layout comes from `getLayoutId`.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.chats.activity.ReportActivity;
import com.galbelix.hizone.ui.mvvm.page.UserHomeOtherMvvmActivity;

import app.ui.BasePopupWindow2;

public class ReportDropPop extends BasePopupWindow2 {
    /**
     * Receives the id to block; the popup itself sends no request.
     */
    public interface OnBlockListener {
        void onBlock(String targetId);
    }

    @BindView(R.id.tv_pop_report_drop_block)
    TextView tvBlockBtn;
    @BindView(R.id.tv_pop_report_drop_report)
    TextView tvReportBtn;
    /**
     * Must be set before a click, since both actions read it as is; a null value is passed on
     * unchanged.
     */
    public String targetId;
    public OnBlockListener listener;

    public ReportDropPop(Activity activity) {
        super(activity);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // The window wraps its content in both directions.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public float getDimAlpha() {
        return 0.5f;
    }

    @OnClick(R.id.tv_pop_report_drop_report)
    public void doReport(View view) {
        // `activity` is inherited from the base class.
        ReportActivity.start(activity, targetId);
        // When reporting from that profile screen, the screen is finished after the report screen
        // is started.
        if(activity instanceof UserHomeOtherMvvmActivity){
            activity.finish();
        }
        dismiss();
    }

    @OnClick(R.id.tv_pop_report_drop_block)
    public void doBlock(View view) {
        // With no listener set, block only closes the popup.
        if (listener != null) {
            listener.onBlock(targetId);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_report_drop_layout;
    }

    public OnBlockListener getListener() {
        return listener;
    }

    public void setListener(OnBlockListener listener) {
        this.listener = listener;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
