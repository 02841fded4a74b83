/*
 * Holds the item_circle_img layout's root and its single rounded-corner image view. inflate
 * creates the tree and delegates to bind. bind finds the image by ID and returns the binding, or
 * throws when that ID is absent.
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

public final class ItemCircleImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageViewCorner movingImage;

  public ItemCircleImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageViewCorner movingImage) {
    this.rootView = rootView;
    this.movingImage = movingImage;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type. getRoot below returns the same
   * object typed as View to meet the ViewBinding contract.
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
  public static ItemCircleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_moving_one;
      // findChildViewById searches the views under rootView for the ID and yields null when none
      // matches, which sends control to the error path.
      RoundAngleImageViewCorner movingImage = ViewBindings.findChildViewById(rootView, id);
      if (movingImage == null) {
        break missingId;
      }

      return new ItemCircleImgBinding((ConstraintLayout) rootView, movingImage);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
