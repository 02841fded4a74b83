/*
 * Binds the activity_web_view layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the two required children by ID. bind either returns a binding
 * holding them or throws an exception naming the first one it could not find. getRoot and
 * getRootLayout both return the root LinearLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final LinearLayout llActWebContainer;

  public ActivityWebViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout flWebContainer, @NonNull LinearLayout llActWebContainer) {
    this.rootLayout = rootLayout;
    this.flWebContainer = flWebContainer;
    this.llActWebContainer = llActWebContainer;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step instead. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the first view
    // not found. For example, id is ll_act_web_container when only the frame is present.
    missingId: {
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(view, id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_web_container;
      LinearLayout llActWebContainer = ViewBindings.findChildViewById(view, id);
      if (llActWebContainer == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) view, flWebContainer, llActWebContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
