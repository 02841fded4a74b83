/*
 * Binds the item_chat_interest layout: a ConstraintLayout root plus five required child views, one
 * of which, view_online, is kept as a plain View. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already hold. bind
 * checks the ids in the order the fields are declared and stops at the first missing one. In that
 * case it reports the id's resource name in a NullPointerException.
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

public final class ItemChatInterestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ShapeableImageView ivItemInterestHead;

  @NonNull
  public final ImageView ivItemInterestRed;

  @NonNull
  public final TextView tvItemInterestName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewOnline;

  public ItemChatInterestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ShapeableImageView ivItemInterestHead, @NonNull ImageView ivItemInterestRed,
      @NonNull TextView tvItemInterestName, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivItemInterestHead = ivItemInterestHead;
    this.ivItemInterestRed = ivItemInterestRed;
    this.tvItemInterestName = tvItemInterestName;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInterestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // The order of lookups decides what is reported. If both iv_auth and view_online are absent,
    // the exception names iv_auth, because the block is left at the first null and the other
    // lookups never run.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_item_interest_head;
      ShapeableImageView ivItemInterestHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInterestHead == null) {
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

      id = R.id.view_online;
      // Any view class matches here, since the variable is a plain View.
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the root itself needs no id; a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new ItemChatInterestBinding((ConstraintLayout) rootView, ivAuth, ivItemInterestHead,
          ivItemInterestRed, tvItemInterestName, viewOnline);
    }
    // The id is always one of the five above, so getResourceName resolves it to a full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
