/*
 * Binds the fg_birthday_layout tree: a LinearLayout root with three WheelPicker views and one text
 * view. inflate creates the tree and passes it to bind. bind resolves all four children in a fixed
 * order and calls the constructor only when every one is found; otherwise it throws, naming the
 * first absent ID. getRoot hands back the same LinearLayout that was bound.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galbelix.hizone.R;

public final class FgBirthdayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WheelPicker pickerCenter;

  @NonNull
  public final WheelPicker pickerLeft;

  @NonNull
  public final WheelPicker pickerRight;

  @NonNull
  public final TextView tvFgBirthdayEnsure;

  public FgBirthdayLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull WheelPicker pickerCenter, @NonNull WheelPicker pickerLeft,
      @NonNull WheelPicker pickerRight, @NonNull TextView tvFgBirthdayEnsure) {
    this.rootLayout = rootLayout;
    this.pickerCenter = pickerCenter;
    this.pickerLeft = pickerLeft;
    this.pickerRight = pickerRight;
    this.tvFgBirthdayEnsure = tvFgBirthdayEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_birthday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgBirthdayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run center, left, right, then the text view. If both the center and left pickers
      // are absent, the message names picker_fg_birthday_center, because the block exits at the
      // first null.
      id = R.id.picker_fg_birthday_center;
      WheelPicker pickerCenter = ViewBindings.findChildViewById(rootView, id);
      if (pickerCenter == null) {
        break missingId;
      }

      id = R.id.picker_fg_birthday_left;
      WheelPicker pickerLeft = ViewBindings.findChildViewById(rootView, id);
      if (pickerLeft == null) {
        break missingId;
      }

      id = R.id.picker_fg_birthday_right;
      WheelPicker pickerRight = ViewBindings.findChildViewById(rootView, id);
      if (pickerRight == null) {
        break missingId;
      }

      id = R.id.tv_fg_birthday_ensure;
      TextView tvFgBirthdayEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvFgBirthdayEnsure == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException here even though all children were found.
      return new FgBirthdayLayoutBinding((LinearLayout) rootView, pickerCenter, pickerLeft,
          pickerRight, tvFgBirthdayEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
