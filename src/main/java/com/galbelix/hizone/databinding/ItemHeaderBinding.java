/*
 * Holds typed references to the views of the item_header layout so callers need no repeated
 * lookups. Both inflate overloads create the tree and hand its root to bind, which finds the five
 * required child views in a fixed order and builds the instance. bind can also wrap a view that
 * was inflated elsewhere.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemInterestHeader;

  @NonNull
  public final ImageView ivItemInterestRed;

  @NonNull
  public final TextView tvItemInterestName;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final View viewBg;

  /**
   * Stores the views exactly as given without checking them. bind is the path that first confirms
   * each one exists.
   */
  public ItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivItemInterestHeader, @NonNull ImageView ivItemInterestRed,
      @NonNull TextView tvItemInterestName, @NonNull TextView tvLikeNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivItemInterestHeader = ivItemInterestHeader;
    this.ivItemInterestRed = ivItemInterestRed;
    this.tvItemInterestName = tvItemInterestName;
    this.tvLikeNum = tvLikeNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that the XML root's layout parameters are resolved against it, but
    // attachToRoot stays false. Attaching is done separately with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before it searches, so breaking out on the first null leaves the message
    // naming that view. If tv_like_num and view_bg are both missing, only tv_like_num is reported.
    missingId: {
      id = R.id.iv_item_interest_header;
      ShapeableImageView ivItemInterestHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInterestHeader == null) {
        break missingId;
      }

      id = R.id.iv_item_interest_red;
      ImageView ivItemInterestRed = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInterestRed == null) {
        break missingId;
      }

      id = R.id.tv_item_interest_name;
      TextView tvItemInterestName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInterestName == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
      // children were found.
      return new ItemHeaderBinding((ConstraintLayout) rootView, ivItemInterestHeader,
          ivItemInterestRed, tvItemInterestName, tvLikeNum, viewBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
