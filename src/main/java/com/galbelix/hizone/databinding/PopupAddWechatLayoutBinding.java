/*
 * Binds the add-WeChat popup layout, which has ten required child views including a check box and
 * a ClearEditText, to typed fields. Callers obtain an instance through inflate, which loads
 * R.layout.popup_add_wechat_layout, or through bind on a tree they already have. bind walks the
 * ids in a fixed order. It either returns a fully populated binding or throws on the first absent
 * view, so a caller never holds a binding with a missing field. Every field is final, so a binding
 * stays tied to the one view tree it was created from.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ClearEditText;

public final class PopupAddWechatLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPopAddWechat;

  @NonNull
  public final CheckBox cbPopAddWechat;

  @NonNull
  public final ClearEditText etPopAddWechat;

  @NonNull
  public final ImageView ivPopAddWechat;

  @NonNull
  public final ImageView ivPopAddWechatClose;

  @NonNull
  public final RelativeLayout rlPopAddWechatCb;

  @NonNull
  public final TextView tvPopAddWechat;

  @NonNull
  public final TextView tvPopAddWechatDes;

  @NonNull
  public final TextView tvPopAddWechatReason;

  @NonNull
  public final TextView tvPopAddWechatTitle;

  /**
   * The constructor only records the references. Consistency with the layout is established by
   * bind, not here.
   */
  public PopupAddWechatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPopAddWechat, @NonNull CheckBox cbPopAddWechat,
      @NonNull ClearEditText etPopAddWechat, @NonNull ImageView ivPopAddWechat,
      @NonNull ImageView ivPopAddWechatClose, @NonNull RelativeLayout rlPopAddWechatCb,
      @NonNull TextView tvPopAddWechat, @NonNull TextView tvPopAddWechatDes,
      @NonNull TextView tvPopAddWechatReason, @NonNull TextView tvPopAddWechatTitle) {
    this.rootView = rootView;
    this.btnPopAddWechat = btnPopAddWechat;
    this.cbPopAddWechat = cbPopAddWechat;
    this.etPopAddWechat = etPopAddWechat;
    this.ivPopAddWechat = ivPopAddWechat;
    this.ivPopAddWechatClose = ivPopAddWechatClose;
    this.rlPopAddWechatCb = rlPopAddWechatCb;
    this.tvPopAddWechat = tvPopAddWechat;
    this.tvPopAddWechatDes = tvPopAddWechatDes;
    this.tvPopAddWechatReason = tvPopAddWechatReason;
    this.tvPopAddWechatTitle = tvPopAddWechatTitle;
  }

  /**
   * Returns the ConstraintLayout at the top of the popup; every field view is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving layout params to whoever later adds the
   * root to a container.
   */
  @NonNull
  public static PopupAddWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is deferred to addView
    // so that bind always receives the popup root itself. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_add_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddWechatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each of the ten checks exit to the shared error path, with id already
    // pointing at the view that was not found.
    missingId: {
      id = R.id.btn_pop_add_wechat;
      Button btnPopAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnPopAddWechat == null) {
        break missingId;
      }

      id = R.id.cb_pop_add_wechat;
      CheckBox cbPopAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbPopAddWechat == null) {
        break missingId;
      }

      // The view at et_pop_add_wechat must be a ClearEditText or a subclass of it; a plain
      // EditText there throws ClassCastException on this assignment.
      id = R.id.et_pop_add_wechat;
      ClearEditText etPopAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (etPopAddWechat == null) {
        break missingId;
      }

      id = R.id.iv_pop_add_wechat;
      ImageView ivPopAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAddWechat == null) {
        break missingId;
      }

      id = R.id.iv_pop_add_wechat_close;
      ImageView ivPopAddWechatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAddWechatClose == null) {
        break missingId;
      }

      // This looks up the RelativeLayout by its own id, rl_pop_add_wechat_cb; it is bound
      // independently of cbPopAddWechat, and no nesting between the two is checked.
      id = R.id.rl_pop_add_wechat_cb;
      RelativeLayout rlPopAddWechatCb = ViewBindings.findChildViewById(rootView, id);
      if (rlPopAddWechatCb == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat;
      TextView tvPopAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAddWechat == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat_des;
      TextView tvPopAddWechatDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAddWechatDes == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat_reason;
      TextView tvPopAddWechatReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAddWechatReason == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat_title;
      TextView tvPopAddWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAddWechatTitle == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The only remaining failure is a root that is
      // not a ConstraintLayout, which the cast reports as ClassCastException.
      return new PopupAddWechatLayoutBinding((ConstraintLayout) rootView, btnPopAddWechat,
          cbPopAddWechat, etPopAddWechat, ivPopAddWechat, ivPopAddWechatClose, rlPopAddWechatCb,
          tvPopAddWechat, tvPopAddWechatDes, tvPopAddWechatReason, tvPopAddWechatTitle);
    }
    // For example, if the first nine views resolve and tv_pop_add_wechat_title does not, id is
    // R.id.tv_pop_add_wechat_title. The thrown message then carries its name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
