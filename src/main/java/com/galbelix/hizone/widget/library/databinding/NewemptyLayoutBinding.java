/*
 * Binds the newempty_layout layout to typed fields: a ConstraintLayout root, an ImageView and a
 * TextView. The root is exposed a second time as mainView. inflate creates the layout and
 * delegates to bind. bind reuses the root for mainView and looks up the other two children by id.
 * The binding is built only when both are found; otherwise bind throws a NullPointerException
 * naming the missing id.
 */
package com.galbelix.hizone.widget.library.databinding;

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

import com.galbelix.hizone.widget.library.R;

public final class NewemptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvEmptyDir;

  public NewemptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainView, @NonNull ImageView ivEmptyImage,
      @NonNull TextView tvEmptyDir) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.ivEmptyImage = ivEmptyImage;
    this.tvEmptyDir = tvEmptyDir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewemptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewemptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Adding after inflating keeps the binding on the
    // inflated view.
    View root = inflater.inflate(R.layout.newempty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewemptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as mainView, so it is never searched for and can never be the missing id.
      // A root that is not a ConstraintLayout fails this cast before any lookup runs.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_empty_dir;
      TextView tvEmptyDir = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDir == null) {
        break missingId;
      }

      // rootView and mainView are given the same object here.
      return new NewemptyLayoutBinding((ConstraintLayout) rootView, mainView, ivEmptyImage,
          tvEmptyDir);
    }
    // id names whichever of the two lookups broke out; if iv_empty_image is absent, tv_empty_dir
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
