/*
 * Binds the item_image_dynamic_layout tree: a ConstraintLayout root with three ImageViews, one
 * each for the add sign, a delete control and the photo. inflate creates the tree and calls bind,
 * which requires all three in a fixed order. The constructor stores them as final fields, so every
 * instance reflects the one tree it was bound to.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemImageDynamicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImageDynamicAddSign;

  @NonNull
  public final ImageView ivItemImageDynamicDelete;

  @NonNull
  public final ImageView ivItemImageDynamicPhoto;

  /**
   * Takes the views as already resolved and stores them without checking. bind is where their
   * presence is enforced.
   */
  public ItemImageDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemImageDynamicAddSign, @NonNull ImageView ivItemImageDynamicDelete,
      @NonNull ImageView ivItemImageDynamicPhoto) {
    this.rootView = rootView;
    this.ivItemImageDynamicAddSign = ivItemImageDynamicAddSign;
    this.ivItemImageDynamicDelete = ivItemImageDynamicDelete;
    this.ivItemImageDynamicPhoto = ivItemImageDynamicPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout to avoid a cast at call sites.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemImageDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the addView below attaches
    // the view instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_image_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDynamicLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The order is add sign, then delete, then photo. A layout missing only the photo passes the
    // first two checks and fails on the third, naming iv_item_image_dynamic_photo.
    missingId: {
      id = R.id.iv_item_image_dynamic_add_sign;
      ImageView ivItemImageDynamicAddSign = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageDynamicAddSign == null) {
        break missingId;
      }

      id = R.id.iv_item_image_dynamic_delete;
      ImageView ivItemImageDynamicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageDynamicDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_image_dynamic_photo;
      ImageView ivItemImageDynamicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageDynamicPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemImageDynamicLayoutBinding((ConstraintLayout) rootView,
          ivItemImageDynamicAddSign, ivItemImageDynamicDelete, ivItemImageDynamicPhoto);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
