/*
 * Holds typed references into one item_vip_layout tree: a round image, an image, two round buttons
 * and two text views, under a ConstraintLayout root. It uses the same ids as
 * ItemVipLabLayoutBinding for these six views, but types the image as CircleImageView and has no
 * heart view. bind resolves each child by id in order and returns an instance only when all six
 * exist.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under civ_item_vip_image; a view of another class with that id makes the lookup fail
   * with ClassCastException.
   */
  @NonNull
  public final CircleImageView civItemVipImage;

  @NonNull
  public final ImageView ivItemVip;

  @NonNull
  public final QMUIRoundButton rbItemVipGetMore;

  @NonNull
  public final QMUIRoundButton rbItemVipLeft;

  @NonNull
  public final TextView tvItemVipContent;

  @NonNull
  public final TextView tvItemVipName;

  /**
   * Plain assignment with no checks; use bind for the non-null guarantee.
   */
  public ItemVipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civItemVipImage, @NonNull ImageView ivItemVip,
      @NonNull QMUIRoundButton rbItemVipGetMore, @NonNull QMUIRoundButton rbItemVipLeft,
      @NonNull TextView tvItemVipContent, @NonNull TextView tvItemVipName) {
    this.rootView = rootView;
    this.civItemVipImage = civItemVipImage;
    this.ivItemVip = ivItemVip;
    this.rbItemVipGetMore = rbItemVipGetMore;
    this.rbItemVipLeft = rbItemVipLeft;
    this.tvItemVipContent = tvItemVipContent;
    this.tvItemVipName = tvItemVipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with layout params from parent, then calls addView explicitly only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLayoutBinding bind(@NonNull View rootView) {
    // After a break this holds the id whose lookup returned null, which the exception message
    // names.
    int id;
    missingId: {
      id = R.id.civ_item_vip_image;
      CircleImageView civItemVipImage = ViewBindings.findChildViewById(rootView, id);
      if (civItemVipImage == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are missing: only the
      // first.
      id = R.id.iv_item_vip;
      ImageView ivItemVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVip == null) {
        break missingId;
      }

      id = R.id.rb_item_vip_get_more;
      QMUIRoundButton rbItemVipGetMore = ViewBindings.findChildViewById(rootView, id);
      if (rbItemVipGetMore == null) {
        break missingId;
      }

      id = R.id.rb_item_vip_left;
      QMUIRoundButton rbItemVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbItemVipLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_content;
      TextView tvItemVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipContent == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_name;
      TextView tvItemVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemVipLayoutBinding((ConstraintLayout) rootView, civItemVipImage, ivItemVip,
          rbItemVipGetMore, rbItemVipLeft, tvItemVipContent, tvItemVipName);
    }
    // For a missing name text the message ends with id/tv_item_vip_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
