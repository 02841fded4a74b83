/*
 * Binds the item_vip_center_vip_top layout, exposing its ConstraintLayout root and six children:
 * an avatar frame and image, a top background image, and three TextViews for deadline, nickname
 * and rights count. inflate builds the view tree and passes its root to bind, which looks the
 * children up by id in a fixed order. bind returns an instance only when all six are present;
 * otherwise it throws with the resource name of the first missing id. The fields are final, so
 * they never change after construction.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ItemVipCenterVipTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rightsCountText;

  /**
   * Stores references without checking them; bind is the route that ensures each one exists.
   */
  public ItemVipCenterVipTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView topBackground, @NonNull TextView deadlineText,
      @NonNull TextView nicknameText, @NonNull TextView rightsCountText) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.topBackground = topBackground;
    this.deadlineText = deadlineText;
    this.nicknameText = nicknameText;
    this.rightsCountText = rightsCountText;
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
  public static ItemVipCenterVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root itself; a parent given here
    // supplies layout parameters, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_vip_center_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterVipTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_avatar;
      // Example of the ordering: with fl_avatar and iv_avatar present but iv_top_bg absent, the
      // block is left with id equal to R.id.iv_top_bg, and tv_deadline_time and the ids after it
      // are never searched.
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.tv_deadline_time;
      TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_count;
      TextView rightsCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightsCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemVipCenterVipTopBinding((ConstraintLayout) rootView, avatarFrame, avatarImage,
          topBackground, deadlineText, nicknameText, rightsCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
