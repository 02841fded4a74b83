/*
 * Holds typed references to the views of the pop_message_layout layout: the root ConstraintLayout
 * and fourteen views found beneath it, including image views, text views, a RelativeLayout and a
 * ViewFlipper. inflate builds the view tree from the layout with attaching deferred, optionally
 * adds it to a parent, and then passes it to bind. bind can also be used alone on a tree inflated
 * elsewhere. It looks up each view by id in a fixed order and either returns a binding with all
 * fields set or throws naming the first absent id. Both root accessors expose the same object.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout ctlPopMessageContent;

  /**
   * Unlike ivPopMessageHead2 and ivPopMessageHead3, this is a CircleImageView, so code treating
   * the three head views alike must allow for the different class.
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

  /**
   * Typed as the app's RoundAngleImageFourView; a plain ImageView under this id would fail the
   * lookup in bind with ClassCastException.
   */
  @NonNull
  public final RoundAngleImageFourView ivPopMessageOtherPhoto;

  @NonNull
  public final RelativeLayout rlHeadAll;

  @NonNull
  public final EmojiTextView tvPopMessageContent;

  @NonNull
  public final TextView tvPopMessageNickname;

  @NonNull
  public final TextView tvPopnewmessageContent;

  @NonNull
  public final ViewFlipper vfPopMessageContent;

  /**
   * Takes sixteen views and stores them without any lookup or check that they share a hierarchy;
   * bind is what gathers them from a real tree.
   */
  public PopMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout ctlPopMessageContent,
      @NonNull CircleImageView ivPopMessageHead1, @NonNull HeadImageView ivPopMessageHead2,
      @NonNull HeadImageView ivPopMessageHead3, @NonNull ImageView ivPopMessageLike1,
      @NonNull ImageView ivPopMessageLike3, @NonNull ImageView ivPopMessageNew,
      @NonNull ImageView ivPopMessageNicknameNew,
      @NonNull RoundAngleImageFourView ivPopMessageOtherPhoto, @NonNull RelativeLayout rlHeadAll,
      @NonNull EmojiTextView tvPopMessageContent, @NonNull TextView tvPopMessageNickname,
      @NonNull TextView tvPopnewmessageContent, @NonNull ViewFlipper vfPopMessageContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ctlPopMessageContent = ctlPopMessageContent;
    this.ivPopMessageHead1 = ivPopMessageHead1;
    this.ivPopMessageHead2 = ivPopMessageHead2;
    this.ivPopMessageHead3 = ivPopMessageHead3;
    this.ivPopMessageLike1 = ivPopMessageLike1;
    this.ivPopMessageLike3 = ivPopMessageLike3;
    this.ivPopMessageNew = ivPopMessageNew;
    this.ivPopMessageNicknameNew = ivPopMessageNicknameNew;
    this.ivPopMessageOtherPhoto = ivPopMessageOtherPhoto;
    this.rlHeadAll = rlHeadAll;
    this.tvPopMessageContent = tvPopMessageContent;
    this.tvPopMessageNickname = tvPopMessageNickname;
    this.tvPopnewmessageContent = tvPopnewmessageContent;
    this.vfPopMessageContent = vfPopMessageContent;
  }

  /**
   * Gives the root as ConstraintLayout so callers need no cast; getRoot returns the same object as
   * View for the ViewBinding interface.
   */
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
  public static PopMessageLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was not found and the
    // code after the block can report it.
    int id;
    missingId: {
      // Here the root is cast before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any child is searched for.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ctl_pop_message_content;
      // findChildViewById searches beneath rootView and returns an inferred type; a view of
      // another class under this id fails here with ClassCastException instead of being treated as
      // missing.
      ConstraintLayout ctlPopMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopMessageContent == null) {
        break missingId;
      }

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

      // Lookups run in field order and stop at the first miss: if both iv_pop_message_new and
      // rl_headAll were absent, the exception would name only iv_pop_message_new, since it is
      // checked seventh and rl_headAll tenth.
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

      id = R.id.rl_headAll;
      RelativeLayout rlHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadAll == null) {
        break missingId;
      }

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
      TextView tvPopnewmessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopnewmessageContent == null) {
        break missingId;
      }

      id = R.id.vf_pop_message_content;
      // The last of the fourteen checks; passing it means every field of the binding can be filled
      // with a non-null view.
      ViewFlipper vfPopMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (vfPopMessageContent == null) {
        break missingId;
      }

      // rootView is passed for both the first and second arguments, which is why rootView and
      // clRoot hold the same view.
      return new PopMessageLayoutBinding(clRoot, clRoot, ctlPopMessageContent,
          ivPopMessageHead1, ivPopMessageHead2, ivPopMessageHead3, ivPopMessageLike1,
          ivPopMessageLike3, ivPopMessageNew, ivPopMessageNicknameNew, ivPopMessageOtherPhoto,
          rlHeadAll, tvPopMessageContent, tvPopMessageNickname, tvPopnewmessageContent,
          vfPopMessageContent);
    }
    // Reached only by a break; getResourceName converts the stored int id into its full resource
    // name so the exception identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params to the root, while
    // adding it is left to addView below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
