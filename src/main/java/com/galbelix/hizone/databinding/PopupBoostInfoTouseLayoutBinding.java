/*
 * Binds the layout R.layout.popup_boost_info_touse_layout, made of an ImageView and three
 * TextViews under a ConstraintLayout root, to typed fields. inflate creates the tree and passes it
 * to bind. bind looks up the four views in a fixed order and either constructs the binding or
 * throws for the first one absent. Unlike the boost-info binding, no title view is required here.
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

public final class PopupBoostInfoTouseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopBoostTouse;

  @NonNull
  public final TextView tvPopBoostTouseBtn;

  @NonNull
  public final TextView tvPopBoostTouseCancle;

  @NonNull
  public final TextView tvPopBoostTouseContent;

  /**
   * Stores the references passed in; any check that they belong to the layout happens only in
   * bind.
   */
  public PopupBoostInfoTouseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopBoostTouse, @NonNull TextView tvPopBoostTouseBtn,
      @NonNull TextView tvPopBoostTouseCancle, @NonNull TextView tvPopBoostTouseContent) {
    this.rootView = rootView;
    this.ivPopBoostTouse = ivPopBoostTouse;
    this.tvPopBoostTouseBtn = tvPopBoostTouseBtn;
    this.tvPopBoostTouseCancle = tvPopBoostTouseCancle;
    this.tvPopBoostTouseContent = tvPopBoostTouseContent;
  }

  /**
   * Returns the ConstraintLayout root, satisfying ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static PopupBoostInfoTouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoostInfoTouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent. When
    // attachToParent is true, the addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_boost_info_touse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoostInfoTouseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The views are checked as image, button, cancel, content. When more than one is absent, the
    // error reports the earliest in this order.
    missingId: {
      id = R.id.iv_pop_boost_touse;
      ImageView ivPopBoostTouse = ViewBindings.findChildViewById(rootView, id);
      if (ivPopBoostTouse == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_touse_btn;
      TextView tvPopBoostTouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBoostTouseBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_touse_cancle;
      TextView tvPopBoostTouseCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBoostTouseCancle == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_touse_content;
      TextView tvPopBoostTouseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBoostTouseContent == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root other than ConstraintLayout still
      // fails here with ClassCastException.
      return new PopupBoostInfoTouseLayoutBinding((ConstraintLayout) rootView, ivPopBoostTouse,
          tvPopBoostTouseBtn, tvPopBoostTouseCancle, tvPopBoostTouseContent);
    }
    // id holds the missing view's id, which getResourceName converts to a package:id/entry name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
