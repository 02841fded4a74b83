/*
 * Wraps the view tree of R.layout.pop_quick_rec_success_layout_luya in an object whose final
 * fields point at its child views. Both inflate overloads load that layout and hand the root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up every required
 * child by id in a fixed order and stops at the first one that is absent; otherwise it passes them
 * all to the constructor. Instances share nothing, and getRoot returns the top ConstraintLayout
 * that the caller puts on screen.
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
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each field is assigned once by the constructor, and all of them point into the one tree whose
 * top is rootView.
 */
public final class PopQuickRecSuccessLayoutLuyaBinding implements ViewBinding {
  /**
   * This is the top of the tree that getRoot returns, and bind stores the same object in
   * contentLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPopQuickSuccess;

  /**
   * This view is not found by id: bind casts the root itself to ConstraintLayout, so contentLayout
   * == rootView and a change to one shows on the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTagFlowLayout flowQprsData;

  /**
   * This view is bound as a ConstraintLayout, not an ImageView. If the layout puts another view
   * type at iv_fg_home_card_quick_rec, bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout ivFgHomeCardQuickRec;

  @NonNull
  public final ImageView ivFgHomeQuickAnimImg;

  @NonNull
  public final ImageView ivFgHomeQuickBottomBg;

  @NonNull
  public final ImageView ivFgHomeQuickSuperRecommend;

  @NonNull
  public final ImageView ivFgMineQuickFlash;

  @NonNull
  public final RoundAngleImageView ivPqrsUserAvatar;

  @NonNull
  public final ImageView ivPqrsVideoAuth;

  @NonNull
  public final ImageView ivPqrsVipAuth;

  @NonNull
  public final TextView tvPopQuickBtn;

  /**
   * This view is bound as a QMUIRoundButton from the QMUI library, so the view at
   * tv_pop_quick_success must be that class or a subclass of it.
   */
  @NonNull
  public final QMUIRoundButton tvPopQuickSuccess;

  @NonNull
  public final TextView tvPqrsUserName;

  @NonNull
  public final View viewPqrsHLine;

  @NonNull
  public final View viewPqrsLineHorizontal;

  @NonNull
  public final View viewPqrsLineVertical;

