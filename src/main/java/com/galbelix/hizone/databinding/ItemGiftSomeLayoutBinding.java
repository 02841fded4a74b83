/*
 * Inflates or wraps the item_gift_some_layout view tree and keeps typed references to its
 * ConstraintLayout root, one ImageView and four TextViews. The ctItemGiftSome field is filled by
 * casting the root, not by a lookup, so it and rootView hold the same object. inflate creates the
 * tree and passes it to bind. bind then checks the five children in field order and throws on the
 * first one missing.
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

public final class ItemGiftSomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView when the binding comes from bind, since both fields receive the cast
   * root.
   */
  @NonNull
  public final ConstraintLayout ctItemGiftSome;

  @NonNull
  public final ImageView ivItemGiftImage;

  @NonNull
  public final TextView tvItemGiftLabel;

  @NonNull
  public final TextView tvItemGiftName;

  @NonNull
  public final TextView tvItemGiftName2;

  @NonNull
  public final TextView tvItemGiftValue;

  /**
   * bind passes the root twice, first as rootView and then as ctItemGiftSome; the child views
   * follow in lookup order.
   */
  public ItemGiftSomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctItemGiftSome, @NonNull ImageView ivItemGiftImage,
      @NonNull TextView tvItemGiftLabel, @NonNull TextView tvItemGiftName,
      @NonNull TextView tvItemGiftName2, @NonNull TextView tvItemGiftValue) {
    this.rootView = rootView;
    this.ctItemGiftSome = ctItemGiftSome;
    this.ivItemGiftImage = ivItemGiftImage;
    this.tvItemGiftLabel = tvItemGiftLabel;
    this.tvItemGiftName = tvItemGiftName;
    this.tvItemGiftName2 = tvItemGiftName2;
    this.tvItemGiftValue = tvItemGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned and not yet attached; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_gift_some_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSomeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that failed to bind.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup or
      // id assignment.
      ConstraintLayout ctItemGiftSome = (ConstraintLayout) rootView;

      id = R.id.iv_item_gift_image;
      ImageView ivItemGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_label;
      TextView tvItemGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftLabel == null) {
        break missingId;
      }

      // Lookups stop at the first null: if tv_item_gift_name is missing, id holds it at the break,
      // and tv_item_gift_name2 and tv_item_gift_value are not searched.
      id = R.id.tv_item_gift_name;
      TextView tvItemGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftName == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_name2;
      TextView tvItemGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftName2 == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_value;
      TextView tvItemGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftValue == null) {
        break missingId;
      }

      // Built only when all five children were found.
      return new ItemGiftSomeLayoutBinding((ConstraintLayout) rootView, ctItemGiftSome,
          ivItemGiftImage, tvItemGiftLabel, tvItemGiftName, tvItemGiftName2, tvItemGiftValue);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
