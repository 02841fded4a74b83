/*
 * Inflates or wraps the item_guide_d_user_info view tree and keeps typed references to its
 * ConstraintLayout root and four children: an ImageView, a ShapeableImageView and two TextViews.
 * inflate creates the tree and hands it to bind. bind finds the children in field order and throws
 * with the resource name of the first one absent, so a binding that is returned has all four set.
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

public final class ItemGuideDUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopChatGuideDCheck;

  /**
   * The layout must declare a ShapeableImageView under iv_user_avatar; a plain ImageView there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final TextView tvAgeMile;

  @NonNull
  public final TextView tvUserNick;

  /**
   * Assigns the views without checks; bind calls it only after every lookup has succeeded.
   */
  public ItemGuideDUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopChatGuideDCheck, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull TextView tvAgeMile, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivPopChatGuideDCheck = ivPopChatGuideDCheck;
    this.ivUserAvatar = ivUserAvatar;
    this.tvAgeMile = tvAgeMile;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideDUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideDUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent serves only for layout params and attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.item_guide_d_user_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideDUserInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that failed to bind.
    int id;
    missingId: {
      id = R.id.iv_pop_chat_guide_d_check;
      ImageView ivPopChatGuideDCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPopChatGuideDCheck == null) {
        break missingId;
      }

      // id is reset before each search so that a break leaves it naming the view that was not
      // found.
      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age_mile;
      TextView tvAgeMile = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMile == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemGuideDUserInfoBinding((ConstraintLayout) rootView, ivPopChatGuideDCheck,
          ivUserAvatar, tvAgeMile, tvUserNick);
    }
    // For example, if tv_age_mile is missing after the first two lookups succeed, id holds
    // tv_age_mile here and tv_user_nick is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
