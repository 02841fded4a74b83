/*
 * Looks up each view of a MineFragment2 layout by resource id, stores it in the fragment's
 * matching field and attaches debounced click listeners that forward taps to the fragment's
 * handler methods. The constructor binds everything in one pass over the given root view; unbind
 * undoes it by nulling every field it set on the fragment and detaching every listener it
 * attached. The thirteen click-view fields exist so unbind can reach the clickable views again,
 * four of which have no field on the fragment. unbind may run only once per binding.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it back to null, which is how a second unbind is
   * detected.
   */
  public MineFragment2 target;

  /**
   * Each holds a view that got a click listener so unbind can remove it; they are set only in the
   * constructor and cleared only in unbind.
   */
  public View civPhotoClickView;
  public View llVerifyContainerClickView;
  public View llSettingsContainerClickView;
  public View ivRealVerifyClickView;
  public View ctlVisitorContainerClickView;
  public View llWechatClickView;
  public View llEditingMaterialsClickView;
  public View ctlVisitorContainerFemaleClickView;
  public View llShareClickView;
  public View ivEditDataClickView;
  public View rlDataClickView;
  public View clParentClickView;
  public View llServiceContainerClickView;

  /**
   * findRequiredView and castView throw IllegalStateException when an id is missing from source or
   * the view has another type, so the layout must contain every id below with the stated class.
   * The quoted strings only describe the field or method in that error message. Lookups run in
   * this fixed order, and the first failure stops binding with the fragment only partly filled.
   */
  @UiThread
  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view just long enough to cast it into the
    // fragment field, keep it in a click-view field and attach the listener.
    View view;
    target.tvFgMineVipDes = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_vip_des, "field 'tvFgMineVipDes'", TextView.class);
    target.tvFgMineOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_open_vip, "field 'tvFgMineOpenVip'", TextView.class);
    target.rlFgMineVip = Utils.findRequiredViewAsType(source, R.id.rl_fg_mine_vip, "field 'rlFgMineVip'", RelativeLayout.class);
    // One tap on the photo runs two handlers with the tapped view, doViewBigImage first and
    // editMyInfo second, always in that order.
    view = Utils.findRequiredView(source, R.id.civ_fg_mine_photo, "field 'civPhoto', method 'doViewBigImage', and method 'editMyInfo'");
    target.civPhoto = Utils.castView(view, R.id.civ_fg_mine_photo, "field 'civPhoto'", CircleImageView.class);
    civPhotoClickView = view;
    // DebouncingOnClickListener drops further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewBigImage(p0);
        target.editMyInfo(p0);
      }
    });
    target.civPhotoLayer = Utils.findRequiredViewAsType(source, R.id.civ_fg_mine_photo_layer, "field 'civPhotoLayer'", CircleImageView.class);
    target.tvPhotoLayer = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_photo_layer, "field 'tvPhotoLayer'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_name, "field 'tvName'", TextView.class);
    target.ivFgMineVip = Utils.findRequiredViewAsType(source, R.id.iv_fg_mine_vip, "field 'ivFgMineVip'", ImageView.class);
    target.tvFgMineMyhomepage = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_myhomepage, "field 'tvFgMineMyhomepage'", TextView.class);
    // These three fields are cast to TextView, so the layout must declare these ids as TextView or
    // a subclass, whatever the field names suggest.
    target.llMedalContainer = Utils.findRequiredViewAsType(source, R.id.ctl_fg_mine_medal_container, "field 'llMedalContainer'", TextView.class);
    target.viewGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_fg_mine_gift_container, "field 'viewGiftContainer'", TextView.class);
    target.llWalletContainer = Utils.findRequiredViewAsType(source, R.id.ll_fg_mine_wallet_container, "field 'llWalletContainer'", TextView.class);
    target.ivFgMineQuickBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_fg_mine_quick_bottom_bg, "field 'ivFgMineQuickBottomBg'", ImageView.class);
    target.ivQuickRecmAnim = Utils.findRequiredViewAsType(source, R.id.iv_fg_mine_quick_anim_img, "field 'ivQuickRecmAnim'", ImageView.class);
    target.tvQuickRecmPercent = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_quick_percent, "field 'tvQuickRecmPercent'", TextView.class);
    target.tvQuickRecmDoing = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_quick_doing, "field 'tvQuickRecmDoing'", TextView.class);
    target.tvQuickRecmDesc = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_quick_desc, "field 'tvQuickRecmDesc'", TextView.class);
    target.tvQuickRecmBtn = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_quick_btn, "field 'tvQuickRecmBtn'", TextView.class);
    target.cdvQuickRecm = Utils.findRequiredViewAsType(source, R.id.card_fg_mine_quick_recm, "field 'cdvQuickRecm'", CardView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_verify_status, "field 'tvVerifyStatus'", TextView.class);
    target.tvMedalStatus = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_medal_state, "field 'tvMedalStatus'", TextView.class);
    // This container and the real-verify icon bound further down both call doVerifyId, so either
    // tap starts the same handler.
    view = Utils.findRequiredView(source, R.id.ll_fg_mine_verify_container, "field 'llVerifyContainer' and method 'doVerifyId'");
    target.llVerifyContainer = Utils.castView(view, R.id.ll_fg_mine_verify_container, "field 'llVerifyContainer'", LinearLayout.class);
    llVerifyContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVerifyId(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_mine_settings_container, "field 'llSettingsContainer' and method 'doViewSettings'");
    target.llSettingsContainer = Utils.castView(view, R.id.ll_fg_mine_settings_container, "field 'llSettingsContainer'", LinearLayout.class);
    llSettingsContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewSettings(p0);
      }
    });
    // Bound for its field only; this binding attaches no listener to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_fg_mine_parent, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_mine_real_verify, "field 'ivFgMineRealVerify' and method 'doVerifyId'");
    target.ivFgMineRealVerify = Utils.castView(view, R.id.iv_fg_mine_real_verify, "field 'ivFgMineRealVerify'", ImageView.class);
    ivRealVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVerifyId(p0);
      }
    });
    target.ivFgMineVipSign = Utils.findRequiredViewAsType(source, R.id.iv_fg_mine_vip_sign, "field 'ivFgMineVipSign'", ImageView.class);
    target.ivFgMineQuickFlash = Utils.findRequiredViewAsType(source, R.id.iv_fg_mine_quick_flash, "field 'ivFgMineQuickFlash'", ImageView.class);
    target.tvFgMineVisitorNewCount = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_visitor_new_count, "field 'tvFgMineVisitorNewCount'", TextView.class);
    target.tvFgMineVisitorNewCountFemale = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_visitor_new_count_female, "field 'tvFgMineVisitorNewCountFemale'", TextView.class);
    target.tvFgMineVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_visitor_count, "field 'tvFgMineVisitorCount'", TextView.class);
    target.tvFgMineVisitorCountFemale = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_visitor_count_female, "field 'tvFgMineVisitorCountFemale'", TextView.class);
    target.tvCounpon = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_coupon, "field 'tvCounpon'", TextView.class);
    target.ivFgMineVisitorImg = Utils.findRequiredViewAsType(source, R.id.iv_fg_mine_visitor_img, "field 'ivFgMineVisitorImg'", ImageView.class);
    // The plain and the Female visitor containers call separate handlers, doViewVisitors here and
    // doViewVisitorsFemale below.
    view = Utils.findRequiredView(source, R.id.ctl_fg_mine_visitor_container, "field 'ctlFgMineVisitorContainer' and method 'doViewVisitors'");
    target.ctlFgMineVisitorContainer = Utils.castView(view, R.id.ctl_fg_mine_visitor_container, "field 'ctlFgMineVisitorContainer'", ConstraintLayout.class);
    ctlVisitorContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewVisitors(p0);
      }
    });
    target.tvFgMineWechatStatus = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_wechat_status, "field 'tvFgMineWechatStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_mine_wechat, "field 'llFgMineWechat' and method 'doMyweChat'");
    target.llFgMineWechat = Utils.castView(view, R.id.ll_fg_mine_wechat, "field 'llFgMineWechat'", LinearLayout.class);
    llWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doMyweChat(p0);
      }
    });
    target.ivRabRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_rab_red_envelope, "field 'ivRabRedEnvelope'", ImageView.class);
    target.flipperTipOff = Utils.findRequiredViewAsType(source, R.id.flipper_fg_mine_visitor_tip_off, "field 'flipperTipOff'", ViewFlipper.class);
    // editMyInfo is reached from five views in all: the photo, this row, the edit-data icon,
    // rl_data and cl_parent.
    view = Utils.findRequiredView(source, R.id.ll_fg_mine_editing_materials, "field 'llMineEditingMaterials' and method 'editMyInfo'");
    target.llMineEditingMaterials = Utils.castView(view, R.id.ll_fg_mine_editing_materials, "field 'llMineEditingMaterials'", LinearLayout.class);
    llEditingMaterialsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMyInfo(p0);
      }
    });
    target.tvMineEditingMaterialsContent = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_editing_materials_content, "field 'tvMineEditingMaterialsContent'", TextView.class);
    target.rl_women_content = Utils.findRequiredViewAsType(source, R.id.rl_women_content, "field 'rl_women_content'", RelativeLayout.class);
    target.tv_women_content = Utils.findRequiredViewAsType(source, R.id.tv_women_content, "field 'tv_women_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctl_fg_mine_visitor_container_female, "field 'ctlFgMineVisitorContainerFemale' and method 'doViewVisitorsFemale'");
    target.ctlFgMineVisitorContainerFemale = Utils.castView(view, R.id.ctl_fg_mine_visitor_container_female, "field 'ctlFgMineVisitorContainerFemale'", ConstraintLayout.class);
    ctlVisitorContainerFemaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewVisitorsFemale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_mine_share, "field 'll_fg_mine_share' and method 'doMyShare'");
    target.ll_fg_mine_share = Utils.castView(view, R.id.ll_fg_mine_share, "field 'll_fg_mine_share'", LinearLayout.class);
    llShareClickView = view;
    // doMyShare takes no argument, so unlike every other handler here it does not receive the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doMyShare();
      }
    });
    target.tvFgMineShareStatus = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_share_status, "field 'tvFgMineShareStatus'", TextView.class);
    target.llAddShareCode = Utils.findRequiredViewAsType(source, R.id.ll_fg_mine_add_code, "field 'llAddShareCode'", LinearLayout.class);
    // From here on the views are bound for clicks only and get no field on the fragment; the
    // click-view field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.iv_fg_mine_edit_data, "method 'editMyInfo'");
    ivEditDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMyInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'editMyInfo'");
    rlDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMyInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'editMyInfo'");
    clParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMyInfo(p0);
      }
    });
    // Last binding in the pass; doContactCustomService receives the tapped view.
    view = Utils.findRequiredView(source, R.id.ll_fg_mine_service_container, "method 'doContactCustomService'");
    llServiceContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doContactCustomService(p0);
      }
    });
  }

  /**
   * Must run once, while target is still set; a second call throws IllegalStateException. The
   * target field is cleared before anything else, so a repeated call is rejected even if a later
   * step failed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so the fragment stops
    // holding views of a layout that is going away; fragment code reading these fields afterwards
    // sees null.
    target.tvFgMineVipDes = null;
    target.tvFgMineOpenVip = null;
    target.rlFgMineVip = null;
    target.civPhoto = null;
    target.civPhotoLayer = null;
    target.tvPhotoLayer = null;
    target.tvName = null;
    target.ivFgMineVip = null;
    target.tvFgMineMyhomepage = null;
    target.llMedalContainer = null;
    target.viewGiftContainer = null;
    target.llWalletContainer = null;
    target.ivFgMineQuickBottomBg = null;
    target.ivQuickRecmAnim = null;
    target.tvQuickRecmPercent = null;
    target.tvQuickRecmDoing = null;
    target.tvQuickRecmDesc = null;
    target.tvQuickRecmBtn = null;
    target.cdvQuickRecm = null;
    target.tvVerifyStatus = null;
    target.tvMedalStatus = null;
    target.llVerifyContainer = null;
    target.llSettingsContainer = null;
    target.refreshLayout = null;
    target.ivFgMineRealVerify = null;
    target.ivFgMineVipSign = null;
    target.ivFgMineQuickFlash = null;
    target.tvFgMineVisitorNewCount = null;
    target.tvFgMineVisitorNewCountFemale = null;
    target.tvFgMineVisitorCount = null;
    target.tvFgMineVisitorCountFemale = null;
    target.tvCounpon = null;
    target.ivFgMineVisitorImg = null;
    target.ctlFgMineVisitorContainer = null;
    target.tvFgMineWechatStatus = null;
    target.llFgMineWechat = null;
    target.ivRabRedEnvelope = null;
    target.flipperTipOff = null;
    target.llMineEditingMaterials = null;
    target.tvMineEditingMaterialsContent = null;
    target.rl_women_content = null;
    target.tv_women_content = null;
    target.ctlFgMineVisitorContainerFemale = null;
    target.ll_fg_mine_share = null;
    target.tvFgMineShareStatus = null;
    target.llAddShareCode = null;

    // Removing each listener drops the view's reference to its anonymous listener, which holds the
    // fragment through the captured target. None of these fields is null here, because the
    // constructor either sets all thirteen or throws before a binding exists.
    civPhotoClickView.setOnClickListener(null);
    civPhotoClickView = null;
    llVerifyContainerClickView.setOnClickListener(null);
    llVerifyContainerClickView = null;
    llSettingsContainerClickView.setOnClickListener(null);
    llSettingsContainerClickView = null;
    ivRealVerifyClickView.setOnClickListener(null);
    ivRealVerifyClickView = null;
    ctlVisitorContainerClickView.setOnClickListener(null);
    ctlVisitorContainerClickView = null;
    llWechatClickView.setOnClickListener(null);
    llWechatClickView = null;
    llEditingMaterialsClickView.setOnClickListener(null);
    llEditingMaterialsClickView = null;
    ctlVisitorContainerFemaleClickView.setOnClickListener(null);
    ctlVisitorContainerFemaleClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    ivEditDataClickView.setOnClickListener(null);
    ivEditDataClickView = null;
    rlDataClickView.setOnClickListener(null);
    rlDataClickView = null;
    clParentClickView.setOnClickListener(null);
    clParentClickView = null;
    llServiceContainerClickView.setOnClickListener(null);
    llServiceContainerClickView = null;
  }
}
