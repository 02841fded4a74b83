/*
 * Wraps the inflated activite_header_view layout: a LinearLayout root that holds one Banner, with
 * id banner_active, exposed as final fields. Both inflate overloads end in bind, which finds the
 * Banner under the root and either builds the binding or throws.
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

import com.galbelix.hizone.R;
import com.youth.banner.Banner;

public final class ActiviteHeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerActive;

  public ActiviteHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerActive) {
    this.rootView = rootView;
    this.bannerActive = bannerActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new view rather than parent, which
    // bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activite_header_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_active;
      Banner bannerActive = ViewBindings.findChildViewById(rootView, id);
      if (bannerActive == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActiviteHeaderViewBinding((LinearLayout) rootView, bannerActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
