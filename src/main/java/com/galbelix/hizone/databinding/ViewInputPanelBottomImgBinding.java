/*
 * Binds a layout whose root is itself an ImageView, so the binding holds a single reference and
 * makes no child lookups. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request, and then hand it to bind, which checks it for null and casts it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbelix.hizone.R;

public final class ViewInputPanelBottomImgBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ViewInputPanelBottomImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ImageView getRootImageView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPanelBottomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPanelBottomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_panel_bottom_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPanelBottomImgBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast without error and give a binding whose
    // @NonNull field is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type fails here with a ClassCastException.
    return new ViewInputPanelBottomImgBinding((ImageView) rootView);
  }
}
