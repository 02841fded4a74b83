/*
 * Binds the activity_upload_head layout to typed final fields: nineteen child views of mixed types
 * plus the LinearLayout root. Both inflate overloads inflate that layout and finish in bind. bind
 * looks up each child by id and passes all of them, together with the root, into the constructor.
 * The object only stores these references and does no further work after construction.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

/**
 * All fields are final and set once in the constructor, so an instance always refers to the tree
 * it was built from; binding a different tree takes a new instance from bind.
 */
public final class ActivityUploadHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout uploadPicLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout completeLayout;

  /**
   * Typed as ShapeableImageView, so the view with id ic_upload_head_complete must be that class or
   * a subclass; a plain ImageView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView completeHeadImage;

  /**
   * The three error images map, in order, to ids iv_act_head_error_01, iv_act_head_error_02 and
   * iv_act_head_error_03.
   */
  @NonNull
  public final ImageView errorImage1;

  @NonNull
  public final ImageView errorImage2;

  @NonNull
  public final ImageView errorImage3;

  @NonNull
  public final LinearLayout rightsLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * text1, text2 and text3 come from ids tv1, tv2 and tv3 respectively.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView findText;

  @NonNull
  public final TextView notText;

  @NonNull
  public final TextView uploadHeadText;

  @NonNull
  public final TextView uploadHeadDesText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView uploadPhotoText;

  /**
   * The parameter order must match the argument order in bind. Many neighbouring parameters share
   * the TextView or LinearLayout type, so swapping two of them would still compile and would
   * quietly assign the wrong views.
   */
  public ActivityUploadHeadBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout uploadPicLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout completeLayout, @NonNull ShapeableImageView completeHeadImage,
      @NonNull ImageView errorImage1, @NonNull ImageView errorImage2,
      @NonNull ImageView errorImage3, @NonNull LinearLayout rightsLayout,
      @NonNull LinearLayout indicatorLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView findText, @NonNull TextView notText,
      @NonNull TextView uploadHeadText, @NonNull TextView uploadHeadDesText,
      @NonNull TextView startText, @NonNull TextView welcomeText, @NonNull TextView uploadPhotoText) {
    this.rootLayout = rootLayout;
    this.uploadPicLayout = uploadPicLayout;
    this.bottomLayout = bottomLayout;
    this.completeLayout = completeLayout;
    this.completeHeadImage = completeHeadImage;
    this.errorImage1 = errorImage1;
    this.errorImage2 = errorImage2;
    this.errorImage3 = errorImage3;
    this.rightsLayout = rightsLayout;
    this.indicatorLayout = indicatorLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.findText = findText;
    this.notText = notText;
    this.uploadHeadText = uploadHeadText;
    this.uploadHeadDesText = uploadHeadDesText;
    this.startText = startText;
    this.welcomeText = welcomeText;
    this.uploadPhotoText = uploadPhotoText;
  }

  /**
   * Gives the same root as getRoot, keeping its LinearLayout type for callers that need it.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUploadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams for that
    // parent's type, while the actual attach stays under the flag below.
    View root = inflater.inflate(R.layout.activity_upload_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if any of the nineteen ids is missing from the inflated
    // tree, so a layout change that removes one of these views fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.cl_upload_pic;
      ConstraintLayout uploadPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicLayout == null) {
        break missingId;
      }

      id = R.id.ct_upload_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ct_upload_complete;
      ConstraintLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.ic_upload_head_complete;
      ShapeableImageView completeHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (completeHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_act_head_error_01;
      ImageView errorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (errorImage1 == null) {
        break missingId;
      }

      id = R.id.iv_act_head_error_02;
      ImageView errorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (errorImage2 == null) {
        break missingId;
      }

      id = R.id.iv_act_head_error_03;
      ImageView errorImage3 = ViewBindings.findChildViewById(rootView, id);
      if (errorImage3 == null) {
        break missingId;
      }

      id = R.id.ll_rights;
      LinearLayout rightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_indicator;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_ipload_head_find;
      TextView findText = ViewBindings.findChildViewById(rootView, id);
      if (findText == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView notText = ViewBindings.findChildViewById(rootView, id);
      if (notText == null) {
        break missingId;
      }

      id = R.id.tv_upload_head;
      TextView uploadHeadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeadText == null) {
        break missingId;
      }

      id = R.id.tv_upload_head_des;
      TextView uploadHeadDesText = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeadDesText == null) {
        break missingId;
      }

      id = R.id.tv_upload_head_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_upload_head_welcome;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      TextView uploadPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoText == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded at this point; the root is cast to LinearLayout, so a
      // layout whose root element is of another type throws ClassCastException here.
      return new ActivityUploadHeadBinding((LinearLayout) rootView, uploadPicLayout, bottomLayout,
          completeLayout, completeHeadImage, errorImage1, errorImage2, errorImage3, rightsLayout,
          indicatorLayout, text1, text2, text3, findText, notText, uploadHeadText, uploadHeadDesText,
          startText, welcomeText, uploadPhotoText);
    }
    // Lookups stop at the first null. For example, if both cl_upload_pic and tv_upload_photo were
    // missing, only the name for cl_upload_pic would appear in the message, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads delegate to bind, so their callers receive this same exception when a
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
