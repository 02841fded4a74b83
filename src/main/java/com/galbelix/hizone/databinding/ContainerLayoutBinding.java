/*
 * Binds container_layout, whose root is a RelativeLayout holding five required children: two
 * layouts, two plain Views and a navigation LinearLayout. Both inflate overloads end in bind,
 * which searches the children in declaration order and either constructs the binding or throws
 * with the first missing id. The constructor stores references only and does no lookups of its
 * own, so calling it directly skips every check bind makes.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addRelativeLayout;

  @NonNull
  public final LinearLayout addViewLayout;

  /**
   * Typed as plain View, so bind accepts any widget class under common_horizontal_line without a
   * cast failure.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final LinearLayout navigationLayout;

  public ContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addRelativeLayout, @NonNull LinearLayout addViewLayout,
      @NonNull View horizontalLine, @NonNull View emptyLine,
      @NonNull LinearLayout navigationLayout) {
    this.rootView = rootView;
    this.addRelativeLayout = addRelativeLayout;
    this.addViewLayout = addViewLayout;
    this.horizontalLine = horizontalLine;
    this.emptyLine = emptyLine;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and stop at the first null; with add_view_ll and
    // navigation_ll both absent, the message names add_view_ll.
    missingId: {
      id = R.id.add_rl;
      RelativeLayout addRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_view_ll;
      LinearLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.common_horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.empty_line;
      View emptyLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.navigation_ll;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five children are found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-id error.
      return new ContainerLayoutBinding((RelativeLayout) rootView, addRelativeLayout, addViewLayout,
          horizontalLine, emptyLine, navigationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
