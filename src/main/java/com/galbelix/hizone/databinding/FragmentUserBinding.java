/*
 * Gives typed access to the fragment_user layout: three nested ConstraintLayouts, edit and setting
 * images and a scrolling list, all under a ConstraintLayout root. inflate builds the tree and
 * passes the root to bind, which checks each of the six children in turn before calling the
 * constructor; the constructor itself does no checks. getRoot returns the root for attaching to a
 * screen.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvScroll;

  @NonNull
  public final ConstraintLayout userTitle;

  public FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivEdit, @NonNull ImageView ivSetting, @NonNull RecyclerView rvScroll,
      @NonNull ConstraintLayout userTitle) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.clTitle = clTitle;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.rvScroll = rvScroll;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView below attaches the view when asked,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when a child
    // was not found.
    missingId: {
      // This layout mixes id styles: clRight, clTitle and userTitle are camelCase, while iv_edit,
      // iv_setting and rv_scroll use underscores.
      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_scroll;
      RecyclerView rvScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvScroll == null) {
        break missingId;
      }

      id = R.id.userTitle;
      ConstraintLayout userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException;
      // clRight, clTitle and userTitle are children, not the root.
      return new FragmentUserBinding((ConstraintLayout) rootView, clRight, clTitle, ivEdit,
          ivSetting, rvScroll, userTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