  /**
   * Stores each argument in the field of the same name without any checks; bind is the caller that
   * makes sure every view exists and comes from one tree.
   */
  public PopQuickRecSuccessLayoutLuyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPopQuickSuccess, @NonNull ConstraintLayout contentLayout,
      @NonNull CustomTagFlowLayout flowQprsData, @NonNull ConstraintLayout ivFgHomeCardQuickRec,
      @NonNull ImageView ivFgHomeQuickAnimImg, @NonNull ImageView ivFgHomeQuickBottomBg,
      @NonNull ImageView ivFgHomeQuickSuperRecommend, @NonNull ImageView ivFgMineQuickFlash,
      @NonNull RoundAngleImageView ivPqrsUserAvatar, @NonNull ImageView ivPqrsVideoAuth,
      @NonNull ImageView ivPqrsVipAuth, @NonNull TextView tvPopQuickBtn,
      @NonNull QMUIRoundButton tvPopQuickSuccess, @NonNull TextView tvPqrsUserName,
      @NonNull View viewPqrsHLine, @NonNull View viewPqrsLineHorizontal,
      @NonNull View viewPqrsLineVertical) {
    this.rootView = rootView;
    this.cardPopQuickSuccess = cardPopQuickSuccess;
    this.contentLayout = contentLayout;
    this.flowQprsData = flowQprsData;
    this.ivFgHomeCardQuickRec = ivFgHomeCardQuickRec;
    this.ivFgHomeQuickAnimImg = ivFgHomeQuickAnimImg;
    this.ivFgHomeQuickBottomBg = ivFgHomeQuickBottomBg;
    this.ivFgHomeQuickSuperRecommend = ivFgHomeQuickSuperRecommend;
    this.ivFgMineQuickFlash = ivFgMineQuickFlash;
    this.ivPqrsUserAvatar = ivPqrsUserAvatar;
    this.ivPqrsVideoAuth = ivPqrsVideoAuth;
    this.ivPqrsVipAuth = ivPqrsVipAuth;
    this.tvPopQuickBtn = tvPopQuickBtn;
    this.tvPopQuickSuccess = tvPopQuickSuccess;
    this.tvPqrsUserName = tvPqrsUserName;
    this.viewPqrsHLine = viewPqrsHLine;
    this.viewPqrsLineHorizontal = viewPqrsLineHorizontal;
    this.viewPqrsLineVertical = viewPqrsLineVertical;
  }

  /**
   * Returns the ConstraintLayout type, so callers need no cast when they add the root to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickRecSuccessLayoutLuyaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so the caller must add
    // getRoot() somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickRecSuccessLayoutLuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it; the add is left to the branch below.
    View root = inflater.inflate(R.layout.pop_quick_rec_success_layout_luya, parent, false);
    // parent must be non-null here because addView is called on it; the one-argument inflate
    // always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree still goes through bind, so a layout that lacks a required id fails
    // here, possibly after the root has already been added to parent.
    return bind(root);
  }

  /**
   * The checks run in field order, so only the first missing view is reported: if both
   * card_pop_quick_success and tv_pqrs_user_name are absent, the message names
   * card_pop_quick_success.
   */
  @NonNull
  public static PopQuickRecSuccessLayoutLuyaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_pop_quick_success;
      // findChildViewById searches the subtrees of rootView's children, never rootView itself. A
      // root that is not a ViewGroup gives null here, so the first break reports
      // card_pop_quick_success.
      CardView cardPopQuickSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardPopQuickSuccess == null) {
        break missingId;
      }

      // The root is cast right after the card check, so a root of another type fails with
      // ClassCastException before any later lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.flow_qprs_data;
      CustomTagFlowLayout flowQprsData = ViewBindings.findChildViewById(rootView, id);
      if (flowQprsData == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_card_quick_rec;
      ConstraintLayout ivFgHomeCardQuickRec = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeCardQuickRec == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_quick_anim_img;
      ImageView ivFgHomeQuickAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeQuickAnimImg == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_quick_bottom_bg;
      ImageView ivFgHomeQuickBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeQuickBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_quick_super_recommend;
      ImageView ivFgHomeQuickSuperRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeQuickSuperRecommend == null) {
        break missingId;
      }

      id = R.id.iv_fg_mine_quick_flash;
      ImageView ivFgMineQuickFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFgMineQuickFlash == null) {
        break missingId;
      }

      id = R.id.iv_pqrs_user_avatar;
      RoundAngleImageView ivPqrsUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPqrsUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pqrs_video_auth;
      ImageView ivPqrsVideoAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPqrsVideoAuth == null) {
        break missingId;
      }

      id = R.id.iv_pqrs_vip_auth;
      ImageView ivPqrsVipAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPqrsVipAuth == null) {
        break missingId;
      }

      id = R.id.tv_pop_quick_btn;
      TextView tvPopQuickBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQuickBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_quick_success;
      QMUIRoundButton tvPopQuickSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQuickSuccess == null) {
        break missingId;
      }

      id = R.id.tv_pqrs_user_name;
      TextView tvPqrsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPqrsUserName == null) {
        break missingId;
      }

      id = R.id.view_pqrs_h_line;
      View viewPqrsHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPqrsHLine == null) {
        break missingId;
      }

      id = R.id.view_pqrs_line_horizontal;
      View viewPqrsLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewPqrsLineHorizontal == null) {
        break missingId;
      }

      id = R.id.view_pqrs_line_vertical;
      View viewPqrsLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewPqrsLineVertical == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view, and the cast cannot fail because
      // the same cast already succeeded for contentLayout.
      return new PopQuickRecSuccessLayoutLuyaBinding((ConstraintLayout) rootView, cardPopQuickSuccess,
          contentLayout, flowQprsData, ivFgHomeCardQuickRec, ivFgHomeQuickAnimImg,
          ivFgHomeQuickBottomBg, ivFgHomeQuickSuperRecommend, ivFgMineQuickFlash, ivPqrsUserAvatar,
          ivPqrsVideoAuth, ivPqrsVipAuth, tvPopQuickBtn, tvPopQuickSuccess, tvPqrsUserName,
          viewPqrsHLine, viewPqrsLineHorizontal, viewPqrsLineVertical);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into
    // package:type/name form, so a missing tv_pqrs_user_name gives a message ending in
    // id/tv_pqrs_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
