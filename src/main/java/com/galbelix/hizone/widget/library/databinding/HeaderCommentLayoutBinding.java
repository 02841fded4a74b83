/*
 * Holds typed references to the views of R.layout.header_comment_layout. inflate builds the layout
 * and passes its root to bind, which resolves fourteen child ids one by one, stopping at the first
 * one findChildViewById cannot find and throwing with that id's resource name. The binding is
 * built only when all fourteen are found; the root is cast to ConstraintLayout and stored both as
 * rootView and as rlCategoryRoot.
 */
package com.galbelix.hizone.widget.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.widget.library.R;

public final class HeaderCommentLayoutBinding implements ViewBinding {
  /**
   * The same object as rlCategoryRoot; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.fl_headerview_left_logo_container.
   */
  @NonNull
  public final FrameLayout flHeaderviewLeftLogoContainer;

  /**
   * Bound to R.id.fl_headerview_right_logo_container.
   */
  @NonNull
  public final FrameLayout flHeaderviewRightLogoContainer;

  /**
   * Bound to R.id.iv_headerview_center_icon.
   */
  @NonNull
  public final ImageView ivHeaderviewCenterIcon;

  /**
   * Bound to R.id.iv_headerview_left_logo.
   */
  @NonNull
  public final ImageView ivHeaderviewLeftLogo;

  /**
   * Bound to R.id.iv_headerview_right_logo.
   */
  @NonNull
  public final ImageView ivHeaderviewRightLogo;

  /**
   * Bound to R.id.iv_right_head.
   */
  @NonNull
  public final ImageView ivRightHead;

  /**
   * Bound to R.id.ll_headerview_center.
   */
  @NonNull
  public final LinearLayout llHeaderviewCenter;

  /**
   * Bound to R.id.position_view and typed as a plain View.
   */
  @NonNull
  public final View positionView;

  /**
   * Bound to R.id.tv_headerview_center_sub_text.
   */
  @NonNull
  public final TextView tvHeaderviewCenterSubText;

  /**
   * Bound to R.id.tv_headerview_center_txt.
   */
  @NonNull
  public final TextView tvHeaderviewCenterTxt;

  /**
   * Bound to R.id.tv_headerview_left_txt.
   */
  @NonNull
  public final TextView tvHeaderviewLeftTxt;

  /**
   * Bound to R.id.tv_headerview_right_txt.
   */
  @NonNull
  public final TextView tvHeaderviewRightTxt;

  /**
   * Bound to R.id.tv_headerview_sub_title.
   */
  @NonNull
  public final TextView tvHeaderviewSubTitle;

  /**
   * This is not looked up by id: it is the root view cast to ConstraintLayout, identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rlCategoryRoot;

  /**
   * Bound to R.id.view_headerview_left_txt_under_line.
   */
  @NonNull
  public final View viewHeaderviewLeftTxtUnderLine;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each one is non-null.
   */
  public HeaderCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeaderviewLeftLogoContainer,
      @NonNull FrameLayout flHeaderviewRightLogoContainer,
      @NonNull ImageView ivHeaderviewCenterIcon, @NonNull ImageView ivHeaderviewLeftLogo,
      @NonNull ImageView ivHeaderviewRightLogo, @NonNull ImageView ivRightHead,
      @NonNull LinearLayout llHeaderviewCenter, @NonNull View positionView,
      @NonNull TextView tvHeaderviewCenterSubText, @NonNull TextView tvHeaderviewCenterTxt,
      @NonNull TextView tvHeaderviewLeftTxt, @NonNull TextView tvHeaderviewRightTxt,
      @NonNull TextView tvHeaderviewSubTitle, @NonNull ConstraintLayout rlCategoryRoot,
      @NonNull View viewHeaderviewLeftTxtUnderLine) {
    this.rootView = rootView;
    this.flHeaderviewLeftLogoContainer = flHeaderviewLeftLogoContainer;
    this.flHeaderviewRightLogoContainer = flHeaderviewRightLogoContainer;
    this.ivHeaderviewCenterIcon = ivHeaderviewCenterIcon;
    this.ivHeaderviewLeftLogo = ivHeaderviewLeftLogo;
    this.ivHeaderviewRightLogo = ivHeaderviewRightLogo;
    this.ivRightHead = ivRightHead;
    this.llHeaderviewCenter = llHeaderviewCenter;
    this.positionView = positionView;
    this.tvHeaderviewCenterSubText = tvHeaderviewCenterSubText;
    this.tvHeaderviewCenterTxt = tvHeaderviewCenterTxt;
    this.tvHeaderviewLeftTxt = tvHeaderviewLeftTxt;
    this.tvHeaderviewRightTxt = tvHeaderviewRightTxt;
    this.tvHeaderviewSubTitle = tvHeaderviewSubTitle;
    this.rlCategoryRoot = rlCategoryRoot;
    this.viewHeaderviewLeftTxtUnderLine = viewHeaderviewLeftTxtUnderLine;
  }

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
  public static HeaderCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the view is added afterwards, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of checks fixes which id is reported: if several children are absent, the error
    // names the earliest in this sequence, for example the left logo container before the center
    // icon.
    missingId: {
      id = R.id.fl_headerview_left_logo_container;
      FrameLayout flHeaderviewLeftLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderviewLeftLogoContainer == null) {
        break missingId;
      }

      id = R.id.fl_headerview_right_logo_container;
      FrameLayout flHeaderviewRightLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderviewRightLogoContainer == null) {
        break missingId;
      }

      id = R.id.iv_headerview_center_icon;
      ImageView ivHeaderviewCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderviewCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_headerview_left_logo;
      ImageView ivHeaderviewLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderviewLeftLogo == null) {
        break missingId;
      }

      id = R.id.iv_headerview_right_logo;
      ImageView ivHeaderviewRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderviewRightLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      ImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.ll_headerview_center;
      LinearLayout llHeaderviewCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderviewCenter == null) {
        break missingId;
      }

      id = R.id.position_view;
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.tv_headerview_center_sub_text;
      TextView tvHeaderviewCenterSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderviewCenterSubText == null) {
        break missingId;
      }

      id = R.id.tv_headerview_center_txt;
      TextView tvHeaderviewCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderviewCenterTxt == null) {
        break missingId;
      }

      id = R.id.tv_headerview_left_txt;
      TextView tvHeaderviewLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderviewLeftTxt == null) {
        break missingId;
      }

      id = R.id.tv_headerview_right_txt;
      TextView tvHeaderviewRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderviewRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_headerview_sub_title;
      TextView tvHeaderviewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderviewSubTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first thirteen ids are found, before the underline view
      // is looked up.
      ConstraintLayout rlCategoryRoot = (ConstraintLayout) rootView;

      id = R.id.view_headerview_left_txt_under_line;
      View viewHeaderviewLeftTxtUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderviewLeftTxtUnderLine == null) {
        break missingId;
      }

      return new HeaderCommentLayoutBinding((ConstraintLayout) rootView,
          flHeaderviewLeftLogoContainer, flHeaderviewRightLogoContainer, ivHeaderviewCenterIcon,
          ivHeaderviewLeftLogo, ivHeaderviewRightLogo, ivRightHead, llHeaderviewCenter, positionView,
          tvHeaderviewCenterSubText, tvHeaderviewCenterTxt, tvHeaderviewLeftTxt,
          tvHeaderviewRightTxt, tvHeaderviewSubTitle, rlCategoryRoot,
          viewHeaderviewLeftTxtUnderLine);
    }
    // Reaching here means a break fired; id holds the absent child's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
