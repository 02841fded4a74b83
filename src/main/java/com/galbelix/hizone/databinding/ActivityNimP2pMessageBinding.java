/*
 * Wraps the activity_nim_p2p_message layout, whose ConstraintLayout root holds a title bar, a gift
 * notice block, a snapshot container and a message container. inflate builds the tree and passes
 * it to bind. bind searches fourteen child ids in a fixed order and creates the binding only when
 * all are present; otherwise it throws, naming the first id it could not find. One of the fields,
 * contentLayout, is the root itself and not a child. Every field is final and set once, so each
 * binding stays tied to a single inflated tree.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNimP2pMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Holds the root view itself, so it is always the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout snapshotContainer;

  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final ShapeableImageView titleAvatar;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView noticeBodyText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView subContentText;

  /**
   * Plain View type: any widget class under view_online is accepted.
   */
  @NonNull
  public final View onlineView;

  public ActivityNimP2pMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView avatarImage, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout snapshotContainer, @NonNull LinearLayout noticeContainer,
      @NonNull FrameLayout headLayout, @NonNull ImageView leftLogo, @NonNull ImageView rightLogo,
      @NonNull ShapeableImageView titleAvatar, @NonNull LinearLayout messageContainer,
      @NonNull RelativeLayout titleLayout, @NonNull TextView noticeBodyText,
      @NonNull TextView nickText, @NonNull TextView subContentText, @NonNull View onlineView) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.snapshotContainer = snapshotContainer;
    this.noticeContainer = noticeContainer;
    this.headLayout = headLayout;
    this.leftLogo = leftLogo;
    this.rightLogo = rightLogo;
    this.titleAvatar = titleAvatar;
    this.messageContainer = messageContainer;
    this.titleLayout = titleLayout;
    this.noticeBodyText = noticeBodyText;
    this.nickText = nickText;
    this.subContentText = subContentText;
    this.onlineView = onlineView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNimP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the add below is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_nim_p2p_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimP2pMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is overwritten before each search, so a break leaves it naming the failed child. For
    // example, if fl_head is missing, the message names fl_head and the later ids, from the logos
    // on, are never searched.
    missingId: {
      id = R.id.civ_act_nim_p2p_gift_notice_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the avatar has been found. A missing avatar is reported
      // before the cast runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.container_snapshot;
      FrameLayout snapshotContainer = ViewBindings.findChildViewById(rootView, id);
      if (snapshotContainer == null) {
        break missingId;
      }

      id = R.id.fl_act_nim_p2p_gift_notice_container;
      LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_headerview_left_logo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.iv_headerview_right_logo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.iv_title_avatar;
      ShapeableImageView titleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (titleAvatar == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_gift_notice_body;
      TextView noticeBodyText = ViewBindings.findChildViewById(rootView, id);
      if (noticeBodyText == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView subContentText = ViewBindings.findChildViewById(rootView, id);
      if (subContentText == null) {
        break missingId;
      }

      id = R.id.view_online;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout, so the same object is passed for both
      // rootLayout and contentLayout.
      return new ActivityNimP2pMessageBinding((ConstraintLayout) rootView, avatarImage,
          contentLayout, snapshotContainer, noticeContainer, headLayout, leftLogo, rightLogo,
          titleAvatar, messageContainer, titleLayout, noticeBodyText, nickText, subContentText,
          onlineView);
    }
    // getResourceName yields package:id/entry for the failed id and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
