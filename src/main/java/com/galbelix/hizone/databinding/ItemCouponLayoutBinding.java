/*
 * Binds the item_coupon_layout layout, giving callers the coupon's amount, button, description,
 * tag and top title text views plus the content container. inflate builds the tree and delegates
 * to bind. bind checks the five text views by ID in a fixed order; all must be present, or bind
 * throws with the missing view's resource name. The content container field is the root itself and
 * needs no lookup.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView buttonText;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView topTitleText;

  public ItemCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView amountText,
      @NonNull TextView buttonText, @NonNull TextView descriptionText, @NonNull TextView tagText,
      @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.buttonText = buttonText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
    this.topTitleText = topTitleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets inflation size the root from the parent's layout
    // parameters. Passing true would instead return the parent and break the bind below.
    View root = inflater.inflate(R.layout.item_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException rather than the missing-view error.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_coupon_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_btn;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_top_title;
      // This is the last required child; reaching the constructor means all five text views were
      // found.
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      return new ItemCouponLayoutBinding((ConstraintLayout) rootView, contentLayout, amountText,
          buttonText, descriptionText, tagText, topTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
