/*
 * Inflates or wraps the item_gift_anim_layout view tree and keeps typed references to its
 * ConstraintLayout root and six children: one ImageView, two TextViews and three fields typed as
 * plain View. inflate creates the tree and hands it to bind. bind looks up each child by id in the
 * same order as the fields and stops at the first one missing, so a binding that is returned holds
 * every view. The fields are final and public, so callers read the views directly from the
 * binding.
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

public final class ItemGiftAnimLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftAnimImg;

  @NonNull
  public final TextView tvGiftAnimAmount;

  @NonNull
  public final TextView tvGiftAnimName;

  /**
   * Typed as View, so bind accepts any view class under this id; only its presence is checked.
   */
  @NonNull
  public final View viewGiftAnimBottomSpec;

  @NonNull
  public final View viewGiftAnimRightEdge;

  @NonNull
  public final View viewGiftAnimTopSpec;

  /**
   * Takes the views in the same order that bind finds them; no check is made that they belong to
   * rootView.
   */
  public ItemGiftAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftAnimImg, @NonNull TextView tvGiftAnimAmount,
      @NonNull TextView tvGiftAnimName, @NonNull View viewGiftAnimBottomSpec,
      @NonNull View viewGiftAnimRightEdge, @NonNull View viewGiftAnimTopSpec) {
    this.rootView = rootView;
    this.ivGiftAnimImg = ivGiftAnimImg;
    this.tvGiftAnimAmount = tvGiftAnimAmount;
    this.tvGiftAnimName = tvGiftAnimName;
    this.viewGiftAnimBottomSpec = viewGiftAnimBottomSpec;
    this.viewGiftAnimRightEdge = viewGiftAnimRightEdge;
    this.viewGiftAnimTopSpec = viewGiftAnimTopSpec;
  }

  /**
   * Returns the ConstraintLayout type itself, narrowing the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned rather than the parent; adding it
    // to the parent is a separate step below.
    View root = inflater.inflate(R.layout.item_gift_anim_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftAnimLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that failed to bind.
    int id;
    // A break leaves the block, skips the constructor call and falls through to the throw, so the
    // lookups after a missing view are not made.
    missingId: {
      id = R.id.iv_gift_anim_img;
      ImageView ivGiftAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAnimImg == null) {
        break missingId;
      }

      id = R.id.tv_gift_anim_amount;
      TextView tvGiftAnimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAnimAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_anim_name;
      TextView tvGiftAnimName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAnimName == null) {
        break missingId;
      }

      id = R.id.view_gift_anim_bottom_spec;
      View viewGiftAnimBottomSpec = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftAnimBottomSpec == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and view_gift_anim_right_edge is absent, id
      // holds that resource when the break runs, and the message names it while
      // view_gift_anim_top_spec is never searched.
      id = R.id.view_gift_anim_right_edge;
      View viewGiftAnimRightEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftAnimRightEdge == null) {
        break missingId;
      }

      id = R.id.view_gift_anim_top_spec;
      View viewGiftAnimTopSpec = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftAnimTopSpec == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new ItemGiftAnimLayoutBinding((ConstraintLayout) rootView, ivGiftAnimImg,
          tvGiftAnimAmount, tvGiftAnimName, viewGiftAnimBottomSpec, viewGiftAnimRightEdge,
          viewGiftAnimTopSpec);
    }
    // getResourceName gives the full resource name for the stored id, so the exception text points
    // to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
