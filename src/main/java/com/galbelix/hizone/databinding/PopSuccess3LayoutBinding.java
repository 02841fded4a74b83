/*
 * Connects the views of pop_success_3_layout to typed fields. inflate builds the tree and can add
 * it to a parent, then bind finds a nested ConstraintLayout and an ImageView by id and pairs them
 * with the ConstraintLayout root.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopSuccess3LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlPopSuccess3Content;

  @NonNull
  public final ImageView tvPopSuccess3;

  public PopSuccess3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlPopSuccess3Content, @NonNull ImageView tvPopSuccess3) {
    this.rootView = rootView;
    this.ctlPopSuccess3Content = ctlPopSuccess3Content;
    this.tvPopSuccess3 = tvPopSuccess3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSuccess3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSuccess3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens solely through addView, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pop_success_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSuccess3LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.ctl_pop_success_3_content;
      // This id is checked first, so if both ids are absent the error names this one and never
      // reaches the image lookup.
      ConstraintLayout ctlPopSuccess3Content = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopSuccess3Content == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_3;
      ImageView tvPopSuccess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess3 == null) {
        break missingId;
      }

      return new PopSuccess3LayoutBinding((ConstraintLayout) rootView, ctlPopSuccess3Content,
          tvPopSuccess3);
    }
    // For example, with the content container present but the image missing, id still holds
    // R.id.tv_pop_success_3 from the last assignment, and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
