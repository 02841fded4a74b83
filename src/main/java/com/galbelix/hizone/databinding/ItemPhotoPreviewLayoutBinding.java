/*
 * Wraps the item_photo_preview_layout layout: a FrameLayout root holding a gesture view and a
 * PhotoView. Both inflate methods end in bind, which looks up the two children in order and builds
 * the holder only when both exist.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.MNGestureView;

public final class ItemPhotoPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MNGestureView gestureView;

  @NonNull
  public final PhotoView photoView;

  public ItemPhotoPreviewLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull MNGestureView gestureView, @NonNull PhotoView photoView) {
    this.rootLayout = rootLayout;
    this.gestureView = gestureView;
    this.photoView = photoView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent supply layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_photo_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so after a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.mnGestureView;
      MNGestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      // This line is reached only when the gesture view exists; if the photo view is missing, id
      // is photoview_imageview and the message names that view instead.
      id = R.id.photoview_imageview;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ItemPhotoPreviewLayoutBinding((FrameLayout) rootView, gestureView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
