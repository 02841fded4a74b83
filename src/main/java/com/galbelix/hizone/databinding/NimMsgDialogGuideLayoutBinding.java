/*
 * Binds nim_msg_dialog_guide_layout, a FrameLayout root with one required TextView child, and
 * exposes both of them. Because there is only a single lookup, bind does without the labeled block
 * and throws directly when that child is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class NimMsgDialogGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView guideText;

  public NimMsgDialogGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideText = guideText;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgDialogGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgDialogGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching the
    // view; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.nim_msg_dialog_guide_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgDialogGuideLayoutBinding bind(@NonNull View rootView) {
    // Searches rootView's descendants for the id and gets null if none has it. A view of a
    // non-TextView class fails the cast with ClassCastException.
    TextView guideText = ViewBindings.findChildViewById(rootView, R.id.tv_nim_msg_dialog_guide_text);
    if (guideText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_nim_msg_dialog_guide_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a root that is not a FrameLayout but still has the
    // text child throws ClassCastException here.
    return new NimMsgDialogGuideLayoutBinding((FrameLayout) rootView, guideText);
  }
}
