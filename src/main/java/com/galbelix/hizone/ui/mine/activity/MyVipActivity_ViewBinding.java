/*
 * Looks up each @BindView id of MyVipActivity in a source view and stores the casted view in the
 * matching field; unbind later sets those fields back to null. Binding must happen after the
 * activity's content view is set, because the one-argument constructor searches the window's decor
 * view. Fields built in code, such as the adapters and footerView, are never touched here.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Keeps the target only between binding and unbind; unbind uses a null target to detect a second
 * call.
 */
public class MyVipActivity_ViewBinding implements Unbinder {
  public MyVipActivity target;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Searches the whole window, so any id from the content layout or the shared header layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_act_vip_content, "field 'recyclerView'", RecyclerView.class);
    target.flMoreBtnContainer = Utils.findRequiredViewAsType(source, R.id.fl_act_vip_btn_container, "field 'flMoreBtnContainer'", FrameLayout.class);
    target.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_act_vip_more_btn, "field 'tvMoreBtn'", TextView.class);
    // Plain View fields use findRequiredView, which checks only that the view exists and skips the
    // class check.
    target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    target.ivHeaderviewLeftLogo = Utils.findRequiredViewAsType(source, R.id.iv_headerview_left_logo, "field 'ivHeaderviewLeftLogo'", ImageView.class);
    target.flHeaderviewLeftLogoContainer = Utils.findRequiredViewAsType(source, R.id.fl_headerview_left_logo_container, "field 'flHeaderviewLeftLogoContainer'", FrameLayout.class);
    target.tvHeaderviewSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_headerview_sub_title, "field 'tvHeaderviewSubTitle'", TextView.class);
    target.tvHeaderviewLeftTxt = Utils.findRequiredViewAsType(source, R.id.tv_headerview_left_txt, "field 'tvHeaderviewLeftTxt'", TextView.class);
    target.viewHeaderviewLeftTxtUnderLine = Utils.findRequiredView(source, R.id.view_headerview_left_txt_under_line, "field 'viewHeaderviewLeftTxtUnderLine'");
    target.tvHeaderviewCenterTxt = Utils.findRequiredViewAsType(source, R.id.tv_headerview_center_txt, "field 'tvHeaderviewCenterTxt'", TextView.class);
    target.ivHeaderviewCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_headerview_center_icon, "field 'ivHeaderviewCenterIcon'", ImageView.class);
    target.ivHeaderviewRightLogo = Utils.findRequiredViewAsType(source, R.id.iv_headerview_right_logo, "field 'ivHeaderviewRightLogo'", ImageView.class);
    target.flHeaderviewRightLogoContainer = Utils.findRequiredViewAsType(source, R.id.fl_headerview_right_logo_container, "field 'flHeaderviewRightLogoContainer'", FrameLayout.class);
    target.tvHeaderviewRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_headerview_right_txt, "field 'tvHeaderviewRightTxt'", TextView.class);
    target.viewHeaderCommentRoot = Utils.findRequiredViewAsType(source, R.id.view_header_comment_root, "field 'viewHeaderCommentRoot'", ConstraintLayout.class);
    target.viewActVipTopBack = Utils.findRequiredView(source, R.id.view_act_vip_top_back, "field 'viewActVipTopBack'");
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_act_vip_photo, "field 'civPhoto'", CircleImageView.class);
    target.ivPhotoLayer = Utils.findRequiredViewAsType(source, R.id.iv_act_vip_vip_layer, "field 'ivPhotoLayer'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_act_vip_name, "field 'tvName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_act_vip, "field 'progressBar'", ProgressBar.class);
    target.tvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_act_vip_des, "field 'tvVipDes'", TextView.class);
    target.tvisVipData = Utils.findRequiredViewAsType(source, R.id.tv_act_isvip_data, "field 'tvisVipData'", TextView.class);
    target.tvNoVipData = Utils.findRequiredViewAsType(source, R.id.tv_act_novip_data, "field 'tvNoVipData'", QMUIRoundButton.class);
    target.ctTop = Utils.findRequiredViewAsType(source, R.id.ct_act_vip_top, "field 'ctTop'", ConstraintLayout.class);
    target.rlGodness = Utils.findRequiredViewAsType(source, R.id.rl_act_vip_godness, "field 'rlGodness'", RelativeLayout.class);
    target.tvGodness = Utils.findRequiredViewAsType(source, R.id.tv_act_vip_godness, "field 'tvGodness'", TextView.class);
    target.tvGodnessBtn = Utils.findRequiredViewAsType(source, R.id.tv_act_vip_godness_btn, "field 'tvGodnessBtn'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    // A second call throws instead of clearing an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a repeated call fails at the check above.
    this.target = null;

    // After this, the activity's bound view fields are null; fields set in initAdapters keep their
    // values.
    target.recyclerView = null;
    target.flMoreBtnContainer = null;
    target.tvMoreBtn = null;
    target.positionView = null;
    target.ivHeaderviewLeftLogo = null;
    target.flHeaderviewLeftLogoContainer = null;
    target.tvHeaderviewSubTitle = null;
    target.tvHeaderviewLeftTxt = null;
    target.viewHeaderviewLeftTxtUnderLine = null;
    target.tvHeaderviewCenterTxt = null;
    target.ivHeaderviewCenterIcon = null;
    target.ivHeaderviewRightLogo = null;
    target.flHeaderviewRightLogoContainer = null;
    target.tvHeaderviewRightTxt = null;
    target.viewHeaderCommentRoot = null;
    target.viewActVipTopBack = null;
    target.civPhoto = null;
    target.ivPhotoLayer = null;
    target.tvName = null;
    target.progressBar = null;
    target.tvVipDes = null;
    target.tvisVipData = null;
    target.tvNoVipData = null;
    target.ctTop = null;
    target.rlGodness = null;
    target.tvGodness = null;
    target.tvGodnessBtn = null;
  }
}
