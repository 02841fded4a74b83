/*
 * Holds typed references to the root and the 24 id-bearing child views of the
 * flipper_message_switch_layout_pin layout, whose root is a ConstraintLayout. Callers get an
 * instance from inflate, which builds the tree from the layout resource and passes it to bind, or
 * from bind on a tree that already exists. bind looks up every child id in a fixed order and
 * throws at the first absent one, so an instance it returns carries all 24 children. After
 * construction the binding does no further lookups and keeps no state beyond its final fields.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor. The references stay fixed for the
 * life of the binding, whatever later happens to the view tree.
 */
public final class FlipperMessageSwitchLayoutPinBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it is given, so a layout whose root is not a
   * ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under R.id.cl_pop_siwtch_voice, the first id bind checks. It is therefore the id
   * named when the layout holds none of the expected children.
   */
  @NonNull
  public final ConstraintLayout clPopSiwtchVoice;

  @NonNull
  public final CardView ctPopMessage;

  @NonNull
  public final ConstraintLayout ctPopMessagePic;

  @NonNull
  public final ConstraintLayout ctPopMessageVideo;

  /**
   * Typed as plain View, so a view of any class carrying the guide1 id satisfies the lookup.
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
   * RoundAngleImageFourView is the app's own widget class. findChildViewById returns a generic
   * type that is cast on assignment, so a view of another class under this id throws
   * ClassCastException in bind rather than the missing-id error.
   */
  @NonNull
  public final RoundAngleImageFourView ivPopSwitchContent;

  @NonNull
  public final RoundAngleImageFourView ivPopSwitchContentVideo;

  @NonNull
  public final ImageView ivPopSwitchCover;

  /**
   * Three fields share the CircleImageView type from the de.hdodenhof library: this one and the
   * Pic and Video variants. Each is resolved from its own id.
   */
  @NonNull
  public final CircleImageView ivPopSwitchHead;

  @NonNull
  public final CircleImageView ivPopSwitchHeadPic;

  @NonNull
  public final CircleImageView ivPopSwitchHeadVideo;

  @NonNull
  public final RoundAngleImageFourView ivPopSwitchPic;

  @NonNull
  public final ImageView ivPopSwitchVoice;

  @NonNull
  public final ImageView ivVip;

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

  public FlipperMessageSwitchLayoutPinBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clPopSiwtchVoice, @NonNull CardView ctPopMessage,
      @NonNull ConstraintLayout ctPopMessagePic, @NonNull ConstraintLayout ctPopMessageVideo,
      @NonNull View guide1, @NonNull ImageView iconSwitchRight, @NonNull ImageView ivContactRight,
      @NonNull ImageView ivContactViewTag, @NonNull RoundAngleImageFourView ivPopSwitchContent,
      @NonNull RoundAngleImageFourView ivPopSwitchContentVideo, @NonNull ImageView ivPopSwitchCover,
      @NonNull CircleImageView ivPopSwitchHead, @NonNull CircleImageView ivPopSwitchHeadPic,
      @NonNull CircleImageView ivPopSwitchHeadVideo, @NonNull RoundAngleImageFourView ivPopSwitchPic,
      @NonNull ImageView ivPopSwitchVoice, @NonNull ImageView ivVip,
      @NonNull TextView tvPopSwitchContent, @NonNull TextView tvPopSwitchContentPic,
      @NonNull TextView tvPopSwitchContentVideo, @NonNull TextView tvPopSwitchNickname,
      @NonNull TextView tvPopSwitchNicknamePic, @NonNull TextView tvPopSwitchNicknameVideo,
      @NonNull TextView tvPopSwitchVoiceTime) {
    this.rootLayout = rootLayout;
    this.clPopSiwtchVoice = clPopSiwtchVoice;
    this.ctPopMessage = ctPopMessage;
    this.ctPopMessagePic = ctPopMessagePic;
    this.ctPopMessageVideo = ctPopMessageVideo;
    this.guide1 = guide1;
    this.iconSwitchRight = iconSwitchRight;
    this.ivContactRight = ivContactRight;
    this.ivContactViewTag = ivContactViewTag;
    this.ivPopSwitchContent = ivPopSwitchContent;
    this.ivPopSwitchContentVideo = ivPopSwitchContentVideo;
    this.ivPopSwitchCover = ivPopSwitchCover;
    this.ivPopSwitchHead = ivPopSwitchHead;
    this.ivPopSwitchHeadPic = ivPopSwitchHeadPic;
    this.ivPopSwitchHeadVideo = ivPopSwitchHeadVideo;
    this.ivPopSwitchPic = ivPopSwitchPic;
    this.ivPopSwitchVoice = ivPopSwitchVoice;
    this.ivVip = ivVip;
    this.tvPopSwitchContent = tvPopSwitchContent;
    this.tvPopSwitchContentPic = tvPopSwitchContentPic;
    this.tvPopSwitchContentVideo = tvPopSwitchContentVideo;
    this.tvPopSwitchNickname = tvPopSwitchNickname;
    this.tvPopSwitchNicknamePic = tvPopSwitchNicknamePic;
    this.tvPopSwitchNicknameVideo = tvPopSwitchNicknameVideo;
    this.tvPopSwitchVoiceTime = tvPopSwitchVoiceTime;
  }

  /**
   * Returns the root typed as View to satisfy ViewBinding. getRootLayout returns the same object
   * typed as ConstraintLayout, so callers that need layout methods can skip a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflating with no parent means the root element's layout_ attributes are not turned into
   * layout parameters. Use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static FlipperMessageSwitchLayoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperMessageSwitchLayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type without adding the view. Attaching here would make inflate return the parent
    // instead of the layout root that bind needs, so the add is done explicitly below.
    View root = inflater.inflate(R.layout.flipper_message_switch_layout_pin, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing id throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Each lookup result stays in a local variable until all 24 are found. The binding is
   * constructed only after the last check passes, so a failure never produces a partly filled
   * instance.
   */
  @NonNull
  public static FlipperMessageSwitchLayoutPinBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block; its id is reported.
    int id;
    // Lookups run in the order written, so when several ids are absent only the earliest is
    // reported. For example, with both iv_vip and tv_pop_switch_content missing, the break after
    // iv_vip fires first and the message names iv_vip.
    missingId: {
      // id is reassigned before every lookup, so on a break it holds exactly the id that returned
      // null.
      id = R.id.cl_pop_siwtch_voice;
      ConstraintLayout clPopSiwtchVoice = ViewBindings.findChildViewById(rootView, id);
      if (clPopSiwtchVoice == null) {
        break missingId;
      }

      id = R.id.ct_pop_message;
      CardView ctPopMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctPopMessage == null) {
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

      id = R.id.iv_pop_switch_content;
      RoundAngleImageFourView ivPopSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchContent == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_content_video;
      RoundAngleImageFourView ivPopSwitchContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchContentVideo == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_cover;
      ImageView ivPopSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchCover == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_head;
      CircleImageView ivPopSwitchHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchHead == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_head_pic;
      CircleImageView ivPopSwitchHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_head_video;
      CircleImageView ivPopSwitchHeadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSwitchHeadVideo == null) {
        break missingId;
      }

      id = R.id.iv_pop_switch_pic;
      RoundAngleImageFourView ivPopSwitchPic = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all children are found. A root of the wrong type therefore
      // surfaces as ClassCastException, not as the missing-id message.
      return new FlipperMessageSwitchLayoutPinBinding((ConstraintLayout) rootView,
          clPopSiwtchVoice, ctPopMessage, ctPopMessagePic, ctPopMessageVideo, guide1,
          iconSwitchRight, ivContactRight, ivContactViewTag, ivPopSwitchContent,
          ivPopSwitchContentVideo, ivPopSwitchCover, ivPopSwitchHead, ivPopSwitchHeadPic,
          ivPopSwitchHeadVideo, ivPopSwitchPic, ivPopSwitchVoice, ivVip, tvPopSwitchContent,
          tvPopSwitchContentPic, tvPopSwitchContentVideo, tvPopSwitchNickname,
          tvPopSwitchNicknamePic, tvPopSwitchNicknameVideo, tvPopSwitchVoiceTime);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying this message. Callers that
    // catch it get the id name, not a null dereference trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
