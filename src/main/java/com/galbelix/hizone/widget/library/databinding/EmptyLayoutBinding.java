/*
 * Holds typed references to the views of R.layout.empty_layout. inflate creates the layout and
 * hands the root to bind, which looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The root view doubles as
 * containerLayout.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyButtonText;

  @NonNull
  public final TextView emptyDirText;

  public EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView emptyImage,
      @NonNull TextView emptyButtonText, @NonNull TextView emptyDirText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emptyImage = emptyImage;
    this.emptyButtonText = emptyButtonText;
    this.emptyDirText = emptyDirText;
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
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view itself; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as containerLayout, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any id lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        // Breaking out with id still set to this child's id is what lets the code after the block
        // report which view is absent.
        break missingId;
      }

      id = R.id.tv_btn_empty;
      TextView emptyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (emptyButtonText == null) {
        break missingId;
      }

      id = R.id.tv_empty_dir;
      TextView emptyDirText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDirText == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((ConstraintLayout) rootView, containerLayout, emptyImage,
          emptyButtonText, emptyDirText);
    }
    // getResourceName gives the full package:type/entry name of the absent id, and the error is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
