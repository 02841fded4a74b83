/*
 * Binds popup_check_wechat_layout. inflate produces a tree with a ConstraintLayout root and passes
 * it to bind. bind finds seven children by id, in a fixed order, including a RoundAngleImageView
 * from the app's widget package. If any child is absent, bind throws a NullPointerException naming
 * the first one missing. Otherwise it returns an object whose final fields keep those views for
 * the caller.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageView;

public final class PopupCheckWechatLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPopCheckWechat;

  /**
   * bind requires the view with id btn_pop_check_wechat_close to be a TextView; another class
   * fails at the cast in bind.
   */
  @NonNull
  public final TextView btnPopCheckWechatClose;

  /**
   * Must be a RoundAngleImageView in the layout; a plain ImageView under this id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivPopCheckWechat;

  @NonNull
  public final ImageView ivPopCheckWechatSelectImg;

  /**
   * A LinearLayout container; the select image is a separate field, found by its own id rather
   * than through this container.
   */
  @NonNull
  public final LinearLayout llPopCheckWechatSelect;

  @NonNull
  public final TextView tvPopCheckWechatDes;

  @NonNull
  public final TextView tvPopCheckWechatTitle;

  /**
   * Only stores the references; the null checks all happen in bind before this constructor is
   * reached.
   */
  public PopupCheckWechatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPopCheckWechat, @NonNull TextView btnPopCheckWechatClose,
      @NonNull RoundAngleImageView ivPopCheckWechat, @NonNull ImageView ivPopCheckWechatSelectImg,
      @NonNull LinearLayout llPopCheckWechatSelect, @NonNull TextView tvPopCheckWechatDes,
      @NonNull TextView tvPopCheckWechatTitle) {
    this.rootView = rootView;
    this.btnPopCheckWechat = btnPopCheckWechat;
    this.btnPopCheckWechatClose = btnPopCheckWechatClose;
    this.ivPopCheckWechat = ivPopCheckWechat;
    this.ivPopCheckWechatSelectImg = ivPopCheckWechatSelectImg;
    this.llPopCheckWechatSelect = llPopCheckWechatSelect;
    this.tvPopCheckWechatDes = tvPopCheckWechatDes;
    this.tvPopCheckWechatTitle = tvPopCheckWechatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the inflater always returns the unattached root, and adding
    // is done below.
    View root = inflater.inflate(R.layout.popup_check_wechat_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckWechatLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw.
    missingId: {
      id = R.id.btn_pop_check_wechat;
      Button btnPopCheckWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCheckWechat == null) {
        break missingId;
      }

      id = R.id.btn_pop_check_wechat_close;
      TextView btnPopCheckWechatClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCheckWechatClose == null) {
        break missingId;
      }

      // Because lookups run in this order, a layout lacking both the rounded image and the title
      // is reported as missing iv_pop_check_wechat.
      id = R.id.iv_pop_check_wechat;
      RoundAngleImageView ivPopCheckWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivPopCheckWechat == null) {
        break missingId;
      }

      id = R.id.iv_pop_check_wechat_select_img;
      ImageView ivPopCheckWechatSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopCheckWechatSelectImg == null) {
        break missingId;
      }

      id = R.id.ll_pop_check_wechat_select;
      LinearLayout llPopCheckWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPopCheckWechatSelect == null) {
        break missingId;
      }

      id = R.id.tv_pop_check_wechat_des;
      TextView tvPopCheckWechatDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCheckWechatDes == null) {
        break missingId;
      }

      id = R.id.tv_pop_check_wechat_title;
      TextView tvPopCheckWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCheckWechatTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a root of
      // another type fails here with ClassCastException.
      return new PopupCheckWechatLayoutBinding((ConstraintLayout) rootView, btnPopCheckWechat,
          btnPopCheckWechatClose, ivPopCheckWechat, ivPopCheckWechatSelectImg, llPopCheckWechatSelect,
          tvPopCheckWechatDes, tvPopCheckWechatTitle);
    }
    // id holds the last id tried, which is the one that was not found; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
