/*
 * Binds a layout made of a single ShapeableImageView. The root is exposed twice, as rootView and
 * as avatarImage, and both fields refer to the same object, so a change made through one shows
 * through the other. The inflate overloads inflate the layout, attach it when asked, and end in
 * bind.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ViewLoginAvatarImgBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both constructor arguments.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  public ViewLoginAvatarImgBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public ShapeableImageView getRootImageView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginAvatarImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginAvatarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login_avatar_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginAvatarImgBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it both fields could end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the avatar view itself, so no child lookup runs; a root of any other type fails
    // this cast with a ClassCastException.
    ShapeableImageView avatarImage = (ShapeableImageView) rootView;

    return new ViewLoginAvatarImgBinding(avatarImage, avatarImage);
  }
}
