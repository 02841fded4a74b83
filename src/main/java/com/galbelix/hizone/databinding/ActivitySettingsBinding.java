/*
 * Gives typed access to the views of the activity_settings layout: a LinearLayout root holding
 * three ImageViews, two ProgressBars, one Switch, seventeen TextViews and two plain Views. Both
 * inflate overloads inflate the layout, optionally attach it to a parent and then defer to bind,
 * which is also the entry point for a root inflated elsewhere. bind looks up all twenty-five
 * children in a fixed order and throws NullPointerException naming the first missing id, so a
 * finished binding never holds a null field. The constructor only copies references, so any check
 * on the views happens in bind, not in the constructor.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivActSetPrivacyAgreementIcon;

  @NonNull
  public final ImageView ivActSetPrivacyLogoutAccoundIcon;

  @NonNull
  public final ImageView ivActSetUserAgreementIcon;

  @NonNull
  public final ProgressBar pbarActSetUpdateCache;

  @NonNull
  public final ProgressBar pbarActSetUpdateVer;

  /**
   * Typed as android.widget.Switch, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Switch switchActSetFlashChat;

  @NonNull
  public final TextView tvActSetBadge;

  @NonNull
  public final TextView tvActSetBlocked;

  @NonNull
  public final TextView tvActSetCacheSize;

  @NonNull
  public final TextView tvActSetClearCache;

  @NonNull
  public final TextView tvActSetFeedback;

  @NonNull
  public final TextView tvActSetFlashChat;

  @NonNull
  public final TextView tvActSetLogout;

  @NonNull
  public final TextView tvActSetLogoutAccound;

  @NonNull
  public final TextView tvActSetMore;

  @NonNull
  public final TextView tvActSetPraise;

  @NonNull
  public final TextView tvActSetPrivacyAgreement;

  @NonNull
  public final TextView tvActSetRecommend;

  @NonNull
  public final TextView tvActSetRoam;

  @NonNull
  public final TextView tvActSetUserAgreement;

  @NonNull
  public final TextView tvActSetVerNum;

  @NonNull
  public final TextView tvActSetVersion;

  @NonNull
  public final TextView tvActSetWallet;

  /**
   * Typed only as View; callers get no subtype methods from this field or from view002 without a
   * cast.
   */
  @NonNull
  public final View view001;

  @NonNull
  public final View view002;

  /**
   * Takes twenty-five child views positionally, many of them TextViews side by side, so two
   * swapped arguments of the same type still compile; the order must match the field list, as the
   * call in bind does.
   */
  public ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActSetPrivacyAgreementIcon,
      @NonNull ImageView ivActSetPrivacyLogoutAccoundIcon,
      @NonNull ImageView ivActSetUserAgreementIcon, @NonNull ProgressBar pbarActSetUpdateCache,
      @NonNull ProgressBar pbarActSetUpdateVer, @NonNull Switch switchActSetFlashChat,
      @NonNull TextView tvActSetBadge, @NonNull TextView tvActSetBlocked,
      @NonNull TextView tvActSetCacheSize, @NonNull TextView tvActSetClearCache,
      @NonNull TextView tvActSetFeedback, @NonNull TextView tvActSetFlashChat,
      @NonNull TextView tvActSetLogout, @NonNull TextView tvActSetLogoutAccound,
      @NonNull TextView tvActSetMore, @NonNull TextView tvActSetPraise,
      @NonNull TextView tvActSetPrivacyAgreement, @NonNull TextView tvActSetRecommend,
      @NonNull TextView tvActSetRoam, @NonNull TextView tvActSetUserAgreement,
      @NonNull TextView tvActSetVerNum, @NonNull TextView tvActSetVersion,
      @NonNull TextView tvActSetWallet, @NonNull View view001, @NonNull View view002) {
    // Stores each argument as given with no null or type check; bind has already tested every
    // lookup before this runs.
    this.rootView = rootView;
    this.ivActSetPrivacyAgreementIcon = ivActSetPrivacyAgreementIcon;
    this.ivActSetPrivacyLogoutAccoundIcon = ivActSetPrivacyLogoutAccoundIcon;
    this.ivActSetUserAgreementIcon = ivActSetUserAgreementIcon;
    this.pbarActSetUpdateCache = pbarActSetUpdateCache;
    this.pbarActSetUpdateVer = pbarActSetUpdateVer;
    this.switchActSetFlashChat = switchActSetFlashChat;
    this.tvActSetBadge = tvActSetBadge;
    this.tvActSetBlocked = tvActSetBlocked;
    this.tvActSetCacheSize = tvActSetCacheSize;
    this.tvActSetClearCache = tvActSetClearCache;
    this.tvActSetFeedback = tvActSetFeedback;
    this.tvActSetFlashChat = tvActSetFlashChat;
    this.tvActSetLogout = tvActSetLogout;
    this.tvActSetLogoutAccound = tvActSetLogoutAccound;
    this.tvActSetMore = tvActSetMore;
    this.tvActSetPraise = tvActSetPraise;
    this.tvActSetPrivacyAgreement = tvActSetPrivacyAgreement;
    this.tvActSetRecommend = tvActSetRecommend;
    this.tvActSetRoam = tvActSetRoam;
    this.tvActSetUserAgreement = tvActSetUserAgreement;
    this.tvActSetVerNum = tvActSetVerNum;
    this.tvActSetVersion = tvActSetVersion;
    this.tvActSetWallet = tvActSetWallet;
    this.view001 = view001;
    this.view002 = view002;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so no cast is needed.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the root's layout_* attributes are therefore not turned
   * into layout params.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_act_set_privacy_agreement_icon;
      // findChildViewById searches only below rootView and returns null when no view has the id;
      // its result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here.
      ImageView ivActSetPrivacyAgreementIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActSetPrivacyAgreementIcon == null) {
        break missingId;
      }

      id = R.id.iv_act_set_privacy_logout_accound;
      // This field is filled from the id iv_act_set_privacy_logout_accound, so the layout must
      // keep exactly that id for the lookup to succeed.
      ImageView ivActSetPrivacyLogoutAccoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActSetPrivacyLogoutAccoundIcon == null) {
        break missingId;
      }

      id = R.id.iv_act_set_user_agreement_icon;
      ImageView ivActSetUserAgreementIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActSetUserAgreementIcon == null) {
        break missingId;
      }

      id = R.id.pbar_act_set_update_cache;
      ProgressBar pbarActSetUpdateCache = ViewBindings.findChildViewById(rootView, id);
      if (pbarActSetUpdateCache == null) {
        break missingId;
      }

      id = R.id.pbar_act_set_update_ver;
      ProgressBar pbarActSetUpdateVer = ViewBindings.findChildViewById(rootView, id);
      if (pbarActSetUpdateVer == null) {
        break missingId;
      }

      id = R.id.switch_act_set_flash_chat;
      // A view with this id that is not a Switch fails here with ClassCastException, not with the
      // missing-view error below.
      Switch switchActSetFlashChat = ViewBindings.findChildViewById(rootView, id);
      if (switchActSetFlashChat == null) {
        break missingId;
      }

      id = R.id.tv_act_set_badge;
      TextView tvActSetBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetBadge == null) {
        break missingId;
      }

      id = R.id.tv_act_set_blocked;
      TextView tvActSetBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetBlocked == null) {
        break missingId;
      }

      id = R.id.tv_act_set_cache_size;
      TextView tvActSetCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_act_set_clear_cache;
      TextView tvActSetClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetClearCache == null) {
        break missingId;
      }

      id = R.id.tv_act_set_feedback;
      TextView tvActSetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetFeedback == null) {
        break missingId;
      }

      id = R.id.tv_act_set_flash_chat;
      TextView tvActSetFlashChat = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetFlashChat == null) {
        break missingId;
      }

      id = R.id.tv_act_set_logout;
      TextView tvActSetLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetLogout == null) {
        break missingId;
      }

      id = R.id.tv_act_set_logout_accound;
      TextView tvActSetLogoutAccound = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetLogoutAccound == null) {
        break missingId;
      }

      id = R.id.tv_act_set_more;
      TextView tvActSetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetMore == null) {
        break missingId;
      }

      id = R.id.tv_act_set_praise;
      TextView tvActSetPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetPraise == null) {
        break missingId;
      }

      id = R.id.tv_act_set_privacy_agreement;
      TextView tvActSetPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_act_set_recommend;
      TextView tvActSetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetRecommend == null) {
        break missingId;
      }

      id = R.id.tv_act_set_roam;
      TextView tvActSetRoam = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetRoam == null) {
        break missingId;
      }

      id = R.id.tv_act_set_user_agreement;
      TextView tvActSetUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_act_set_ver_num;
      TextView tvActSetVerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetVerNum == null) {
        break missingId;
      }

      id = R.id.tv_act_set_version;
      TextView tvActSetVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetVersion == null) {
        break missingId;
      }

      id = R.id.tv_act_set_wallet;
      TextView tvActSetWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvActSetWallet == null) {
        break missingId;
      }

      id = R.id.view_act_set_001;
      // Declared as plain View, so any view class carrying view_act_set_001, and view_act_set_002
      // below, is accepted.
      View view001 = ViewBindings.findChildViewById(rootView, id);
      if (view001 == null) {
        break missingId;
      }

      id = R.id.view_act_set_002;
      View view002 = ViewBindings.findChildViewById(rootView, id);
      if (view002 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null; the arguments follow the
      // same order as the constructor's parameters.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivActSetPrivacyAgreementIcon,
          ivActSetPrivacyLogoutAccoundIcon, ivActSetUserAgreementIcon, pbarActSetUpdateCache,
          pbarActSetUpdateVer, switchActSetFlashChat, tvActSetBadge, tvActSetBlocked,
          tvActSetCacheSize, tvActSetClearCache, tvActSetFeedback, tvActSetFlashChat,
          tvActSetLogout, tvActSetLogoutAccound, tvActSetMore, tvActSetPraise,
          tvActSetPrivacyAgreement, tvActSetRecommend, tvActSetRoam, tvActSetUserAgreement,
          tvActSetVerNum, tvActSetVersion, tvActSetWallet, view001, view002);
    }
    // id names the first failed lookup, not every missing view: if tv_act_set_feedback and
    // tv_act_set_wallet are both missing, the block exits at feedback and the message names only
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
