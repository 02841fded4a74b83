/*
 * Binds the two-image media layout of a moment: a ConstraintLayout root with two rounded-corner
 * image views that are both required. inflate inflates the layout, attaches it by hand when asked,
 * and binds it. bind can also be called on a root obtained some other way. The binding is built
 * only when both image ids resolve; otherwise a NullPointerException names the one that is
 * missing.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;

public final class MomentMediaModuleTwoImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundAngleImageViewCorner imageOne;

  @NonNull
  public final RoundAngleImageViewCorner imageTwo;

  public MomentMediaModuleTwoImageLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundAngleImageViewCorner imageOne, @NonNull RoundAngleImageViewCorner imageTwo) {
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentMediaModuleTwoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentMediaModuleTwoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and a given parent only supplies layout parameters. The
    // manual addView makes a non-null parent necessary whenever attachToParent is true.
    View root = inflater.inflate(R.layout.moment_media_module_two_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentMediaModuleTwoImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If imageOne is absent, the block exits before imageTwo is searched, so only the first
    // missing id is reported even when both are gone.
    missingId: {
      id = R.id.iv_item_moving_one;
      RoundAngleImageViewCorner imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_two;
      RoundAngleImageViewCorner imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // Both image fields are set here in lookup order, and the root is cast to ConstraintLayout.
      // A different root type fails with a ClassCastException.
      return new MomentMediaModuleTwoImageLayoutBinding((ConstraintLayout) rootView, imageOne,
          imageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
