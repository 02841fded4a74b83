/*
 * Binds flipper_message_layout_pin, a ConstraintLayout root holding two text views. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up both text
 * views by ID and builds the binding only when both exist.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class FlipperMessageLayoutPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFlipperMessageContent;

  @NonNull
  public final TextView tvFlipperMessageContent2;

  /**
   * Called by bind after both lookups succeed; direct callers supply the views themselves, and the
   * constructor stores them unchecked.
   */
  public FlipperMessageLayoutPinBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvFlipperMessageContent, @NonNull TextView tvFlipperMessageContent2) {
    this.rootLayout = rootLayout;
    this.tvFlipperMessageContent = tvFlipperMessageContent;
    this.tvFlipperMessageContent2 = tvFlipperMessageContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlipperMessageLayoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperMessageLayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flipper_message_layout_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperMessageLayoutPinBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_flipper_message_content;
      TextView tvFlipperMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperMessageContent == null) {
        break missingId;
      }

      // Reached only when the first text view was found, so a layout missing both reports
      // tv_flipper_message_content.
      id = R.id.tv_flipper_message_content2;
      TextView tvFlipperMessageContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperMessageContent2 == null) {
        break missingId;
      }

      return new FlipperMessageLayoutPinBinding((ConstraintLayout) rootView,
          tvFlipperMessageContent, tvFlipperMessageContent2);
    }
    // getResourceName yields the full package:type/name form, so the message identifies the
    // missing ID exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
