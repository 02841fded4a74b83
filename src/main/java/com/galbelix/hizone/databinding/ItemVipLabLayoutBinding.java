/*
 * Holds typed references into one item_vip_lab_layout tree: two images plus a shaped image, two
 * round buttons and two text views, under a ConstraintLayout root. inflate produces the tree and
 * always returns through bind. bind looks up all seven children by id in a fixed order and throws
 * on the first one it cannot find, so a returned instance never has a null field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemVipLabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the view with civ_item_vip_image in this layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView civItemVipImage;

  @NonNull
  public final ImageView ivFreeTrialHeart;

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
   * Assigns the references as given without checking them; bind does the checking before calling
   * it.
   */
  public ItemVipLabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView civItemVipImage, @NonNull ImageView ivFreeTrialHeart,
      @NonNull ImageView ivItemVip, @NonNull QMUIRoundButton rbItemVipGetMore,
      @NonNull QMUIRoundButton rbItemVipLeft, @NonNull TextView tvItemVipContent,
      @NonNull TextView tvItemVipName) {
    this.rootView = rootView;
    this.civItemVipImage = civItemVipImage;
    this.ivFreeTrialHeart = ivFreeTrialHeart;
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
  public static ItemVipLabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root explicitly. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_lab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLabLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block reports the view whose lookup
    // broke out.
    int id;
    missingId: {
      id = R.id.civ_item_vip_image;
      ShapeableImageView civItemVipImage = ViewBindings.findChildViewById(rootView, id);
      if (civItemVipImage == null) {
        break missingId;
      }

      // Each step stops at the first missing view, so later ids are not looked up and only one id
      // is reported.
      id = R.id.iv_free_trial_heart;
      ImageView ivFreeTrialHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrialHeart == null) {
        break missingId;
      }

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

      // The root is cast only here, so a root of another class throws ClassCastException after all
      // seven lookups succeed.
      return new ItemVipLabLayoutBinding((ConstraintLayout) rootView, civItemVipImage,
          ivFreeTrialHeart, ivItemVip, rbItemVipGetMore, rbItemVipLeft, tvItemVipContent,
          tvItemVipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
