/*
 * Wraps the activity_myvip_new layout, whose root is a ConstraintLayout holding a top FrameLayout,
 * a SlidingTabLayout and a ViewPager. inflate builds the tree and routes it through bind. bind
 * confirms that all three children exist before it constructs the binding and throws for the first
 * one missing. This class only hands out the views; it does not link the tab strip to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.galbelix.hizone.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyvipNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager contentPager;

  public ActivityMyvipNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout topContainer, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager contentPager) {
    this.rootLayout = rootLayout;
    this.topContainer = topContainer;
    this.tabLayout = tabLayout;
    this.contentPager = contentPager;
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
  public static ActivityMyvipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyvipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to resolve layout params. The optional add below is a separate step
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_myvip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyvipNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // The checks stop at the first missing child, and id keeps that child's id for the error
    // message. If the tab layout is absent, the pager is never looked up.
    missingId: {
      id = R.id.fl_act_myvip_new_top;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.st_act_myvip_new;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_act_myvip_new_content;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException instead of the
      // missing-view exception.
      return new ActivityMyvipNewBinding((ConstraintLayout) rootView, topContainer, tabLayout,
          contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
