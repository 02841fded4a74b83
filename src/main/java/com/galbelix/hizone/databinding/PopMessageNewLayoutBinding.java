/*
 * Holds typed references to the views of the pop_message_new_layout resource so callers can reach
 * them without their own id lookups. A caller gets an instance in one of two ways: either inflate
 * overload, which inflates the layout and hands its root to bind, or a direct call to bind on an
 * already inflated root. bind looks up each required id in a fixed order. It then either builds
 * the object from the found views or throws, naming the first id it could not find. Every field is
 * final and set once in the constructor, and rootView and cONTENT_ROOT_VIEW refer to the same
 * ConstraintLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. After construction
 * the object does no further work and only hands out the views it was given.
 */
public final class PopMessageNewLayoutBinding implements ViewBinding {
  /**
   * Top of the hierarchy; bind fills it by casting the View it receives, so it is the very object
   * passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopSiwtchVoice;

  /**
   * Not found by a child lookup: bind fills it with the same root object as rootView, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout cONTENT_ROOT_VIEW;

  @NonNull
  public final CardView ctPopMessage;

  @NonNull
  public final ConstraintLayout ctPopMessageContainer;

  @NonNull
  public final ConstraintLayout ctPopMessagePic;

  @NonNull
  public final ConstraintLayout ctPopMessageVideo;

  @NonNull
  public final ConstraintLayout ctlPopMessageContent;

  /**
   * guide1 and viewGuide2 are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final ImageView iconSwitchRight;

  @NonNull
  public final ImageView ivContactRight;

  @NonNull
  public final ImageView ivContactViewTag;

  /**
   * The three head image fields use two view classes, CircleImageView for the first and
   * HeadImageView for the other two, so code that sets their images must use each class's own API.
   */
  @NonNull
  public final CircleImageView ivPopMessageHead1;

  @NonNull
  public final HeadImageView ivPopMessageHead2;

  @NonNull
  public final HeadImageView ivPopMessageHead3;

  @NonNull
  public final ImageView ivPopMessageLike1;

  @NonNull
  public final ImageView ivPopMessageLike3;

  @NonNull
  public final ImageView ivPopMessageNew;

  @NonNull
  public final ImageView ivPopMessageNicknameNew;

  @NonNull
  public final RoundAngleImageFourView ivPopMessageOtherPhoto;

  /**
   * The switch image fields are ShapeableImageView, except ivPopSwitchCover and ivPopSwitchVoice,
   * which are plain ImageView; check the type before applying shape settings.
   */
  @NonNull
  public final ShapeableImageView ivPopSwitchContent;

  @NonNull
  public final ShapeableImageView ivPopSwitchContentVideo;

  @NonNull
  public final ImageView ivPopSwitchCover;

  @NonNull
  public final ShapeableImageView ivPopSwitchHead;

  @NonNull
  public final ShapeableImageView ivPopSwitchHeadPic;

  @NonNull
  public final ShapeableImageView ivPopSwitchHeadVideo;

  @NonNull
  public final ShapeableImageView ivPopSwitchPic;

  @NonNull
  public final ImageView ivPopSwitchVoice;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlHeadAll;

  /**
   * EmojiTextView rather than TextView, unlike every other text field here.
   */
  @NonNull
  public final EmojiTextView tvPopMessageContent;

  @NonNull
  public final TextView tvPopMessageNickname;

  @NonNull
  public final TextView tvPopNewmessageContent;

  @NonNull
  public final TextView tvPopSwitchContent;

  @NonNull
  public final TextView tvPopSwitchContentPic;

  @NonNull
  public final TextView tvPopSwitchContentVideo;

  @NonNull
  public final TextView tvPopSwitchNickname;

  @NonNull
  public final TextView tvPopSwitchNicknamePic;

  @NonNull
  public final TextView tvPopSwitchNicknameVideo;

  @NonNull
  public final TextView tvPopSwitchVoiceTime;

