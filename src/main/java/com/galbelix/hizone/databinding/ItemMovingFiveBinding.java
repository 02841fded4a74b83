/*
 * Binds the item_moving_five layout to twenty-two typed fields covering the root and the views
 * found under it. These include a tag flow layout, five numbered RoundAngleImageFourView images, a
 * medal container, a SpreadView, and several icons and text views. Both inflate overloads build
 * the tree and pass it to bind. bind finds each required child by id in a fixed order and throws
 * NullPointerException with the first missing id's name. When all are found it calls the
 * constructor, and contentLayout is the root view itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.galbelix.hizone.widget.SpreadView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMovingFiveBinding implements ViewBinding {
  /**
   * The view getRoot returns and the one a caller attaches to its container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTagFlowLayout cfItemMoving;

  /**
   * Filled from the root itself in bind, never by id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The five numbered image fields map one-to-one to ids iv_item_moving_five_1 through
   * iv_item_moving_five_5, each looked up and checked separately.
   */
  @NonNull
  public final RoundAngleImageFourView ivItemMovingFive1;

  @NonNull
  public final RoundAngleImageFourView ivItemMovingFive2;

  @NonNull
  public final RoundAngleImageFourView ivItemMovingFive3;

  @NonNull
  public final RoundAngleImageFourView ivItemMovingFive4;

  @NonNull
  public final RoundAngleImageFourView ivItemMovingFive5;

  @NonNull
  public final ImageView ivItemMovingGodness;

  @NonNull
  public final CircleImageView ivItemMovingHead;

  @NonNull
  public final ImageView ivItemMovingMore;

  @NonNull
  public final ImageView ivItemMovingVerify;

  @NonNull
  public final ImageView ivItemMovingVip;

  @NonNull
  public final ImageView ivItemMovingZan;

  @NonNull
  public final RelativeLayout rlItemMovingMedalFive;

  @NonNull
  public final TextView tvItemMovingChat;

  @NonNull
  public final TextView tvItemMovingContent;

  @NonNull
  public final TextView tvItemMovingName;

  @NonNull
  public final TextView tvItemMovingNum;

  @NonNull
  public final TextView tvItemMovingTime;

  @NonNull
  public final TextView tvItemNearbyOnline;

  /**
   * Typed as the custom SpreadView; a view of another class under wave_item_nearby_head fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final SpreadView waveItemNearbyHead;

  /**
   * Stores all twenty-two arguments unchecked. The five image parameters share one type, so
   * swapping two in the call from bind would compile but bind the wrong views.
   */
  public ItemMovingFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTagFlowLayout cfItemMoving, @NonNull ConstraintLayout contentLayout,
      @NonNull RoundAngleImageFourView ivItemMovingFive1,
      @NonNull RoundAngleImageFourView ivItemMovingFive2,
      @NonNull RoundAngleImageFourView ivItemMovingFive3,
      @NonNull RoundAngleImageFourView ivItemMovingFive4,
      @NonNull RoundAngleImageFourView ivItemMovingFive5,
      @NonNull ImageView ivItemMovingGodness, @NonNull CircleImageView ivItemMovingHead,
      @NonNull ImageView ivItemMovingMore, @NonNull ImageView ivItemMovingVerify,
      @NonNull ImageView ivItemMovingVip, @NonNull ImageView ivItemMovingZan,
      @NonNull RelativeLayout rlItemMovingMedalFive, @NonNull TextView tvItemMovingChat,
      @NonNull TextView tvItemMovingContent, @NonNull TextView tvItemMovingName,
      @NonNull TextView tvItemMovingNum, @NonNull TextView tvItemMovingTime,
      @NonNull TextView tvItemNearbyOnline, @NonNull SpreadView waveItemNearbyHead) {
    this.rootView = rootView;
    this.cfItemMoving = cfItemMoving;
    this.contentLayout = contentLayout;
    this.ivItemMovingFive1 = ivItemMovingFive1;
    this.ivItemMovingFive2 = ivItemMovingFive2;
    this.ivItemMovingFive3 = ivItemMovingFive3;
    this.ivItemMovingFive4 = ivItemMovingFive4;
    this.ivItemMovingFive5 = ivItemMovingFive5;
    this.ivItemMovingGodness = ivItemMovingGodness;
    this.ivItemMovingHead = ivItemMovingHead;
    this.ivItemMovingMore = ivItemMovingMore;
    this.ivItemMovingVerify = ivItemMovingVerify;
    this.ivItemMovingVip = ivItemMovingVip;
    this.ivItemMovingZan = ivItemMovingZan;
    this.rlItemMovingMedalFive = rlItemMovingMedalFive;
    this.tvItemMovingChat = tvItemMovingChat;
    this.tvItemMovingContent = tvItemMovingContent;
    this.tvItemMovingName = tvItemMovingName;
    this.tvItemMovingNum = tvItemMovingNum;
    this.tvItemMovingTime = tvItemMovingTime;
    this.tvItemNearbyOnline = tvItemNearbyOnline;
    this.waveItemNearbyHead = waveItemNearbyHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemMovingFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only provides layout params. The root is added below
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moving_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so whichever check breaks out leaves id holding that
      // view's id.
      id = R.id.cf_item_moving;
      // The lookup's return type follows the variable's declared type, so a view of the wrong
      // class under this id throws ClassCastException instead of breaking out.
      CustomTagFlowLayout cfItemMoving = ViewBindings.findChildViewById(rootView, id);
      if (cfItemMoving == null) {
        break missingId;
      }

      // Uses the root directly instead of searching for it, so this step never breaks out.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The five image ids are checked in numeric order. If iv_item_moving_five_3 and
      // iv_item_moving_five_5 are both missing, the message names iv_item_moving_five_3.
      id = R.id.iv_item_moving_five_1;
      RoundAngleImageFourView ivItemMovingFive1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingFive1 == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_five_2;
      RoundAngleImageFourView ivItemMovingFive2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingFive2 == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_five_3;
      RoundAngleImageFourView ivItemMovingFive3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingFive3 == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_five_4;
      RoundAngleImageFourView ivItemMovingFive4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingFive4 == null) {
        break missingId;
      }

      // A layout with only four numbered images fails here, with id holding iv_item_moving_five_5.
      id = R.id.iv_item_moving_five_5;
      RoundAngleImageFourView ivItemMovingFive5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingFive5 == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_godness;
      ImageView ivItemMovingGodness = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingGodness == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_head;
      CircleImageView ivItemMovingHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingHead == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_more;
      ImageView ivItemMovingMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingMore == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_verify;
      ImageView ivItemMovingVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingVerify == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_vip;
      ImageView ivItemMovingVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingVip == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_zan;
      ImageView ivItemMovingZan = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingZan == null) {
        break missingId;
      }

      // The medal container is required like every other view; its absence stops the binding
      // before the text views are tried.
      id = R.id.rl_item_moving_medal_five;
      RelativeLayout rlItemMovingMedalFive = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMovingMedalFive == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_chat;
      TextView tvItemMovingChat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMovingChat == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_content;
      TextView tvItemMovingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMovingContent == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_name;
      TextView tvItemMovingName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMovingName == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_num;
      TextView tvItemMovingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMovingNum == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_time;
      TextView tvItemMovingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMovingTime == null) {
        break missingId;
      }

      // The online text view is checked after the five time and count views, so if both
      // tv_item_moving_time and tv_item_nearby_online are missing, the message names the former.
      id = R.id.tv_item_nearby_online;
      TextView tvItemNearbyOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNearbyOnline == null) {
        break missingId;
      }

      // Final lookup: getting past this check means all twenty searched views were found.
      id = R.id.wave_item_nearby_head;
      SpreadView waveItemNearbyHead = ViewBindings.findChildViewById(rootView, id);
      if (waveItemNearbyHead == null) {
        break missingId;
      }

      // Passes the root once as rootView and again as contentLayout; the cast assumes a
      // ConstraintLayout root, and a different root type throws ClassCastException.
      return new ItemMovingFiveBinding((ConstraintLayout) rootView, cfItemMoving, contentLayout,
          ivItemMovingFive1, ivItemMovingFive2, ivItemMovingFive3, ivItemMovingFive4,
          ivItemMovingFive5, ivItemMovingGodness, ivItemMovingHead, ivItemMovingMore,
          ivItemMovingVerify, ivItemMovingVip, ivItemMovingZan, rlItemMovingMedalFive,
          tvItemMovingChat, tvItemMovingContent, tvItemMovingName, tvItemMovingNum,
          tvItemMovingTime, tvItemNearbyOnline, waveItemNearbyHead);
    }
    // Maps the int id saved at the break to a resource name, e.g. one ending in
    // id/wave_item_nearby_head when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a resource error, so code catching failures
    // from bind or inflate must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
