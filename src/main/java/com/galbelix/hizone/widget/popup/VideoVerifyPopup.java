/*
 * Shows a video-verification prompt whose only action is its join button, which dismisses it. The
 * constructor inflates the layout through onCreateContentView, which binds the annotated fields
 * via ButterKnife, and then disables dismissal by outside touch.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;

import razerdp.basepopup.BasePopupWindow;

public class VideoVerifyPopup extends BasePopupWindow {

    @BindView(R.id.btn_pop_video_verify_join)
    TextView btnPopVideoVerifyJoin;
    @BindView(R.id.ctl_pop_video_verify_container)
    ConstraintLayout ctlPopVideoVerifyContainer;
    @BindView(R.id.tv_video_verify_type10_title)
    TextView tvVideoVerifyType10Title;//type10弹窗标题
    @BindView(R.id.tv_video_verify_des)
    TextView tvVideoVerifyDes;
    @BindView(R.id.ll_video_verify_icon)
    LinearLayout llVideoVerifyIcon;


    public VideoVerifyPopup(Context context) {
        super(context);
        // Must come before any use of the bound fields, because only onCreateContentView fills
        // them.
        setContentView(onCreateContentView());
        setOutSideDismiss(false);
        // The back key closes the popup only when MyApplication.isFeatureDisabled() returns true.
        setBackPressEnable(MyApplication.isFeatureDisabled());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_video_verify_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Wired by VideoVerifyPopup_ViewBinding, whose debounced listener calls this method for taps
     * on the join button.
     */
    @OnClick({R.id.btn_pop_video_verify_join})
    public void doNextStep() {
        dismiss();

    }
}
