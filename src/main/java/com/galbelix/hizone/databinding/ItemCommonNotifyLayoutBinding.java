/*
 * Binds the item_common_notify_layout layout, exposing a circular avatar, a real-auth icon, a
 * background image, and content and nickname text views. inflate creates the tree and hands its
 * root to bind. bind looks up the five children in a fixed order and constructs the binding only
 * when all are present. At the first missing child it stops searching and throws a
 * NullPointerException carrying that child's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommonNotifyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView realAuthIcon;

  /**
   * Parameters run avatar, realAuthIcon, backgroundImage, contentText, nickName, which differs
   * from the field declaration order, so calls must follow this signature.
   */
  public ItemCommonNotifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView realAuthIcon,
      @NonNull ImageView backgroundImage, @NonNull TextView contentText,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.realAuthIcon = realAuthIcon;
    this.backgroundImage = backgroundImage;
    this.contentText = contentText;
    this.nickName = nickName;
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
  public static ItemCommonNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_notify_layout, parent, false);
    // The view is added after inflation and before binding. A null parent with attachToParent true
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonNotifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_common_notify_avatar;
      // The result is assigned to a CircleImageView, so the view carrying this ID must be that
      // class or a subclass, or the assignment throws a ClassCastException.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.civ_common_notify_real_auth;
      ImageView realAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (realAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_common_notify_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tv_common_notify_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_common_notify_nick;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the lookup order
      // above.
      return new ItemCommonNotifyLayoutBinding((ConstraintLayout) rootView, avatar, realAuthIcon,
          backgroundImage, contentText, nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
