/*
 * Binds a layout made of a single TextView, which is both the root and the only view exposed.
 * inflate uses the parent only for LayoutParams, adds the root itself when attachToParent is true,
 * and ends in bind, which checks the root for null and casts it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbelix.hizone.R;

public final class ViewInputPanelBottomTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ViewInputPanelBottomTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRootTextView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPanelBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPanelBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_panel_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPanelBottomTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root from becoming a
    // binding with a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new ViewInputPanelBottomTextBinding((TextView) rootView);
  }
}
