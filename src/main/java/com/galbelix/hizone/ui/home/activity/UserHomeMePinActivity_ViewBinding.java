/*
 * Binds the views of UserHomeMePinActivity's layout onto the activity's fields and wires eight
 * clickable views to its handler methods, then undoes both in unbind. The constructor looks up
 * each view by resource id under a root view and fails fast if a required view is missing or has
 * the wrong type. Views that also carry a click handler are cached in this object's View fields,
 * so unbind can later detach their listeners. Construction belongs on the UI thread after the
 * layout is set, and unbind works once: a second call throws because target is already null.
 */
package com.galbelix.hizone.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.MyGridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserHomeMePinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null doubles as the
   * marker that bindings were already cleared.
   */
  public UserHomeMePinActivity target;

  /**
   * Each cached View below is a click-bound view, kept only so unbind can clear its listener; all
   * are non-null from the end of construction until unbind.
   */
  public View viewWeigh;

  public View viewVerifySign;

  public View viewCity;

  public View viewUpPhoto;

  public View viewEditData;

  public View viewData;

  public View viewDynamic;

  public View viewUpMessage;

  @UiThread
  public UserHomeMePinActivity_ViewBinding(UserHomeMePinActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeMePinActivity_ViewBinding(final UserHomeMePinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field from this description string
    // when the id is absent; findRequiredViewAsType also throws when the found view is not the
    // given class.
    target.headerView = Utils.findRequiredView(source, R.id.view_header_comment_root, "field 'headerView'");
    target.flHeaderRightContainer = Utils.findRequiredView(source, R.id.fl_headerview_right_logo_container, "field 'flHeaderRightContainer'");
    target.ivHeaderLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_headerview_left_logo, "field 'ivHeaderLeftIcon'", ImageView.class);
    target.ivHeaderRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_headerview_right_logo, "field 'ivHeaderRightIcon'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_headerview_center_txt, "field 'tvHeaderTitle'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_act_home_avatar, "field 'civAvatar'", ImageView.class);
    target.ivVipHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'ivVipHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A view bound to both a field and a method is found once untyped and then cast, so the same
    // instance ends up in the field, the cache and the listener.
    view = Utils.findRequiredView(source, R.id.iv_erify_sign, "field 'ivErifySign' and method 'doVerifyId'");
    target.ivErifySign = Utils.castView(view, R.id.iv_erify_sign, "field 'ivErifySign'", ImageView.class);
    viewVerifySign = view;
    // Clicks go through DebouncingOnClickListener, so handlers receive doClick rather than onClick.
    // The listener captures the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doVerifyId(view);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvOdd = Utils.findRequiredViewAsType(source, R.id.tv_odd, "field 'tvOdd'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvSrman = Utils.findRequiredViewAsType(source, R.id.tv_srman, "field 'tvSrman'", TextView.class);
    target.rlOtherDynamic = Utils.findRequiredViewAsType(source, R.id.rl_other_dynamic, "field 'rlOtherDynamic'", RecyclerView.class);
    target.gvUserPhoto = Utils.findRequiredViewAsType(source, R.id.gv_user_photo, "field 'gvUserPhoto'", MyGridView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // ll_weigh, ll_city, rl_data, iv_fg_mine_edit_data and rl_up_message all route to editMyInfo,
    // so the View argument is the only thing that tells those clicks apart.
    view = Utils.findRequiredView(source, R.id.ll_weigh, "field 'll_weigh' and method 'editMyInfo'");
    target.ll_weigh = Utils.castView(view, R.id.ll_weigh, "field 'll_weigh'", LinearLayout.class);
    viewWeigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editMyInfo(view);
      }
    });
    target.tvUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tvUserContent'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'editMyInfo'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editMyInfo(view);
      }
    });
    target.tvPersonalSignature = Utils.findRequiredViewAsType(source, R.id.tv_personal_signature, "field 'tvPersonalSignature'", TextView.class);
    target.llPersonLabel = Utils.findRequiredViewAsType(source, R.id.ll_person_label, "field 'llPersonLabel'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.flowMineMylableSeleted = Utils.findRequiredViewAsType(source, R.id.flow_mine_mylable_seleted, "field 'flowMineMylableSeleted'", CustomTagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data' and method 'editMyInfo'");
    target.rl_data = Utils.castView(view, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    viewData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editMyInfo(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up_photo, "field 'rlUpPhoto' and method 'upPhoto'");
    target.rlUpPhoto = Utils.castView(view, R.id.rl_up_photo, "field 'rlUpPhoto'", RelativeLayout.class);
    viewUpPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.upPhoto(view);
      }
    });
    target.ll_frind = Utils.findRequiredViewAsType(source, R.id.ll_frind, "field 'll_frind'", LinearLayout.class);
    target.tv_up_photo = Utils.findRequiredViewAsType(source, R.id.tv_up_photo, "field 'tv_up_photo'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_act_home_me_container, "field 'llContainer'", LinearLayout.class);
    // rl_dynamic, iv_fg_mine_edit_data and rl_up_message are bound only to methods, so the
    // activity has no field for them and the View fields here hold the only reference.
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'doGoOtherMedal'");
    viewDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doGoOtherMedal(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_mine_edit_data, "method 'editMyInfo'");
    viewEditData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editMyInfo(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up_message, "method 'editMyInfo'");
    viewUpMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editMyInfo(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the field clears below can still
    // reach the activity.
    UserHomeMePinActivity target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; activity code that
    // reads these fields after unbind sees null.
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
    target.ivSex = null;
    target.tvOdd = null;
    target.tvEducation = null;
    target.tvHeight = null;
    target.tvProfession = null;
    target.tvSrman = null;
    target.rlOtherDynamic = null;
    target.gvUserPhoto = null;
    target.tvWeight = null;
    target.ll_weigh = null;
    target.tvUserContent = null;
    target.tvCity = null;
    target.ll_city = null;
    target.tvPersonalSignature = null;
    target.llPersonLabel = null;
    target.tvAddress = null;
    target.flowMineMylableSeleted = null;
    target.rl_data = null;
    target.rlUpPhoto = null;
    target.ll_frind = null;
    target.tv_up_photo = null;
    target.llContainer = null;

    // Listeners are removed through the cached views rather than the activity's fields, because
    // method-only views such as rl_dynamic have no field on the activity.
    viewVerifySign.setOnClickListener(null);
    viewVerifySign = null;
    viewWeigh.setOnClickListener(null);
    viewWeigh = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewData.setOnClickListener(null);
    viewData = null;
    viewUpPhoto.setOnClickListener(null);
    viewUpPhoto = null;
    viewDynamic.setOnClickListener(null);
    viewDynamic = null;
    viewEditData.setOnClickListener(null);
    viewEditData = null;
    viewUpMessage.setOnClickListener(null);
    viewUpMessage = null;
  }
}
