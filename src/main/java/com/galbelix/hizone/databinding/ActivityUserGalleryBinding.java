/*
 * Binds the activity_user_gallery layout, a LinearLayout root holding a plain View, a
 * RecyclerView, an ImageView and a TextView, to final fields. Either inflate overload inflates the
 * layout and delegates to bind, which resolves the four children by id before building the
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityUserGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Kept as a plain View, so any view class can carry the id position_view without breaking bind.
   */
  @NonNull
  public final View positionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView uploadText;

  public ActivityUserGalleryBinding(@NonNull LinearLayout rootLayout,
      @NonNull View positionView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView backImage, @NonNull TextView uploadText) {
    this.rootLayout = rootLayout;
    this.positionView = positionView;
    this.recyclerView = recyclerView;
    this.backImage = backImage;
    this.uploadText = uploadText;
  }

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
  public static ActivityUserGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the new tree is attached separately under the flag
    // below.
    View root = inflater.inflate(R.layout.activity_user_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.position_view;
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      // Assigning to ImageView requires the view with id tvBack to be an ImageView or a subclass;
      // any other class fails here with ClassCastException.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // Execution reaches this line only when all four lookups succeed; the root must itself be a
      // LinearLayout for the cast to pass.
      return new ActivityUserGalleryBinding((LinearLayout) rootView, positionView, recyclerView,
          backImage, uploadText);
    }
    // id holds the failing lookup, which getResourceName expands into the full resource name
    // reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
