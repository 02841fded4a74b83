/*
 * Inflates or wraps the item_gift_send_layout view tree and keeps typed references to its
 * ConstraintLayout root and six looked-up children: three ImageViews and three TextViews. The
 * ctItemGiftSend field is not looked up; bind fills it by casting the root, so it and rootView
 * hold the same object. inflate creates the tree and passes it to bind. bind then searches the
 * children in field order and throws with the resource name of the first one missing.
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

public final class ItemGiftSendLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout ctItemGiftSend;

  @NonNull
  public final ImageView ivItemGiftSendImg;

  @NonNull
  public final ImageView ivItemGiftSendReange;

  @NonNull
  public final ImageView ivItemGiftSendReange2;

  @NonNull
  public final TextView tvItemGiftSendMore;

  @NonNull
  public final TextView tvItemGiftSendName;

  @NonNull
  public final TextView tvItemGiftSendValue;

  /**
   * bind passes the root in both of the first two positions; other callers could pass two
   * different layouts here.
   */
  public ItemGiftSendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctItemGiftSend, @NonNull ImageView ivItemGiftSendImg,
      @NonNull ImageView ivItemGiftSendReange, @NonNull ImageView ivItemGiftSendReange2,
      @NonNull TextView tvItemGiftSendMore, @NonNull TextView tvItemGiftSendName,
      @NonNull TextView tvItemGiftSendValue) {
    this.rootView = rootView;
    this.ctItemGiftSend = ctItemGiftSend;
    this.ivItemGiftSendImg = ivItemGiftSendImg;
    this.ivItemGiftSendReange = ivItemGiftSendReange;
    this.ivItemGiftSendReange2 = ivItemGiftSendReange2;
    this.tvItemGiftSendMore = tvItemGiftSendMore;
    this.tvItemGiftSendName = tvItemGiftSendName;
    this.tvItemGiftSendValue = tvItemGiftSendValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSendLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that failed to bind.
    int id;
    missingId: {
      // Because this is a cast and not a lookup, it can only fail with ClassCastException; no id
      // is set yet, and none is needed, since no break comes before the first assignment.
      ConstraintLayout ctItemGiftSend = (ConstraintLayout) rootView;

      // From here each step stores its id before searching, so a break reports the right resource.
      id = R.id.iv_item_gift_send_img;
      ImageView ivItemGiftSendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGiftSendImg == null) {
        break missingId;
      }

      // The lookup's type follows the variable; a view with this id that is not an ImageView
      // raises ClassCastException here.
      id = R.id.iv_item_gift_send_reange;
      ImageView ivItemGiftSendReange = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGiftSendReange == null) {
        break missingId;
      }

      id = R.id.iv_item_gift_send_reange2;
      ImageView ivItemGiftSendReange2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGiftSendReange2 == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_send_more;
      TextView tvItemGiftSendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftSendMore == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_send_name;
      TextView tvItemGiftSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftSendName == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_send_value;
      TextView tvItemGiftSendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftSendValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and ctItemGiftSend are the same
      // object.
      return new ItemGiftSendLayoutBinding((ConstraintLayout) rootView, ctItemGiftSend,
          ivItemGiftSendImg, ivItemGiftSendReange, ivItemGiftSendReange2, tvItemGiftSendMore,
          tvItemGiftSendName, tvItemGiftSendValue);
    }
    // For example, if iv_item_gift_send_reange2 is absent, id holds that resource here and the
    // message names it; the three TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
