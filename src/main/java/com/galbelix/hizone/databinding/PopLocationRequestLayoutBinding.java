/*
 * Binds the location-request pop layout: an ImageView and three TextViews on a ConstraintLayout
 * root. Either inflate overload inflates the layout and hands its root to bind. bind looks up each
 * child by ID and builds the binding once all four are found; otherwise it throws, naming the
 * first missing one.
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

public final class PopLocationRequestLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView ensureText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are; bind performs the presence checks before calling this.
   */
  public PopLocationRequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull TextView contentText,
      @NonNull TextView ensureText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.contentText = contentText;
    this.ensureText = ensureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopLocationRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocationRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind expects. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_location_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocationRequestLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name it.
    int id;
    // Each null result breaks to the exception below. The order of lookups decides which ID is
    // reported when more than one is missing.
    missingId: {
      id = R.id.iv_pop_location_request_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.tv_pop_location_request_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_pop_location_request_ensure;
      TextView ensureText = ViewBindings.findChildViewById(rootView, id);
      if (ensureText == null) {
        break missingId;
      }

      id = R.id.tv_pop_location_request_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Three arguments are TextViews, so their order must follow the constructor's parameters.
      // The cast requires a ConstraintLayout root.
      return new PopLocationRequestLayoutBinding((ConstraintLayout) rootView, cancelIcon,
          contentText, ensureText, titleText);
    }
    // The NullPointerException carries the resource name of the last ID tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
