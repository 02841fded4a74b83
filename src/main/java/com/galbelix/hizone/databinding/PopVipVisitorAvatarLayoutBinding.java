/*
 * Provides typed final-field access to a layout resource rooted at a QMUIConstraintLayout with
 * sixteen descendant views. The descendants are one standalone ConstraintLayout, three TextViews
 * and three sets named one, two and three. Each set holds a ConstraintLayout, an ImageView and
 * one, two or three CircleImageView fields. inflate ends in bind, which finds each descendant by
 * id in a fixed order, casts the root last, and builds the instance only when all sixteen exist.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopVipVisitorAvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopAvatar;

  @NonNull
  public final ConstraintLayout ctPopAvatarOne;

  @NonNull
  public final ConstraintLayout ctPopAvatarThree;

  @NonNull
  public final ConstraintLayout ctPopAvatarTwo;

  /**
   * Within each set the CircleImageView fields are numbered from 1 up to the set's size: One1;
   * Two1 and Two2; Three1 to Three3.
   */
  @NonNull
  public final CircleImageView ivPopAvatarOne1;

  @NonNull
  public final ImageView ivPopAvatarOneLike;

  @NonNull
  public final CircleImageView ivPopAvatarThree1;

  @NonNull
  public final CircleImageView ivPopAvatarThree2;

  @NonNull
  public final CircleImageView ivPopAvatarThree3;

  @NonNull
  public final ImageView ivPopAvatarThreeLike;

  @NonNull
  public final CircleImageView ivPopAvatarTwo1;

  @NonNull
  public final CircleImageView ivPopAvatarTwo2;

  @NonNull
  public final ImageView ivPopAvatarTwoLike;

  /**
   * The three TextView fields are looked up last, in btn, content, title order, because the lookup
   * order follows the id names alphabetically.
   */
  @NonNull
  public final TextView tvPopAvatarBtn;

  @NonNull
  public final TextView tvPopAvatarContent;

  @NonNull
  public final TextView tvPopAvatarTitle;

  /**
   * Assigns seventeen references in parameter order without checks. Many neighbouring parameters
   * share a type, so a call with two of them swapped still compiles, and the order in bind is what
   * pairs each view with its field.
   */
  public PopVipVisitorAvatarLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clPopAvatar, @NonNull ConstraintLayout ctPopAvatarOne,
      @NonNull ConstraintLayout ctPopAvatarThree, @NonNull ConstraintLayout ctPopAvatarTwo,
      @NonNull CircleImageView ivPopAvatarOne1, @NonNull ImageView ivPopAvatarOneLike,
      @NonNull CircleImageView ivPopAvatarThree1, @NonNull CircleImageView ivPopAvatarThree2,
      @NonNull CircleImageView ivPopAvatarThree3, @NonNull ImageView ivPopAvatarThreeLike,
      @NonNull CircleImageView ivPopAvatarTwo1, @NonNull CircleImageView ivPopAvatarTwo2,
      @NonNull ImageView ivPopAvatarTwoLike, @NonNull TextView tvPopAvatarBtn,
      @NonNull TextView tvPopAvatarContent, @NonNull TextView tvPopAvatarTitle) {
    this.rootView = rootView;
    this.clPopAvatar = clPopAvatar;
    this.ctPopAvatarOne = ctPopAvatarOne;
    this.ctPopAvatarThree = ctPopAvatarThree;
    this.ctPopAvatarTwo = ctPopAvatarTwo;
    this.ivPopAvatarOne1 = ivPopAvatarOne1;
    this.ivPopAvatarOneLike = ivPopAvatarOneLike;
    this.ivPopAvatarThree1 = ivPopAvatarThree1;
    this.ivPopAvatarThree2 = ivPopAvatarThree2;
    this.ivPopAvatarThree3 = ivPopAvatarThree3;
    this.ivPopAvatarThreeLike = ivPopAvatarThreeLike;
    this.ivPopAvatarTwo1 = ivPopAvatarTwo1;
    this.ivPopAvatarTwo2 = ivPopAvatarTwo2;
    this.ivPopAvatarTwoLike = ivPopAvatarTwoLike;
    this.tvPopAvatarBtn = tvPopAvatarBtn;
    this.tvPopAvatarContent = tvPopAvatarContent;
    this.tvPopAvatarTitle = tvPopAvatarTitle;
  }

  /**
   * Returns rootView with its QMUIConstraintLayout type, the same object as getRoot.
   */
  @NonNull
  public QMUIConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, which leaves the root detached.
   */
  @NonNull
  public static PopVipVisitorAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipVisitorAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only shapes the root's layout params, and addView
    // attaches afterwards when asked. A true flag with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_vip_visitor_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipVisitorAvatarLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order and each assigns id before searching, so a break leaves id on
    // the first absent view. If ct_pop_avatar_two and tv_pop_avatar_title are both absent, the
    // message names ct_pop_avatar_two.
    missingId: {
      id = R.id.cl_pop_avatar;
      ConstraintLayout clPopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clPopAvatar == null) {
        break missingId;
      }

      id = R.id.ct_pop_avatar_one;
      ConstraintLayout ctPopAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (ctPopAvatarOne == null) {
        break missingId;
      }

      id = R.id.ct_pop_avatar_three;
      ConstraintLayout ctPopAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (ctPopAvatarThree == null) {
        break missingId;
      }

      id = R.id.ct_pop_avatar_two;
      ConstraintLayout ctPopAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ctPopAvatarTwo == null) {
        break missingId;
      }

      // The CircleImageView type is applied at this assignment, so a view with this id that is not
      // a CircleImageView throws ClassCastException here instead of reaching the missing-view
      // message.
      id = R.id.iv_pop_avatar_one_1;
      CircleImageView ivPopAvatarOne1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarOne1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_one_like;
      ImageView ivPopAvatarOneLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarOneLike == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_three_1;
      CircleImageView ivPopAvatarThree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarThree1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_three_2;
      CircleImageView ivPopAvatarThree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarThree2 == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_three_3;
      CircleImageView ivPopAvatarThree3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarThree3 == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_three_like;
      ImageView ivPopAvatarThreeLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarThreeLike == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_two_1;
      CircleImageView ivPopAvatarTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarTwo1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_two_2;
      CircleImageView ivPopAvatarTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarTwo2 == null) {
        break missingId;
      }

      id = R.id.iv_pop_avatar_two_like;
      ImageView ivPopAvatarTwoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAvatarTwoLike == null) {
        break missingId;
      }

      id = R.id.tv_pop_avatar_btn;
      TextView tvPopAvatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAvatarBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_avatar_content;
      TextView tvPopAvatarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAvatarContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_avatar_title;
      TextView tvPopAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAvatarTitle == null) {
        break missingId;
      }

      // All sixteen descendants have been found by this point. The root cast to
      // QMUIConstraintLayout comes last, so a root of another type throws ClassCastException only
      // after every lookup has succeeded.
      return new PopVipVisitorAvatarLayoutBinding((QMUIConstraintLayout) rootView, clPopAvatar,
          ctPopAvatarOne, ctPopAvatarThree, ctPopAvatarTwo, ivPopAvatarOne1, ivPopAvatarOneLike,
          ivPopAvatarThree1, ivPopAvatarThree2, ivPopAvatarThree3, ivPopAvatarThreeLike,
          ivPopAvatarTwo1, ivPopAvatarTwo2, ivPopAvatarTwoLike, tvPopAvatarBtn, tvPopAvatarContent,
          tvPopAvatarTitle);
    }
    // Maps the id left by the failed step to its qualified package:type/entry name for the
    // exception text, for example ending in id/iv_pop_avatar_three_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
