/*
 * Wraps a nim_custom_msg_item view tree, either inflated here or passed in ready-made, in a holder
 * with final references to its ConstraintLayout root and twenty named children. Both inflate
 * overloads hand the built tree to bind. bind resolves each child by id in the order listed, and
 * returns the holder only when all twenty resolve. If one fails, its id is turned into a resource
 * name for a NullPointerException message, and the ids after it are never searched. Callers then
 * reach the views through the public fields, with no further lookups.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.galbelix.hizone.R;

public final class NimCustomMsgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final ImageView receiveImage;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final RelativeLayout messageBody;

  @NonNull
  public final FrameLayout messageContent;

  @NonNull
  public final AppCompatCheckBox multiCheckBox;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nicknameText;

  /**
   * HeadImageView is a library type. bind requires a view of that class at this id, and likewise
   * at the right portrait's id, so every inflated item must contain both portraits.
   */
  @NonNull
  public final HeadImageView leftPortrait;

  @NonNull
  public final ImageView leftVipBackground;

  @NonNull
  public final HeadImageView rightPortrait;

  @NonNull
  public final ImageView rightVipBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView teamAckText;

  @NonNull
  public final TextView alreadyReadText;

  /**
   * Declared as plain View, so any widget carrying this id satisfies bind without a narrowing
   * cast.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Assigns the twenty-one references as given and performs no null or type checks. That
   * validation belongs to bind.
   */
  public NimCustomMsgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bodyLayout, @NonNull ImageView receiveImage,
      @NonNull ImageView sendImage, @NonNull LinearLayout bottomInfoLayout,
      @NonNull ImageView alertIcon, @NonNull RelativeLayout messageBody,
      @NonNull FrameLayout messageContent, @NonNull AppCompatCheckBox multiCheckBox,
      @NonNull ImageView nameIcon, @NonNull LinearLayout nameLayout,
      @NonNull TextView nicknameText, @NonNull HeadImageView leftPortrait,
      @NonNull ImageView leftVipBackground, @NonNull HeadImageView rightPortrait,
      @NonNull ImageView rightVipBackground, @NonNull ProgressBar progressBar,
      @NonNull TextView timeText, @NonNull TextView teamAckText,
      @NonNull TextView alreadyReadText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.receiveImage = receiveImage;
    this.sendImage = sendImage;
    this.bottomInfoLayout = bottomInfoLayout;
    this.alertIcon = alertIcon;
    this.messageBody = messageBody;
    this.messageContent = messageContent;
    this.multiCheckBox = multiCheckBox;
    this.nameIcon = nameIcon;
    this.nameLayout = nameLayout;
    this.nicknameText = nicknameText;
    this.leftPortrait = leftPortrait;
    this.leftVipBackground = leftVipBackground;
    this.rightPortrait = rightPortrait;
    this.rightVipBackground = rightVipBackground;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.teamAckText = teamAckText;
    this.alreadyReadText = alreadyReadText;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    // Returns the root under its concrete ConstraintLayout type, while getRoot returns the same
    // object under the View type that the interface requires.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that it can create fitting layout params; the
    // view is never attached at this point. Attaching happens in the next step, so bind always
    // sees a fully inflated tree.
    View root = inflater.inflate(R.layout.nim_custom_msg_item, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCustomMsgItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each block sets id before its lookup so the failing id survives the break. For example, if
    // message_item_time is missing, all sixteen earlier checks have passed, the message names
    // message_item_time, and team_ack_msg, textViewAlreadyRead and the divider are never looked
    // up.
    missingId: {
      id = R.id.fl_body;
      // The generic lookup result is cast to the declared local type. A view of another class with
      // this id fails here with ClassCastException, not with the missing-view message.
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.iv_nim_message_item_receive;
      ImageView receiveImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveImage == null) {
        break missingId;
      }

      id = R.id.iv_nim_message_item_send;
      ImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.ll_msg_bottom_info;
      LinearLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.message_item_alert;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      RelativeLayout messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      AppCompatCheckBox multiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multiCheckBox == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      HeadImageView leftPortrait = ViewBindings.findChildViewById(rootView, id);
      if (leftPortrait == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left_vip_bg;
      ImageView leftVipBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftVipBackground == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      HeadImageView rightPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rightPortrait == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right_vip_bg;
      ImageView rightVipBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightVipBackground == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.team_ack_msg;
      TextView teamAckText = ViewBindings.findChildViewById(rootView, id);
      if (teamAckText == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyRead;
      TextView alreadyReadText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyReadText == null) {
        break missingId;
      }

      // This is the last of the twenty checks. Because the local is a plain View, only the absence
      // of the id can fail it.
      id = R.id.view_nim_item_line_h_001;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view message.
      return new NimCustomMsgItemBinding((ConstraintLayout) rootView, bodyLayout, receiveImage,
          sendImage, bottomInfoLayout, alertIcon, messageBody, messageContent, multiCheckBox,
          nameIcon, nameLayout, nicknameText, leftPortrait, leftVipBackground, rightPortrait,
          rightVipBackground, progressBar, timeText, teamAckText, alreadyReadText, dividerLine);
    }
    // This line runs only after a break, so id is always the last one assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
