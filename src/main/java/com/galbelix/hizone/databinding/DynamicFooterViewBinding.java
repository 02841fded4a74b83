/*
 * Binds the dynamic_footer_view layout, whose FrameLayout root holds a single required text view.
 * inflate produces the tree and hands it to bind, which looks up that view and builds the binding,
 * so a binding exists only when the view is present.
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

public final class DynamicFooterViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvDynamicFooterDesc;

  public DynamicFooterViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView tvDynamicFooterDesc) {
    this.rootLayout = rootLayout;
    this.tvDynamicFooterDesc = tvDynamicFooterDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DynamicFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent generate the root's layout
    // parameters, while the actual add is left to the next step.
    View root = inflater.inflate(R.layout.dynamic_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFooterViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_dynamic_footer_desc;
      TextView tvDynamicFooterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicFooterDesc == null) {
        break missingId;
      }

      return new DynamicFooterViewBinding((FrameLayout) rootView, tvDynamicFooterDesc);
    }
    // Only reached by the break. The sole lookup failed, so id is R.id.tv_dynamic_footer_desc, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
