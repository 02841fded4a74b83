/*
 * Binds the picker pop layout, exposing its LinearLayout container and three TextViews on a
 * ConstraintLayout root. inflate and bind share one path: inflation produces the root, and bind
 * resolves the four children by ID. bind then either builds the binding or throws, naming the
 * first ID it could not find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopImagePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView topText;

  public PopImagePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView bottomText,
      @NonNull TextView cancelText, @NonNull TextView topText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.bottomText = bottomText;
    this.cancelText = cancelText;
    this.topText = topText;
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

  /**
   * No parent is given, so the inflated root carries no parent layout params and stays detached.
   */
  @NonNull
  public static PopImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the return value is the inflated root itself, which is what bind needs.
    // Attachment is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_image_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImagePickerLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the message after the labeled block names the one that
    // failed.
    int id;
    missingId: {
      id = R.id.ll_pop_select_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_bottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The resource ID is spelled cancle, while the field is named cancelText.
      id = R.id.tv_pop_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_pop_top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new PopImagePickerLayoutBinding((ConstraintLayout) rootView, containerLayout,
          bottomText, cancelText, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
