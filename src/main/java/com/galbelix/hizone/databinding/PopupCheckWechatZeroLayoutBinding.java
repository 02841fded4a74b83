/*
 * Binds popup_check_wechat_zero_layout. After inflating, bind looks up five children by id in a
 * fixed order and wraps them, with the root ConstraintLayout, in final fields. One of these
 * children is itself a QMUIConstraintLayout container. The first id that is absent ends the
 * lookups and is named in a NullPointerException.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class PopupCheckWechatZeroLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPopCheckZeroWechat;

  /**
   * A child container, not the root: bind requires the view with this id to be a
   * QMUIConstraintLayout, while the root is cast to ConstraintLayout.
   */
  @NonNull
  public final QMUIConstraintLayout ctPopCheckZeroWechat;

  @NonNull
  public final ImageView ivPopCheckZeroClose;

  @NonNull
  public final ImageView ivPopCheckZeroWechat;

  @NonNull
  public final TextView tvPopCheckZeroWechatTitle;

  /**
   * Assigns the fields without checks; bind guarantees each argument is non-null.
   */
  public PopupCheckWechatZeroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPopCheckZeroWechat,
      @NonNull QMUIConstraintLayout ctPopCheckZeroWechat, @NonNull ImageView ivPopCheckZeroClose,
      @NonNull ImageView ivPopCheckZeroWechat, @NonNull TextView tvPopCheckZeroWechatTitle) {
    this.rootView = rootView;
    this.btnPopCheckZeroWechat = btnPopCheckZeroWechat;
    this.ctPopCheckZeroWechat = ctPopCheckZeroWechat;
    this.ivPopCheckZeroClose = ivPopCheckZeroClose;
    this.ivPopCheckZeroWechat = ivPopCheckZeroWechat;
    this.tvPopCheckZeroWechatTitle = tvPopCheckZeroWechatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckWechatZeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckWechatZeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; a given parent only affects the root's layout params.
    View root = inflater.inflate(R.layout.popup_check_wechat_zero_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckWechatZeroLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out of this block, bypassing the constructor call at its end.
    missingId: {
      id = R.id.btn_pop_check_zero_wechat;
      Button btnPopCheckZeroWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCheckZeroWechat == null) {
        break missingId;
      }

      // Order matters for the error: with both the button and this container missing, bind reports
      // btn_pop_check_zero_wechat, because the button is checked first.
      id = R.id.ct_pop_check_zero_wechat;
      QMUIConstraintLayout ctPopCheckZeroWechat = ViewBindings.findChildViewById(rootView, id);
      if (ctPopCheckZeroWechat == null) {
        break missingId;
      }

      id = R.id.iv_pop_check_zero_close;
      ImageView ivPopCheckZeroClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopCheckZeroClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_check_zero_wechat;
      ImageView ivPopCheckZeroWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivPopCheckZeroWechat == null) {
        break missingId;
      }

      id = R.id.tv_pop_check_zero_wechat_title;
      TextView tvPopCheckZeroWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCheckZeroWechatTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a root of another class
      // throws ClassCastException at this point.
      return new PopupCheckWechatZeroLayoutBinding((ConstraintLayout) rootView,
          btnPopCheckZeroWechat, ctPopCheckZeroWechat, ivPopCheckZeroClose, ivPopCheckZeroWechat,
          tvPopCheckZeroWechatTitle);
    }
    // id is the failed lookup's id; getResourceName expands it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
