/*
 * Holds an inflated layout that exposes nothing but its ConstraintLayout root. bind looks up no
 * child views, so any root of that type is accepted.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbelix.hizone.R;

public final class ItemUserBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemUserBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-optionally-addView order as the other bindings applies; a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_user_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBottomBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation; the cast below still throws
    // ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUserBottomBinding((ConstraintLayout) rootView);
  }
}
