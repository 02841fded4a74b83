/*
 * Binds the head strip of a moment item and exposes each part as a final non-null field. Its
 * ConstraintLayout root holds a frame layout, a circular avatar image, verify and vip icons, five
 * text views and a spread view. The item binding reaches this strip through its include id, while
 * inflate inflates the layout on its own and then binds it. bind resolves ten child ids in a fixed
 * order and builds the binding only when every one is found. The first absent id ends the search
 * and is reported by resource name in a NullPointerException.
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

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.SpreadView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MomentItemModuleHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final SpreadView spreadView;

  public MomentItemModuleHeadLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout moreLayout, @NonNull CircleImageView headImage,
      @NonNull ImageView verifyIcon, @NonNull ImageView vipIcon, @NonNull TextView contentText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView onlineText,
      @NonNull TextView topText, @NonNull SpreadView spreadView) {
    this.rootLayout = rootLayout;
    this.moreLayout = moreLayout;
    this.headImage = headImage;
    this.verifyIcon = verifyIcon;
    this.vipIcon = vipIcon;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.onlineText = onlineText;
    this.topText = topText;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentItemModuleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentItemModuleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the new root unattached, so the parent only provides layout
    // parameters. The root is added by hand when attachToParent is true, which makes a non-null
    // parent a precondition of that case.
    View root = inflater.inflate(R.layout.moment_item_module_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentItemModuleHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, and each one writes id first. If, say,
    // the vip icon and the name text were both missing, the loop breaks at the vip icon and the
    // message names only that id. Later lookups never run.
    missingId: {
      id = R.id.fl_item_moving_more;
      FrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_head;
      // The avatar is typed as a CircleImageView, so the view under this id in the layout must be
      // that class or a subclass for the assignment to hold.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_verify;
      ImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_item_nearby_online;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.tv_item_top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.wave_item_nearby_head;
      // SpreadView is this app's own widget type, found the same way as the standard views. It is
      // the tenth and last required child, so reaching the constructor below means all ten ids
      // resolved.
      SpreadView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose top element is another type would
      // throw ClassCastException here, after all child lookups had already succeeded.
      return new MomentItemModuleHeadLayoutBinding((ConstraintLayout) rootView, moreLayout,
          headImage, verifyIcon, vipIcon, contentText, nameText, timeText, onlineText, topText,
          spreadView);
    }
    // Only reached through a break, so id always names a child that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
