/*
 * Fills each annotated view field of the success popup from the inflated layout and clears those
 * fields again on unbind. ButterKnife.bind in the popup's onCreateContentView creates this binder.
 * No click bindings are made here, because the popup sets all of its listeners in its own code.
 * unbind may run only once.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import butterknife.internal.Utils;

public class QuickRecSuccessPopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  public QuickRecSuccessPopup target;

  @UiThread
  public QuickRecSuccessPopup_ViewBinding(QuickRecSuccessPopup target, View source) {
    this.target = target;

    // The divider is kept as a plain View, so no type check is made, but a missing id still
    // throws.
    target.viewPqrsHLine = Utils.findRequiredView(source, R.id.view_pqrs_h_line, "field 'viewPqrsHLine'");
    // Each typed lookup throws if the id is absent or its view is not of the stated class. The
    // layout must therefore use exactly these widget types, including CustomTagFlowLayout and
    // RoundAngleImageFourView.
    target.flowQprsData = Utils.findRequiredViewAsType(source, R.id.flow_qprs_data, "field 'flowQprsData'", CustomTagFlowLayout.class);
    target.ivFgHomeQuickBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_fg_home_quick_bottom_bg, "field 'ivFgHomeQuickBottomBg'", ImageView.class);
    target.ivFgHomeQuickAnimImg = Utils.findRequiredViewAsType(source, R.id.iv_fg_home_quick_anim_img, "field 'ivFgHomeQuickAnimImg'", ImageView.class);
    target.ivFgMineQuickFlash = Utils.findRequiredViewAsType(source, R.id.iv_fg_mine_quick_flash, "field 'ivFgMineQuickFlash'", ImageView.class);
    target.ivFgHomeQuickSuperRecommend = Utils.findRequiredViewAsType(source, R.id.iv_fg_home_quick_super_recommend, "field 'ivFgHomeQuickSuperRecommend'", ImageView.class);
    target.ivFgHomeCardQuickRec = Utils.findRequiredViewAsType(source, R.id.iv_fg_home_card_quick_rec, "field 'ivFgHomeCardQuickRec'", ConstraintLayout.class);
    target.cardPopQuickSuccess = Utils.findRequiredViewAsType(source, R.id.card_pop_quick_success, "field 'cardPopQuickSuccess'", CardView.class);
    target.tvPopQuickBtn = Utils.findRequiredViewAsType(source, R.id.tv_pop_quick_btn, "field 'tvPopQuickBtn'", TextView.class);
    target.tvSelectedSuccess = Utils.findRequiredViewAsType(source, R.id.tv_pop_quick_success, "field 'tvSelectedSuccess'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pqrs_user_avatar, "field 'ivAvatar'", RoundAngleImageFourView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_pqrs_user_name, "field 'tvUserName'", TextView.class);
    target.ivRealAuth = Utils.findRequiredViewAsType(source, R.id.iv_pqrs_video_auth, "field 'ivRealAuth'", ImageView.class);
    target.ivVipAuth = Utils.findRequiredViewAsType(source, R.id.iv_pqrs_vip_auth, "field 'ivVipAuth'", ImageView.class);
    target.ctContainer = Utils.findRequiredViewAsType(source, R.id.ct_pop_quick_container, "field 'ctContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickRecSuccessPopup target = this.target;
    // Guards against a second unbind, since the fields were already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be released while the popup object still exists. After
    // this, any use of these fields inside the popup finds null.
    target.viewPqrsHLine = null;
    target.flowQprsData = null;
    target.ivFgHomeQuickBottomBg = null;
    target.ivFgHomeQuickAnimImg = null;
    target.ivFgMineQuickFlash = null;
    target.ivFgHomeQuickSuperRecommend = null;
    target.ivFgHomeCardQuickRec = null;
    target.cardPopQuickSuccess = null;
    target.tvPopQuickBtn = null;
    target.tvSelectedSuccess = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.ivRealAuth = null;
    target.ivVipAuth = null;
    target.ctContainer = null;
  }
}
