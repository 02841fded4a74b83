/*
 * Holds typed references to seventeen views of the activity_login layout under its LinearLayout
 * root: a Button, a ConstraintLayout, a ClearableEditTextWithIcon, a VerificationCodeInputView, an
 * ImageView, a NestedScrollView, three RelativeLayouts and eight TextViews. Both inflate overloads
 * route into bind, which looks up each view by ID in a fixed order and builds the binding only
 * after every lookup succeeds. The first missing view stops the search and raises a
 * NullPointerException naming that view's resource, so any instance that exists has every field
 * non-null and tied to one view tree.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.VerificationCodeInputView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind casts the supplied view to LinearLayout, so
   * binding a view of another class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnActLoginJump;

  @NonNull
  public final ConstraintLayout ctlActLogin;

  @NonNull
  public final ClearableEditTextWithIcon etActLoginPhone;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final VerificationCodeInputView inputActLoginCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestscrollviewActLogin;

  @NonNull
  public final RelativeLayout rlActLoginPhone;

  @NonNull
  public final RelativeLayout rlActLoginReceiveCode;

  @NonNull
  public final TextView tvActLoginCode;

  @NonNull
  public final TextView tvActLoginHint;

  @NonNull
  public final TextView tvActLoginProtocol;

  @NonNull
  public final TextView tvActLoginRegon;

  @NonNull
  public final TextView tvActLoginTypeHint;

  @NonNull
  public final TextView tvActLoginTypeTitle;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvNumber;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnActLoginJump,
      @NonNull ConstraintLayout ctlActLogin, @NonNull ClearableEditTextWithIcon etActLoginPhone,
      @NonNull RelativeLayout headerLayout,
      @NonNull VerificationCodeInputView inputActLoginCode, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nestscrollviewActLogin,
      @NonNull RelativeLayout rlActLoginPhone,
      @NonNull RelativeLayout rlActLoginReceiveCode, @NonNull TextView tvActLoginCode,
      @NonNull TextView tvActLoginHint, @NonNull TextView tvActLoginProtocol,
      @NonNull TextView tvActLoginRegon, @NonNull TextView tvActLoginTypeHint,
      @NonNull TextView tvActLoginTypeTitle, @NonNull TextView tvErrorTip,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnActLoginJump = btnActLoginJump;
    this.ctlActLogin = ctlActLogin;
    this.etActLoginPhone = etActLoginPhone;
    this.headerLayout = headerLayout;
    this.inputActLoginCode = inputActLoginCode;
    this.ivBack = ivBack;
    this.nestscrollviewActLogin = nestscrollviewActLogin;
    this.rlActLoginPhone = rlActLoginPhone;
    this.rlActLoginReceiveCode = rlActLoginReceiveCode;
    this.tvActLoginCode = tvActLoginCode;
    this.tvActLoginHint = tvActLoginHint;
    this.tvActLoginProtocol = tvActLoginProtocol;
    this.tvActLoginRegon = tvActLoginRegon;
    this.tvActLoginTypeHint = tvActLoginTypeHint;
    this.tvActLoginTypeTitle = tvActLoginTypeTitle;
    this.tvErrorTip = tvErrorTip;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the layout params fit the parent's type, then
    // attaches by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID it is about to search for in id before the lookup. When a lookup
    // returns null and breaks out of this block, id still names the missing view for the error
    // below.
    missingId: {
      // Lookups run in field order, and the first absent view ends the search. A layout missing
      // several views therefore reports only the earliest of them.
      id = R.id.btn_act_login_jump;
      // The generic return value is cast at this assignment. A view that carries this ID but has
      // another class throws ClassCastException instead of breaking out.
      Button btnActLoginJump = ViewBindings.findChildViewById(rootView, id);
      if (btnActLoginJump == null) {
        break missingId;
      }

      id = R.id.ctl_act_login;
      ConstraintLayout ctlActLogin = ViewBindings.findChildViewById(rootView, id);
      if (ctlActLogin == null) {
        break missingId;
      }

      id = R.id.et_act_login_phone;
      ClearableEditTextWithIcon etActLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etActLoginPhone == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.input_act_login_code;
      VerificationCodeInputView inputActLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (inputActLoginCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nestscrollview_act_login;
      NestedScrollView nestscrollviewActLogin = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollviewActLogin == null) {
        break missingId;
      }

      id = R.id.rl_act_login_phone;
      RelativeLayout rlActLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlActLoginPhone == null) {
        break missingId;
      }

      id = R.id.rl_act_login_receive_code;
      RelativeLayout rlActLoginReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (rlActLoginReceiveCode == null) {
        break missingId;
      }

      id = R.id.tv_act_login_code;
      TextView tvActLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_act_login_hint;
      TextView tvActLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_act_login_protocol;
      TextView tvActLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvActLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_act_login_regon;
      TextView tvActLoginRegon = ViewBindings.findChildViewById(rootView, id);
      if (tvActLoginRegon == null) {
        break missingId;
      }

      id = R.id.tv_act_login_type_hint;
      TextView tvActLoginTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActLoginTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_act_login_type_title;
      TextView tvActLoginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActLoginTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root cast happens here, after
      // the searches.
      return new ActivityLoginBinding((LinearLayout) rootView, btnActLoginJump, ctlActLogin,
          etActLoginPhone, headerLayout, inputActLoginCode, ivBack, nestscrollviewActLogin,
          rlActLoginPhone, rlActLoginReceiveCode, tvActLoginCode, tvActLoginHint, tvActLoginProtocol,
          tvActLoginRegon, tvActLoginTypeHint, tvActLoginTypeTitle, tvErrorTip, tvNumber);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry.
    // For example, if tv_act_login_hint is absent, the first ten lookups succeed, the eleventh
    // breaks, and the message ends with ":id/tv_act_login_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
