/*
 * Wraps one inflated moment item layout, a ConstraintLayout root holding a bottom module, a head
 * module and a media frame, and gives typed access to each part. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an existing root view to bind directly. bind
 * looks up each required child by id and wraps the two included modules in their own bindings. If
 * any lookup comes back null, it fails with that id's resource name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class MomentItemBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MomentItemModuleBottomLayoutBinding bottomLayout;

  @NonNull
  public final MomentItemModuleHeadLayoutBinding headLayout;

  @NonNull
  public final FrameLayout mediaContent;

  public MomentItemBaseLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MomentItemModuleBottomLayoutBinding bottomLayout,
      @NonNull MomentItemModuleHeadLayoutBinding headLayout,
      @NonNull FrameLayout mediaContent) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.headLayout = headLayout;
    this.mediaContent = mediaContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so a given parent only supplies layout
    // parameters. The attachment is done by hand below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.moment_item_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentItemBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. Lookups run bottom, include, mediaContent, so with both bottom and include absent
    // the message names bottom.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      MomentItemModuleBottomLayoutBinding bindingBottom = MomentItemModuleBottomLayoutBinding.bind(bottom);

      // The head module is found under the include id and ends up in headLayout. Its own bind then
      // checks the head module's children.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      MomentItemModuleHeadLayoutBinding bindingInclude = MomentItemModuleHeadLayoutBinding.bind(include);

      id = R.id.mediaContent;
      FrameLayout mediaContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaContent == null) {
        break missingId;
      }

      return new MomentItemBaseLayoutBinding((ConstraintLayout) rootView, bindingBottom,
          bindingInclude, mediaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
