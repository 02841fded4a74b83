/*
 * Binds a pop layout made of a LinearLayout content container and four TextViews (title, content,
 * cancel and consent) on a ConstraintLayout root. Either inflate overload ends in bind, which
 * resolves the five children by ID in order. bind returns a binding only when all five are
 * present; otherwise it throws with the missing ID's resource name.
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

public final class PopLeftRightLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public PopLeftRightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView cancelText,
      @NonNull TextView consentText, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.consentText = consentText;
    this.contentText = contentText;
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
  public static PopLeftRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeftRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value handed to bind. Attaching is
    // handled next and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pop_left_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeftRightLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failure leaves the tried ID here for the message.
    int id;
    // Runs five lookups in a fixed order, and the first null one exits the block. When several
    // views are absent, only the earliest is reported.
    missingId: {
      id = R.id.ll_left_right_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_popup_left_right_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_popup_left_right_consent;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.tv_popup_left_right_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_popup_left_right_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Four of the five children
      // share the TextView type, so a swapped pair would still compile.
      return new PopLeftRightLayoutBinding((ConstraintLayout) rootView, contentLayout, cancelText,
          consentText, contentText, titleText);
    }
    // getResourceName resolves the numeric ID to its package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
