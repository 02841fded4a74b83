/*
 * Binds a layout whose root is a LinearLayout with no child views bound by id, so the binding
 * gives access only to the root. inflate attaches the root only when asked and then calls bind,
 * which checks the root for null and casts it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbelix.hizone.R;

public final class ViewMsgFooterLayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewMsgFooterLayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgFooterLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgFooterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent but returns
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.view_msg_footer_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgFooterLayBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is the only thing stopping a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ViewMsgFooterLayBinding((LinearLayout) rootView);
  }
}
