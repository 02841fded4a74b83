/*
 * Wraps the boost-info popup layout: one ImageView and four TextViews under a ConstraintLayout
 * root. Creation always ends in bind, whether it starts from a LayoutInflater through inflate or
 * from an existing tree. bind resolves each view by id in order. It returns a binding only if all
 * five views are found, and otherwise throws naming the first one missing. The fields are final,
 * so a binding is tied to the one tree it was bound to.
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

public final class PopupBoostInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopBoost;

  @NonNull
  public final TextView tvPopBoostBtn;

  @NonNull
  public final TextView tvPopBoostCancle;

  @NonNull
  public final TextView tvPopBoostContent;

  @NonNull
  public final TextView tvPopBoostTitle;

  /**
   * Records the given root and child views without checking them against the layout.
   */
  public PopupBoostInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopBoost, @NonNull TextView tvPopBoostBtn,
      @NonNull TextView tvPopBoostCancle, @NonNull TextView tvPopBoostContent,
      @NonNull TextView tvPopBoostTitle) {
    this.rootView = rootView;
    this.ivPopBoost = ivPopBoost;
    this.tvPopBoostBtn = tvPopBoostBtn;
    this.tvPopBoostCancle = tvPopBoostCancle;
    this.tvPopBoostContent = tvPopBoostContent;
    this.tvPopBoostTitle = tvPopBoostTitle;
  }

  /**
   * Hands back the ConstraintLayout root, the view a caller adds to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static PopupBoostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params. Attachment is done separately so that
    // bind gets the popup root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_boost_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoostInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block exits on the first lookup that returns null, leaving that view's id for
    // the error message below.
    missingId: {
      id = R.id.iv_pop_boost;
      ImageView ivPopBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivPopBoost == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_btn;
      TextView tvPopBoostBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBoostBtn == null) {
        break missingId;
      }

      // The id tv_pop_boost_cancle and the field tvPopBoostCancle must keep the same spelling as
      // the layout entry, or this lookup finds nothing and bind throws.
      id = R.id.tv_pop_boost_cancle;
      TextView tvPopBoostCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBoostCancle == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_content;
      TextView tvPopBoostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBoostContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_title;
      TextView tvPopBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBoostTitle == null) {
        break missingId;
      }

      // All five views exist at this point; the cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PopupBoostInfoLayoutBinding((ConstraintLayout) rootView, ivPopBoost, tvPopBoostBtn,
          tvPopBoostCancle, tvPopBoostContent, tvPopBoostTitle);
    }
    // For example, if iv_pop_boost is found but tv_pop_boost_btn is not, id is
    // R.id.tv_pop_boost_btn here. The message then ends with its package:id/tv_pop_boost_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
