/*
 * Wraps the pop_nearby_layout resource, whose single required child is the image at iv_pop_nearby.
 * Both inflate overloads end in bind. bind looks that view up under the root, casts the root to
 * ConstraintLayout and throws with the id's name if the image is missing.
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

public final class PopNearbyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopNearby;

  public PopNearbyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopNearby) {
    this.rootView = rootView;
    this.ivPopNearby = ivPopNearby;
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
  public static PopNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNearbyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the layout root rather than parent is returned;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_nearby_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNearbyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The one failed lookup breaks out of this block to the exception below.
    missingId: {
      id = R.id.iv_pop_nearby;
      ImageView ivPopNearby = ViewBindings.findChildViewById(rootView, id);
      if (ivPopNearby == null) {
        break missingId;
      }

      return new PopNearbyLayoutBinding((ConstraintLayout) rootView, ivPopNearby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
