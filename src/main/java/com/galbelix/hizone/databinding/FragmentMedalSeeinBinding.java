/*
 * Wraps the fragment_medal_seein view tree, keeping its ConstraintLayout root and typed references
 * to eight views inside it. Both inflate methods create the tree and hand it to bind, which can
 * also be called on a tree inflated elsewhere. bind resolves every view by id and builds the
 * object only when all eight are found; otherwise it throws. After that the object holds nothing
 * but these final references.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMedalSeeinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout relocRoot;

  @NonNull
  public final ImageView movingLeftIcon;

  @NonNull
  public final ImageView movingRightArrow;

  @NonNull
  public final RelativeLayout movingTop;

  @NonNull
  public final RecyclerView dynamicContent;

  @NonNull
  public final SmartRefreshLayout dynamicRefresh;

  @NonNull
  public final TextView movingButton;

  @NonNull
  public final TextView movingMessage;

  /**
   * Stores the arguments as given, with no lookup or null check; only bind guarantees that all of
   * them are non-null and come from one tree.
   */
  public FragmentMedalSeeinBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout relocRoot, @NonNull ImageView movingLeftIcon,
      @NonNull ImageView movingRightArrow, @NonNull RelativeLayout movingTop,
      @NonNull RecyclerView dynamicContent, @NonNull SmartRefreshLayout dynamicRefresh,
      @NonNull TextView movingButton, @NonNull TextView movingMessage) {
    this.rootLayout = rootLayout;
    this.relocRoot = relocRoot;
    this.movingLeftIcon = movingLeftIcon;
    this.movingRightArrow = movingRightArrow;
    this.movingTop = movingTop;
    this.dynamicContent = dynamicContent;
    this.dynamicRefresh = dynamicRefresh;
    this.movingButton = movingButton;
    this.movingMessage = movingMessage;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMedalSeeinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalSeeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater uses
    // parent only for layout params and returns the inflated root itself rather than the parent.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_medal_seein, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalSeeinBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a failed check breaks out with id still naming the
    // view that was not found. Lookups stop at the first miss, so when several views are absent
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.fl_fg_medal_reloc_root;
      FrameLayout relocRoot = ViewBindings.findChildViewById(rootView, id);
      if (relocRoot == null) {
        break missingId;
      }

      id = R.id.iv_fg_moving_left_icon;
      ImageView movingLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (movingLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_moving_right_arrow;
      ImageView movingRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (movingRightArrow == null) {
        break missingId;
      }

      id = R.id.rl_fg_moving_top;
      RelativeLayout movingTop = ViewBindings.findChildViewById(rootView, id);
      if (movingTop == null) {
        break missingId;
      }

      id = R.id.rlv_fg_dynamic_content;
      RecyclerView dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.srl_fg_dynamic_refresh;
      SmartRefreshLayout dynamicRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRefresh == null) {
        break missingId;
      }

      id = R.id.tv_fg_moving_btn;
      TextView movingButton = ViewBindings.findChildViewById(rootView, id);
      if (movingButton == null) {
        break missingId;
      }

      id = R.id.tv_fg_moving_message;
      TextView movingMessage = ViewBindings.findChildViewById(rootView, id);
      if (movingMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentMedalSeeinBinding((ConstraintLayout) rootView, relocRoot, movingLeftIcon,
          movingRightArrow, movingTop, dynamicContent, dynamicRefresh, movingButton, movingMessage);
    }
    // For example, a tree lacking tv_fg_moving_message gives a message ending in a resource name
    // of the form package:id/tv_fg_moving_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
