/*
 * Binds the item_moving layout to twenty typed fields covering the root and the views found under
 * it. These include a tag flow layout, a card, a video player view, a pager, several images and
 * text views. inflate creates the tree and always ends in bind. bind resolves each required child
 * by id in a fixed order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. When every lookup succeeds, the constructor stores the views, and rootView
 * and contentLayout refer to the same root object.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.GSYExoSubTitleVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMovingBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the object to add to or remove from a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTagFlowLayout cfItemMoving;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvItemMoving;

  /**
   * Declared with the custom player type; a view of another class under detail_player makes the
   * lookup's inferred cast fail in bind.
   */
  @NonNull
  public final GSYExoSubTitleVideoView detailPlayer;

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
  public final RelativeLayout rlItemIndicatorContainer;

  @NonNull
  public final FrameLayout rlItemMoving;

  @NonNull
  public final TextView tvItemIndicator;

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

  /**
   * Like every field here, this is assigned once in the constructor and is final, so a binding
   * cannot be pointed at a different view later.
   */
  @NonNull
  public final ViewPager vpItemMoving;

  /**
   * Assigns all twenty references without checking them; the argument order must match the call in
   * bind, where adjacent views of the same type could be swapped without a compile error.
   */
  public ItemMovingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTagFlowLayout cfItemMoving, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView cvItemMoving, @NonNull GSYExoSubTitleVideoView detailPlayer,
      @NonNull ImageView ivItemMovingGodness, @NonNull CircleImageView ivItemMovingHead,
      @NonNull ImageView ivItemMovingMore, @NonNull ImageView ivItemMovingVerify,
      @NonNull ImageView ivItemMovingVip, @NonNull ImageView ivItemMovingZan,
      @NonNull RelativeLayout rlItemIndicatorContainer, @NonNull FrameLayout rlItemMoving,
      @NonNull TextView tvItemIndicator, @NonNull TextView tvItemMovingChat,
      @NonNull TextView tvItemMovingContent, @NonNull TextView tvItemMovingName,
      @NonNull TextView tvItemMovingNum, @NonNull TextView tvItemMovingTime,
      @NonNull ViewPager vpItemMoving) {
    this.rootView = rootView;
    this.cfItemMoving = cfItemMoving;
    this.contentLayout = contentLayout;
    this.cvItemMoving = cvItemMoving;
    this.detailPlayer = detailPlayer;
    this.ivItemMovingGodness = ivItemMovingGodness;
    this.ivItemMovingHead = ivItemMovingHead;
    this.ivItemMovingMore = ivItemMovingMore;
    this.ivItemMovingVerify = ivItemMovingVerify;
    this.ivItemMovingVip = ivItemMovingVip;
    this.ivItemMovingZan = ivItemMovingZan;
    this.rlItemIndicatorContainer = rlItemIndicatorContainer;
    this.rlItemMoving = rlItemMoving;
    this.tvItemIndicator = tvItemIndicator;
    this.tvItemMovingChat = tvItemMovingChat;
    this.tvItemMovingContent = tvItemMovingContent;
    this.tvItemMovingName = tvItemMovingName;
    this.tvItemMovingNum = tvItemMovingNum;
    this.tvItemMovingTime = tvItemMovingTime;
    this.vpItemMoving = vpItemMoving;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ItemMovingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is false here. The add below happens
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at any break id names the view that was not
      // found.
      id = R.id.cf_item_moving;
      // The result type is inferred from the variable, so a view of a different class under this
      // id throws ClassCastException on assignment rather than breaking out.
      CustomTagFlowLayout cfItemMoving = ViewBindings.findChildViewById(rootView, id);
      if (cfItemMoving == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step cannot break out of the
      // block.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cv_item_moving;
      CardView cvItemMoving = ViewBindings.findChildViewById(rootView, id);
      if (cvItemMoving == null) {
        break missingId;
      }

      // A missing player breaks out here before any later ids are tried. If both detail_player and
      // vp_item_moving are absent, the message names detail_player.
      id = R.id.detail_player;
      GSYExoSubTitleVideoView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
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

      // Both the indicator container and its text view are required; either one missing stops the
      // binding.
      id = R.id.rl_item_indicator_container;
      RelativeLayout rlItemIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlItemIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.rl_item_moving;
      FrameLayout rlItemMoving = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMoving == null) {
        break missingId;
      }

      id = R.id.tv_item_indicator;
      TextView tvItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndicator == null) {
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

      id = R.id.vp_item_moving;
      // Last lookup: reaching the return below means all eighteen searched views were found.
      ViewPager vpItemMoving = ViewBindings.findChildViewById(rootView, id);
      if (vpItemMoving == null) {
        break missingId;
      }

      // Passes the root twice, once cast for rootView and once as contentLayout, keeping the two
      // fields identical. A root that is not a ConstraintLayout has already failed at the earlier
      // cast.
      return new ItemMovingBinding((ConstraintLayout) rootView, cfItemMoving, contentLayout,
          cvItemMoving, detailPlayer, ivItemMovingGodness, ivItemMovingHead, ivItemMovingMore,
          ivItemMovingVerify, ivItemMovingVip, ivItemMovingZan, rlItemIndicatorContainer,
          rlItemMoving, tvItemIndicator, tvItemMovingChat, tvItemMovingContent, tvItemMovingName,
          tvItemMovingNum, tvItemMovingTime, vpItemMoving);
    }
    // Resolves the int id left by the break into a resource name, e.g. one ending in
    // id/tv_item_moving_num when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers guarding bind must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
