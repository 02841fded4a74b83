/*
 * Connects the views of pop_tip_layout, whose only named view is the FrameLayout root, exposed
 * both as rootView and as rootFrame.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbelix.hizone.R;

public final class PopTipLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  public PopTipLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below unnoticed, because casting null
    // does not throw, and the binding would hold two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: rootFrame is the same object as rootView, and the only failure
    // possible here is a ClassCastException when the root is not a FrameLayout.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new PopTipLayoutBinding((FrameLayout) rootView, rootFrame);
  }
}
