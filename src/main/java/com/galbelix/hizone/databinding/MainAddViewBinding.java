/*
 * View binding for a layout whose only bound view is its ConstraintLayout root. inflate creates
 * the layout and bind wraps the root without looking up any children.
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

public final class MainAddViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MainAddViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. It is added manually when requested, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.main_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAddViewBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are that the root is not null and, on the next
    // line, that it casts to ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainAddViewBinding((ConstraintLayout) rootView);
  }
}
