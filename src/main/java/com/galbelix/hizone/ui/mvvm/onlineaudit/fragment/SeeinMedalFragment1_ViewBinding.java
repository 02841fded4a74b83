/*
 * Connects SeeinMedalFragment1 to its layout. The constructor looks up each view by id in the
 * source view and stores it in the fragment's fields, and unbind clears those fields again. Every
 * lookup is required, so a layout missing any of these ids fails during construction with the
 * field name in the message. Build this once per view and unbind once, because a second unbind
 * throws.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbelix.hizone.R;

/**
 * Holds the fragment until unbind. A null target marks the bindings as already cleared.
 */
public class SeeinMedalFragment1_ViewBinding implements Unbinder {
  public SeeinMedalFragment1 target;

  @UiThread
  public SeeinMedalFragment1_ViewBinding(SeeinMedalFragment1 target, View source) {
    this.target = target;

    // Typed lookups also check the view's class, so an id pointing at a different widget type
    // fails here rather than at first use. The order of lookups only decides which missing id is
    // reported first.
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_fg_dynamic_content, "field 'rlvContent'", RecyclerView.class);
    // Plain lookups, such as flRelocRoot, positionView and the underline view, are stored as View
    // with no type check.
    target.flRelocRoot = Utils.findRequiredView(source, R.id.fl_fg_medal_reloc_root, "field 'flRelocRoot'");
    target.tvRelocBtn = Utils.findRequiredViewAsType(source, R.id.tv_reloca_btn, "field 'tvRelocBtn'", TextView.class);
    target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    target.ivHeaderviewLeftLogo = Utils.findRequiredViewAsType(source, R.id.iv_headerview_left_logo, "field 'ivHeaderviewLeftLogo'", ImageView.class);
    target.flHeaderviewLeftLogoContainer = Utils.findRequiredViewAsType(source, R.id.fl_headerview_left_logo_container, "field 'flHeaderviewLeftLogoContainer'", FrameLayout.class);
    target.tvHeaderviewSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_headerview_sub_title, "field 'tvHeaderviewSubTitle'", TextView.class);
    target.tvHeaderviewLeftTxt = Utils.findRequiredViewAsType(source, R.id.tv_headerview_left_txt, "field 'tvHeaderviewLeftTxt'", TextView.class);
    target.tvHeaderviewRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_headerview_right_txt, "field 'tvHeaderviewRightTxt'", TextView.class);
    target.viewHeaderviewLeftTxtUnderLine = Utils.findRequiredView(source, R.id.view_headerview_left_txt_under_line, "field 'viewHeaderviewLeftTxtUnderLine'");
    target.tvHeaderviewCenterTxt = Utils.findRequiredViewAsType(source, R.id.tv_headerview_center_txt, "field 'tvHeaderviewCenterTxt'", TextView.class);
    target.ivHeaderviewCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_headerview_center_icon, "field 'ivHeaderviewCenterIcon'", ImageView.class);
    target.ivHeaderviewRightLogo = Utils.findRequiredViewAsType(source, R.id.iv_headerview_right_logo, "field 'ivHeaderviewRightLogo'", ImageView.class);
    target.flHeaderviewRightLogoContainer = Utils.findRequiredViewAsType(source, R.id.fl_headerview_right_logo_container, "field 'flHeaderviewRightLogoContainer'", FrameLayout.class);
    target.viewHeaderCommentRoot = Utils.findRequiredViewAsType(source, R.id.view_header_comment_root, "field 'viewHeaderCommentRoot'", ConstraintLayout.class);
    target.ivRelocaImg = Utils.findRequiredViewAsType(source, R.id.iv_reloca_img, "field 'ivRelocaImg'", ImageView.class);
    target.tvRelocaHint01 = Utils.findRequiredViewAsType(source, R.id.tv_reloca_hint_01, "field 'tvRelocaHint01'", TextView.class);
    target.ctlRequestLocationRoot = Utils.findRequiredViewAsType(source, R.id.ctl_request_location_root, "field 'ctlRequestLocationRoot'", ConstraintLayout.class);
    target.ctNetErrorView = Utils.findRequiredViewAsType(source, R.id.ctl_item_card_container, "field 'ctNetErrorView'", ConstraintLayout.class);
    // cv_empty is stored as the fragment's network-error card, which showLoadError and setMoments
    // hide.
    target.cvNetErrorView = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvNetErrorView'", CardView.class);
    target.tvErrorBtn = Utils.findRequiredViewAsType(source, R.id.tv_item_card_error_btn, "field 'tvErrorBtn'", TextView.class);
    target.tvErrorDes = Utils.findRequiredViewAsType(source, R.id.tv_item_card_error_desc, "field 'tvErrorDes'", TextView.class);
  }

  /**
   * Clears target before touching the fields, so a second call finds null and throws
   * IllegalStateException. The fragment must not read these view fields after this runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeeinMedalFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment stops holding views of the released layout. No click
    // listeners were set, so none are removed.
    target.rlvContent = null;
    target.flRelocRoot = null;
    target.tvRelocBtn = null;
    target.positionView = null;
    target.ivHeaderviewLeftLogo = null;
    target.flHeaderviewLeftLogoContainer = null;
    target.tvHeaderviewSubTitle = null;
    target.tvHeaderviewLeftTxt = null;
    target.tvHeaderviewRightTxt = null;
    target.viewHeaderviewLeftTxtUnderLine = null;
    target.tvHeaderviewCenterTxt = null;
    target.ivHeaderviewCenterIcon = null;
    target.ivHeaderviewRightLogo = null;
    target.flHeaderviewRightLogoContainer = null;
    target.viewHeaderCommentRoot = null;
    target.ivRelocaImg = null;
    target.tvRelocaHint01 = null;
    target.ctlRequestLocationRoot = null;
    target.ctNetErrorView = null;
    target.cvNetErrorView = null;
    target.tvErrorBtn = null;
    target.tvErrorDes = null;
  }
}
