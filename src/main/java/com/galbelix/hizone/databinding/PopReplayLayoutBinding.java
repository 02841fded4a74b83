/*
 * Binds the views of pop_replay_layout into typed fields: a ShapeableImageView avatar, close and
 * title ImageViews, and button and description TextViews. Both inflate overloads create the tree
 * and pass it to bind. bind checks five child ids in order and throws naming the first one that is
 * absent. rootLayout and rootView hold the same root ConstraintLayout, which is taken by a cast
 * rather than by a lookup.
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

public final class PopReplayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivPopReplayClose;

  @NonNull
  public final ImageView ivPopReplayTitle;

  @NonNull
  public final TextView tvPopReplayBtn;

  @NonNull
  public final TextView tvPopReplayDesc;

  public PopReplayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivPopReplayClose, @NonNull ImageView ivPopReplayTitle,
      @NonNull TextView tvPopReplayBtn, @NonNull TextView tvPopReplayDesc) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivPopReplayClose = ivPopReplayClose;
    this.ivPopReplayTitle = ivPopReplayTitle;
    this.tvPopReplayBtn = tvPopReplayBtn;
    this.tvPopReplayDesc = tvPopReplayDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; addView then
    // attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReplayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this labelled block and skips the constructor, leaving id set to
    // the failing lookup for the message below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pop_replay_close;
      ImageView ivPopReplayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopReplayClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_replay_title;
      ImageView ivPopReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopReplayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_replay_btn;
      TextView tvPopReplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReplayBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_replay_desc;
      TextView tvPopReplayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReplayDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed both as rootView and as
      // rootLayout.
      return new PopReplayLayoutBinding((ConstraintLayout) rootView, rootLayout, ivAvatar,
          ivPopReplayClose, ivPopReplayTitle, tvPopReplayBtn, tvPopReplayDesc);
    }
    // For example, if tv_pop_replay_btn is absent, the name becomes
    // com.galbelix.hizone:id/tv_pop_replay_btn, and the desc lookup after it is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
