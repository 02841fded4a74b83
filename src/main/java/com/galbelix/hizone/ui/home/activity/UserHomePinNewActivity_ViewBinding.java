/*
 * Binds UserHomePinNewActivity's layout views onto its fields and hooks three views to click
 * handlers: the like-heart image to doDianZan, the go-chat image to doChatPrivateHer, and
 * rl_dynamic to doGoOtherMedal. Lookups start from a root view and throw if a required id is
 * missing or its view has the wrong type. The three clickable views are also kept in this object's
 * fields, so unbind can remove their listeners after clearing every activity field. unbind works
 * once and throws if called again. Here iv_erify_sign is bound as a plain field with no click
 * handler.
 */
package com.galbelix.hizone.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.MyGridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserHomePinNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  public UserHomePinNewActivity target;

  /**
   * The View fields cache the three click-bound views only so unbind can detach their listeners;
   * each stays non-null until unbind.
   */
  public View viewLikeHeart;

  public View viewGoChat;

  public View viewDynamic;

  @UiThread
  public UserHomePinNewActivity_ViewBinding(UserHomePinNewActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomePinNewActivity_ViewBinding(final UserHomePinNewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, naming the field from its description
    // string, when the id is absent or the view's class does not match.
    target.headerView = Utils.findRequiredView(source, R.id.view_header_comment_root, "field 'headerView'");
    target.flHeaderRightContainer = Utils.findRequiredView(source, R.id.fl_headerview_right_logo_container, "field 'flHeaderRightContainer'");
    target.ivHeaderLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_headerview_left_logo, "field 'ivHeaderLeftIcon'", ImageView.class);
    target.ivHeaderRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_headerview_right_logo, "field 'ivHeaderRightIcon'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_headerview_center_txt, "field 'tvHeaderTitle'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_act_home_avatar, "field 'civAvatar'", ImageView.class);
    target.ivVipHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'ivVipHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivErifySign = Utils.findRequiredViewAsType(source, R.id.iv_erify_sign, "field 'ivErifySign'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    // Found once untyped and then cast, so the field, the cached viewLikeHeart and the listener
    // all refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_act_home_like_heart, "field 'ivLikeHeart' and method 'doDianZan'");
    target.ivLikeHeart = Utils.castView(view, R.id.iv_act_home_like_heart, "field 'ivLikeHeart'", ImageView.class);
    viewLikeHeart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doDianZan(view);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_act_home_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvOdd = Utils.findRequiredViewAsType(source, R.id.tv_odd, "field 'tvOdd'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvSrman = Utils.findRequiredViewAsType(source, R.id.tv_srman, "field 'tvSrman'", TextView.class);
    target.rlOtherDynamic = Utils.findRequiredViewAsType(source, R.id.rl_other_dynamic, "field 'rlOtherDynamic'", RecyclerView.class);
    target.gvUserPhoto = Utils.findRequiredViewAsType(source, R.id.gv_user_photo, "field 'gvUserPhoto'", MyGridView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvPersonalSignature = Utils.findRequiredViewAsType(source, R.id.tv_personal_signature, "field 'tvPersonalSignature'", TextView.class);
    target.llPersonLabel = Utils.findRequiredViewAsType(source, R.id.ll_person_label, "field 'llPersonLabel'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.flowMineMylableSeleted = Utils.findRequiredViewAsType(source, R.id.flow_mine_mylable_seleted, "field 'flowMineMylableSeleted'", CustomTagFlowLayout.class);
    // ctButton, ivSendGift and fmGoChatOnline get no listener in this constructor, so unbind only
    // nulls them and has no listener of theirs to remove.
    target.ctButton = Utils.findRequiredViewAsType(source, R.id.ctl_act_user_home_chat_container, "field 'ctButton'", ConstraintLayout.class);
    target.tvUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tvUserContent'", TextView.class);
    target.tvCheckWechatCount = Utils.findRequiredViewAsType(source, R.id.tv_act_home_check_wechat_count, "field 'tvCheckWechatCount'", TextView.class);
    target.ivSendGift = Utils.findRequiredViewAsType(source, R.id.iv_act_home_give_gift, "field 'ivSendGift'", ImageView.class);
    // Same find-cast-cache pattern as the like-heart view; a missing iv_act_home_go_chat id throws
    // before any listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_act_home_go_chat, "field 'ivGochat' and method 'doChatPrivateHer'");
    target.ivGochat = Utils.castView(view, R.id.iv_act_home_go_chat, "field 'ivGochat'", ImageView.class);
    viewGoChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doChatPrivateHer(view);
      }
    });
    target.fmGoChatOnline = Utils.findRequiredViewAsType(source, R.id.fl_act_home_pin_bottom_chat_btn, "field 'fmGoChatOnline'", FrameLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_act_home_other_container, "field 'llContainer'", LinearLayout.class);
    // rl_dynamic is bound only to a method, so viewDynamic is the sole reference to it and the
    // activity has no matching field.
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'doGoOtherMedal'");
    viewDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doGoOtherMedal(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the activity in a local, since this.target is nulled before the fields are cleared.
    UserHomePinNewActivity target = this.target;
    // Throws on a second call before anything is modified, leaving the already-cleared state as it
    // was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references into the view tree; reading
    // these fields after unbind yields null.
    target.headerView = null;
    target.flHeaderRightContainer = null;
    target.ivHeaderLeftIcon = null;
    target.ivHeaderRightIcon = null;
    target.tvHeaderTitle = null;
    target.civAvatar = null;
    target.ivVipHead = null;
    target.tvName = null;
    target.ivErifySign = null;
    target.ivVip = null;
    target.ivLikeHeart = null;
    target.tvLikeNum = null;
    target.ivSex = null;
    target.tvOdd = null;
    target.tvEducation = null;
    target.tvHeight = null;
    target.tvProfession = null;
    target.tvSrman = null;
    target.rlOtherDynamic = null;
    target.gvUserPhoto = null;
    target.tvWeight = null;
    target.tvCity = null;
    target.tvPersonalSignature = null;
    target.llPersonLabel = null;
    target.tvAddress = null;
    target.flowMineMylableSeleted = null;
    target.ctButton = null;
    target.tvUserContent = null;
    target.tvCheckWechatCount = null;
    target.ivSendGift = null;
    target.ivGochat = null;
    target.fmGoChatOnline = null;
    target.llContainer = null;

    // Listeners are cleared through the cached views, which covers rl_dynamic, a view with no
    // field on the activity.
    viewLikeHeart.setOnClickListener(null);
    viewLikeHeart = null;
    viewGoChat.setOnClickListener(null);
    viewGoChat = null;
    viewDynamic.setOnClickListener(null);
    viewDynamic = null;
  }
}
