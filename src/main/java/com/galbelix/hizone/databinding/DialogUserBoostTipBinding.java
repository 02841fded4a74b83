/*
 * Wraps the dialog_user_boost_tip layout. inflate builds the view tree, bind looks up the avatar
 * image and three text views under its root, and the constructor stores them in final fields, so
 * callers reach each child without repeated lookups. Both inflate overloads end in bind. A layout
 * lacking any of the four IDs therefore fails when the binding is created, with a
 * NullPointerException naming that ID, rather than later at first use. The root must be a
 * ConstraintLayout because bind casts it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class DialogUserBoostTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Takes views that have already been resolved and does not check them; bind is the path that
   * guarantees each field is non-null.
   */
  public DialogUserBoostTipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvBtn,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle) {
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.tvBtn = tvBtn;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUserBoostTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBoostTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it, but attachment
    // is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_boost_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBoostTipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new DialogUserBoostTipBinding((ConstraintLayout) rootView, ivAvatar, tvBtn,
          tvInfoContent, tvInfoTitle);
    }
    // Reached only through a break. At this point id holds the failed lookup, and getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
