/*
 * Connects the views of pop_system_image_layout to typed fields: two ImageViews under a
 * ConstraintLayout root. inflate builds the view tree and can attach it to a parent before calling
 * bind, which finds both images by id or throws, naming the first one missing.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopSystemImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSystemImage;

  @NonNull
  public final ImageView ivSystemImageClose;

  public PopSystemImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSystemImage, @NonNull ImageView ivSystemImageClose) {
    this.rootView = rootView;
    this.ivSystemImage = ivSystemImage;
    this.ivSystemImageClose = ivSystemImageClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSystemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSystemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that addView below is the only place the root joins
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_system_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSystemImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.iv_system_image;
      ImageView ivSystemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemImage == null) {
        break missingId;
      }

      // Reached only once the main image was found, so a layout lacking both images reports
      // iv_system_image rather than the close icon.
      id = R.id.iv_system_image_close;
      ImageView ivSystemImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemImageClose == null) {
        break missingId;
      }

      // Both ids resolved; the cast still requires the root to be a ConstraintLayout, and any
      // other type throws ClassCastException.
      return new PopSystemImageLayoutBinding((ConstraintLayout) rootView, ivSystemImage,
          ivSystemImageClose);
    }
    // id holds whichever of the two ids failed last; getResourceName turns it into a readable
    // resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
