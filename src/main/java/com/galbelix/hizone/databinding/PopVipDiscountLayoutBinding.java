/*
 * Binds one layout resource whose root is a QMUIConstraintLayout and exposes that root and twelve
 * descendants, one of them a CountdownView, as typed final fields. The root is held twice, as
 * rootView and as container, and both point at the same object. Callers use inflate, which
 * delegates to bind, or call bind on an existing root. bind casts the root first, then finds each
 * descendant in a fixed order, and builds the instance only if none is missing.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class PopVipDiscountLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the root here too, so container and rootView are one object
   * and a change made through either is seen through both.
   */
  @NonNull
  public final QMUIConstraintLayout container;

  @NonNull
  public final CountdownView cvVipDiscountCount;

  @NonNull
  public final ImageView ivVipDiscountClose;

  @NonNull
  public final ImageView ivVipDiscountLine;

  @NonNull
  public final ImageView ivVipDiscountTitle;

  @NonNull
  public final ImageView ivVipDiscountToday;

  @NonNull
  public final LinearLayout llVipDiscountContent;

  @NonNull
  public final RelativeLayout rlVipDiscountCount;

  @NonNull
  public final TextView tvVipDiscountBtn;

  @NonNull
  public final TextView tvVipDiscountCount;

  @NonNull
  public final TextView tvVipDiscountCurrent;

  @NonNull
  public final TextView tvVipDiscountOrigin;

  @NonNull
  public final TextView tvVipDiscountTitle;

  /**
   * bind supplies the same object for rootView and container; a direct caller may pass distinct
   * ones, and nothing here checks for null.
   */
  public PopVipDiscountLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout container, @NonNull CountdownView cvVipDiscountCount,
      @NonNull ImageView ivVipDiscountClose, @NonNull ImageView ivVipDiscountLine,
      @NonNull ImageView ivVipDiscountTitle, @NonNull ImageView ivVipDiscountToday,
      @NonNull LinearLayout llVipDiscountContent, @NonNull RelativeLayout rlVipDiscountCount,
      @NonNull TextView tvVipDiscountBtn, @NonNull TextView tvVipDiscountCount,
      @NonNull TextView tvVipDiscountCurrent, @NonNull TextView tvVipDiscountOrigin,
      @NonNull TextView tvVipDiscountTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cvVipDiscountCount = cvVipDiscountCount;
    this.ivVipDiscountClose = ivVipDiscountClose;
    this.ivVipDiscountLine = ivVipDiscountLine;
    this.ivVipDiscountTitle = ivVipDiscountTitle;
    this.ivVipDiscountToday = ivVipDiscountToday;
    this.llVipDiscountContent = llVipDiscountContent;
    this.rlVipDiscountCount = rlVipDiscountCount;
    this.tvVipDiscountBtn = tvVipDiscountBtn;
    this.tvVipDiscountCount = tvVipDiscountCount;
    this.tvVipDiscountCurrent = tvVipDiscountCurrent;
    this.tvVipDiscountOrigin = tvVipDiscountOrigin;
    this.tvVipDiscountTitle = tvVipDiscountTitle;
  }

  /**
   * Returns rootView typed as QMUIConstraintLayout, the same object that getRoot hands out as a
   * plain View.
   */
  @NonNull
  public QMUIConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent, so no layout params from a container.
   */
  @NonNull
  public static PopVipDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent contribute layout params without adding
    // the view. addView then attaches it only on request, which needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_vip_discount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipDiscountLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as the container; every required child is then looked up and
    // the first missing one is reported by its resource name.
    QMUIConstraintLayout container = (QMUIConstraintLayout) rootView;
    // The cast just above runs before any lookup, so a root of the wrong type throws
    // ClassCastException even when every child is present.
    int id;
    // The twelve lookups run in a fixed order and each sets id before searching. A break leaves id
    // on the first absent view, so if both the countdown view and the title text are missing, only
    // cv_vip_discount_count is reported.
    missingId: {
      id = R.id.cv_vip_discount_count;
      // The countdown widget is resolved like any other child; a view with this id that is not a
      // CountdownView throws ClassCastException at this assignment.
      CountdownView cvVipDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (cvVipDiscountCount == null) {
        break missingId;
      }

      id = R.id.iv_vip_discount_close;
      ImageView ivVipDiscountClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiscountClose == null) {
        break missingId;
      }

      id = R.id.iv_vip_discount_line;
      ImageView ivVipDiscountLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiscountLine == null) {
        break missingId;
      }

      id = R.id.iv_vip_discount_title;
      ImageView ivVipDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiscountTitle == null) {
        break missingId;
      }

      id = R.id.iv_vip_discount_today;
      ImageView ivVipDiscountToday = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiscountToday == null) {
        break missingId;
      }

      id = R.id.ll_vip_discount_content;
      LinearLayout llVipDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (llVipDiscountContent == null) {
        break missingId;
      }

      id = R.id.rl_vip_discount_count;
      RelativeLayout rlVipDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (rlVipDiscountCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_btn;
      TextView tvVipDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_count;
      TextView tvVipDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_current;
      TextView tvVipDiscountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountCurrent == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_origin;
      TextView tvVipDiscountOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountOrigin == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_title;
      TextView tvVipDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountTitle == null) {
        break missingId;
      }

      // The root is passed twice and fills both rootView and container with one object.
      return new PopVipDiscountLayoutBinding(container, container,
          cvVipDiscountCount, ivVipDiscountClose, ivVipDiscountLine, ivVipDiscountTitle,
          ivVipDiscountToday, llVipDiscountContent, rlVipDiscountCount, tvVipDiscountBtn,
          tvVipDiscountCount, tvVipDiscountCurrent, tvVipDiscountOrigin, tvVipDiscountTitle);
    }
    // Converts the recorded id to its qualified resource name, so the message ends with id/
    // followed by the missing entry, for example id/tv_vip_discount_origin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