  @NonNull
  public final View viewGuide2;

  public PopMessageNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopSiwtchVoice,
      @NonNull ConstraintLayout cONTENT_ROOT_VIEW, @NonNull CardView ctPopMessage,
      @NonNull ConstraintLayout ctPopMessageContainer, @NonNull ConstraintLayout ctPopMessagePic,
      @NonNull ConstraintLayout ctPopMessageVideo, @NonNull ConstraintLayout ctlPopMessageContent,
      @NonNull View guide1, @NonNull ImageView iconSwitchRight, @NonNull ImageView ivContactRight,
      @NonNull ImageView ivContactViewTag, @NonNull CircleImageView ivPopMessageHead1,
      @NonNull HeadImageView ivPopMessageHead2, @NonNull HeadImageView ivPopMessageHead3,
      @NonNull ImageView ivPopMessageLike1, @NonNull ImageView ivPopMessageLike3,
      @NonNull ImageView ivPopMessageNew, @NonNull ImageView ivPopMessageNicknameNew,
      @NonNull RoundAngleImageFourView ivPopMessageOtherPhoto,
      @NonNull ShapeableImageView ivPopSwitchContent,
      @NonNull ShapeableImageView ivPopSwitchContentVideo, @NonNull ImageView ivPopSwitchCover,
      @NonNull ShapeableImageView ivPopSwitchHead, @NonNull ShapeableImageView ivPopSwitchHeadPic,
      @NonNull ShapeableImageView ivPopSwitchHeadVideo, @NonNull ShapeableImageView ivPopSwitchPic,
      @NonNull ImageView ivPopSwitchVoice, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlHeadAll, @NonNull EmojiTextView tvPopMessageContent,
      @NonNull TextView tvPopMessageNickname, @NonNull TextView tvPopNewmessageContent,
      @NonNull TextView tvPopSwitchContent, @NonNull TextView tvPopSwitchContentPic,
      @NonNull TextView tvPopSwitchContentVideo, @NonNull TextView tvPopSwitchNickname,
      @NonNull TextView tvPopSwitchNicknamePic, @NonNull TextView tvPopSwitchNicknameVideo,
      @NonNull TextView tvPopSwitchVoiceTime, @NonNull View viewGuide2) {
    this.rootView = rootView;
    this.clPopSiwtchVoice = clPopSiwtchVoice;
    this.cONTENT_ROOT_VIEW = cONTENT_ROOT_VIEW;
    this.ctPopMessage = ctPopMessage;
    this.ctPopMessageContainer = ctPopMessageContainer;
    this.ctPopMessagePic = ctPopMessagePic;
    this.ctPopMessageVideo = ctPopMessageVideo;
    this.ctlPopMessageContent = ctlPopMessageContent;
    this.guide1 = guide1;
    this.iconSwitchRight = iconSwitchRight;
    this.ivContactRight = ivContactRight;
    this.ivContactViewTag = ivContactViewTag;
    this.ivPopMessageHead1 = ivPopMessageHead1;
    this.ivPopMessageHead2 = ivPopMessageHead2;
    this.ivPopMessageHead3 = ivPopMessageHead3;
    this.ivPopMessageLike1 = ivPopMessageLike1;
    this.ivPopMessageLike3 = ivPopMessageLike3;
    this.ivPopMessageNew = ivPopMessageNew;
    this.ivPopMessageNicknameNew = ivPopMessageNicknameNew;
    this.ivPopMessageOtherPhoto = ivPopMessageOtherPhoto;
    this.ivPopSwitchContent = ivPopSwitchContent;
    this.ivPopSwitchContentVideo = ivPopSwitchContentVideo;
    this.ivPopSwitchCover = ivPopSwitchCover;
    this.ivPopSwitchHead = ivPopSwitchHead;
    this.ivPopSwitchHeadPic = ivPopSwitchHeadPic;
    this.ivPopSwitchHeadVideo = ivPopSwitchHeadVideo;
    this.ivPopSwitchPic = ivPopSwitchPic;
    this.ivPopSwitchVoice = ivPopSwitchVoice;
    this.ivVip = ivVip;
    this.rlHeadAll = rlHeadAll;
    this.tvPopMessageContent = tvPopMessageContent;
    this.tvPopMessageNickname = tvPopMessageNickname;
    this.tvPopNewmessageContent = tvPopNewmessageContent;
    this.tvPopSwitchContent = tvPopSwitchContent;
    this.tvPopSwitchContentPic = tvPopSwitchContentPic;
    this.tvPopSwitchContentVideo = tvPopSwitchContentVideo;
    this.tvPopSwitchNickname = tvPopSwitchNickname;
    this.tvPopSwitchNicknamePic = tvPopSwitchNicknamePic;
    this.tvPopSwitchNicknameVideo = tvPopSwitchNicknameVideo;
    this.tvPopSwitchVoiceTime = tvPopSwitchVoiceTime;
    this.viewGuide2 = viewGuide2;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding; the declared type is View even though the object returned is the
   * ConstraintLayout held in rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not built for the
   * root; use the three-argument form when a parent is known.
   */
  @NonNull
  public static PopMessageNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch below is never taken on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because inflating with true would return
    // parent instead of the layout root that bind casts; parent is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.pop_message_new_layout, parent, false);
    // Attaching is done here by hand; with attachToParent true, parent must not be null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout; a root of any other class
   * throws ClassCastException at the cONTENT_ROOT_VIEW cast.
   */
  @NonNull
  public static PopMessageNewLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below. Checks run in declared order, so only the first missing id is
    // reported: if both ct_pop_message and iv_vip were absent, the message names ct_pop_message.
    missingId: {
      id = R.id.cl_pop_siwtch_voice;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      ConstraintLayout clPopSiwtchVoice = ViewBindings.findChildViewById(rootView, id);
      if (clPopSiwtchVoice == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so this is the first point where a root
      // that is not a ConstraintLayout fails, after the first lookup has already succeeded.
      ConstraintLayout cONTENT_ROOT_VIEW = (ConstraintLayout) rootView;

      id = R.id.ct_pop_message;
      CardView ctPopMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctPopMessage == null) {
        break missingId;
      }

      id = R.id.ct_pop_message_container;
      ConstraintLayout ctPopMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctPopMessageContainer == null) {
        break missingId;
      }

      id = R.id.ct_pop_message_pic;
      ConstraintLayout ctPopMessagePic = ViewBindings.findChildViewById(rootView, id);
      if (ctPopMessagePic == null) {
        break missingId;
      }

      id = R.id.ct_pop_message_video;
      ConstraintLayout ctPopMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctPopMessageVideo == null) {
        break missingId;
      }

      id = R.id.ctl_pop_message_content;
      ConstraintLayout ctlPopMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopMessageContent == null) {
        break missingId;
      }

      // Any view class with this id passes, since the target type is View.
      id = R.id.guide1;
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.icon_switch_right;
      ImageView iconSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (iconSwitchRight == null) {
        break missingId;
      }

      id = R.id.iv_contact_right;
      ImageView ivContactRight = ViewBindings.findChildViewById(rootView, id);
      if (ivContactRight == null) {
        break missingId;
      }

      id = R.id.iv_contact_view_tag;
      ImageView ivContactViewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContactViewTag == null) {
        break missingId;
      }

      // The head images are looked up as CircleImageView and HeadImageView, so changing the class
      // of any of these views in the layout must be mirrored in both the field and this lookup.
      id = R.id.iv_pop_message_head1;
      CircleImageView ivPopMessageHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageHead1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_message_head2;
      HeadImageView ivPopMessageHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageHead2 == null) {
        break missingId;
      }

      id = R.id.iv_pop_message_head3;
      HeadImageView ivPopMessageHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageHead3 == null) {
        break missingId;
      }

      id = R.id.iv_pop_message_like1;
      ImageView ivPopMessageLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageLike1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_message_like3;
      ImageView ivPopMessageLike3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageLike3 == null) {
        break missingId;
      }

      id = R.id.iv_pop_message_new;
      ImageView ivPopMessageNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageNew == null) {
        break missingId;
      }

      id = R.id.iv_pop_message_nickname_new;
      ImageView ivPopMessageNicknameNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageNicknameNew == null) {
        break missingId;
      }

      id = R.id.iv_pop_message_other_photo;
      RoundAngleImageFourView ivPopMessageOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMessageOtherPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_content;
      ShapeableImageView ivPopSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchContent == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_content_video;
      ShapeableImageView ivPopSwitchContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchContentVideo == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_cover;
      ImageView ivPopSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchCover == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_head;
      ShapeableImageView ivPopSwitchHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchHead == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_head_pic;
      ShapeableImageView ivPopSwitchHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_head_video;
      ShapeableImageView ivPopSwitchHeadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchHeadVideo == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_pic;
      ShapeableImageView ivPopSwitchPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchPic == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_voice;
      ImageView ivPopSwitchVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchVoice == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_headAll;
      RelativeLayout rlHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadAll == null) {
        break missingId;
      }

      // Looked up as EmojiTextView; a plain TextView at this id would fail the cast.
      id = R.id.tv_pop_message_content;
      EmojiTextView tvPopMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_message_nickname;
      TextView tvPopMessageNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMessageNickname == null) {
        break missingId;
      }

      id = R.id.tv_pop_newmessage_content;
      TextView tvPopNewmessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopNewmessageContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_content;
      TextView tvPopSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSwitchContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_content_pic;
      TextView tvPopSwitchContentPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSwitchContentPic == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_content_video;
      TextView tvPopSwitchContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSwitchContentVideo == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_nickname;
      TextView tvPopSwitchNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSwitchNickname == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_nickname_pic;
      TextView tvPopSwitchNicknamePic = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSwitchNicknamePic == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_nickname_video;
      TextView tvPopSwitchNicknameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSwitchNicknameVideo == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_voice_time;
      TextView tvPopSwitchVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSwitchVoiceTime == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup in this block found its view.
      id = R.id.viewGuide2;
      View viewGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide2 == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for the rootView parameter and once as the
      // already cast cONTENT_ROOT_VIEW, so both fields hold the same object.
      return new PopMessageNewLayoutBinding((ConstraintLayout) rootView, clPopSiwtchVoice,
          cONTENT_ROOT_VIEW, ctPopMessage, ctPopMessageContainer, ctPopMessagePic,
          ctPopMessageVideo, ctlPopMessageContent, guide1, iconSwitchRight, ivContactRight,
          ivContactViewTag, ivPopMessageHead1, ivPopMessageHead2, ivPopMessageHead3, ivPopMessageLike1,
          ivPopMessageLike3, ivPopMessageNew, ivPopMessageNicknameNew, ivPopMessageOtherPhoto,
          ivPopSwitchContent, ivPopSwitchContentVideo, ivPopSwitchCover, ivPopSwitchHead,
          ivPopSwitchHeadPic, ivPopSwitchHeadVideo, ivPopSwitchPic, ivPopSwitchVoice, ivVip,
          rlHeadAll, tvPopMessageContent, tvPopMessageNickname, tvPopNewmessageContent,
          tvPopSwitchContent, tvPopSwitchContentPic, tvPopSwitchContentVideo, tvPopSwitchNickname,
          tvPopSwitchNicknamePic, tvPopSwitchNicknameVideo, tvPopSwitchVoiceTime, viewGuide2);
    }
    // id still holds the failed lookup's id here, so getResourceName yields its full name in the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so bind's result is
    // never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
