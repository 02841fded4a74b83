/*
 * Wraps the inflated activity_location_show layout, whose root is a LinearLayout, and holds a
 * typed reference to its single TitleBar. Callers either inflate the layout through one of the
 * inflate methods or pass an existing view to bind. Both paths end in bind, which finds the
 * TitleBar and throws if it is absent, so a returned binding always has both fields non-null.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;

public final class ActivityLocationShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar tbActAreaListTop;

  public ActivityLocationShowBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbActAreaListTop) {
    this.rootView = rootView;
    this.tbActAreaListTop = tbActAreaListTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params that
    // match the parent's type. Attaching happens only below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tb_act_area_list_top;
      TitleBar tbActAreaListTop = ViewBindings.findChildViewById(rootView, id);
      if (tbActAreaListTop == null) {
        break missingId;
      }

      return new ActivityLocationShowBinding((LinearLayout) rootView, tbActAreaListTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
