/*
 * Binds a user post list item whose ConstraintLayout root holds an image container, heart,
 * single-image and report ImageViews, a BGANinePhotoLayout grid, and content, date, like-count and
 * nickname TextViews. inflate inflates the layout, may attach it, and then calls bind. bind
 * resolves each child by id in a fixed order and builds the holder only when all nine are present.
 * On the first missing id, it throws a NullPointerException naming that id, so callers never see a
 * partly filled binding.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

public final class ItemUserDynamicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout; the view under fl_user_dynamic_img_root must be a FrameLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flUserDynamicImgRoot;

  @NonNull
  public final ImageView ivUserDynamicHeart;

  @NonNull
  public final ImageView ivUserDynamicImgOne;

  @NonNull
  public final ImageView ivUserDynamicReport;

  /**
   * Bound as the BGANinePhotoLayout library type, so the layout must declare that exact class or a
   * subclass under npl_user_dynamic_grid.
   */
  @NonNull
  public final BGANinePhotoLayout nplUserDynamicGrid;

  @NonNull
  public final TextView tvUserDynamicContent;

  @NonNull
  public final TextView tvUserDynamicDate;

  @NonNull
  public final TextView tvUserDynamicLikeNum;

  @NonNull
  public final TextView tvUserDynamicNick;

  public ItemUserDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUserDynamicImgRoot, @NonNull ImageView ivUserDynamicHeart,
      @NonNull ImageView ivUserDynamicImgOne, @NonNull ImageView ivUserDynamicReport,
      @NonNull BGANinePhotoLayout nplUserDynamicGrid, @NonNull TextView tvUserDynamicContent,
      @NonNull TextView tvUserDynamicDate, @NonNull TextView tvUserDynamicLikeNum,
      @NonNull TextView tvUserDynamicNick) {
    this.rootView = rootView;
    this.flUserDynamicImgRoot = flUserDynamicImgRoot;
    this.ivUserDynamicHeart = ivUserDynamicHeart;
    this.ivUserDynamicImgOne = ivUserDynamicImgOne;
    this.ivUserDynamicReport = ivUserDynamicReport;
    this.nplUserDynamicGrid = nplUserDynamicGrid;
    this.tvUserDynamicContent = tvUserDynamicContent;
    this.tvUserDynamicDate = tvUserDynamicDate;
    this.tvUserDynamicLikeNum = tvUserDynamicLikeNum;
    this.tvUserDynamicNick = tvUserDynamicNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from
    // it; attaching is left to the explicit addView when requested.
    View root = inflater.inflate(R.layout.item_user_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicLayoutBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported. For example, with no
    // tv_user_dynamic_date in the layout, six lookups succeed, the seventh returns null, and the
    // message names tv_user_dynamic_date while like_num and nick are never checked.
    int id;
    missingId: {
      id = R.id.fl_user_dynamic_img_root;
      FrameLayout flUserDynamicImgRoot = ViewBindings.findChildViewById(rootView, id);
      if (flUserDynamicImgRoot == null) {
        break missingId;
      }

      id = R.id.iv_user_dynamic_heart;
      ImageView ivUserDynamicHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDynamicHeart == null) {
        break missingId;
      }

      id = R.id.iv_user_dynamic_img_one;
      ImageView ivUserDynamicImgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDynamicImgOne == null) {
        break missingId;
      }

      id = R.id.iv_user_dynamic_report;
      ImageView ivUserDynamicReport = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDynamicReport == null) {
        break missingId;
      }

      id = R.id.npl_user_dynamic_grid;
      // The generic lookup casts the result to BGANinePhotoLayout; a plain view under this id
      // throws ClassCastException, not the missing-view NullPointerException.
      BGANinePhotoLayout nplUserDynamicGrid = ViewBindings.findChildViewById(rootView, id);
      if (nplUserDynamicGrid == null) {
        break missingId;
      }

      id = R.id.tv_user_dynamic_content;
      TextView tvUserDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_user_dynamic_date;
      TextView tvUserDynamicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDynamicDate == null) {
        break missingId;
      }

      id = R.id.tv_user_dynamic_like_num;
      TextView tvUserDynamicLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDynamicLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_dynamic_nick;
      TextView tvUserDynamicNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDynamicNick == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ItemUserDynamicLayoutBinding((ConstraintLayout) rootView, flUserDynamicImgRoot,
          ivUserDynamicHeart, ivUserDynamicImgOne, ivUserDynamicReport, nplUserDynamicGrid,
          tvUserDynamicContent, tvUserDynamicDate, tvUserDynamicLikeNum, tvUserDynamicNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
