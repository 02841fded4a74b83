/*
 * Binds the activity_main layout, rooted in a FrameLayout, to ten typed child references,
 * including a BottomNavigationView, a ViewPager2, a ShapeableImageView and four TextViews. inflate
 * builds the tree and delegates to bind. bind finds each child in turn and either returns a fully
 * populated binding or throws a NullPointerException naming the first child it could not find. The
 * fields are final and set once, so the binding refers to one view tree for its whole lifetime.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout. navigationBar is also a FrameLayout, but
   * it is found by ID below this root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout ctActCantianer;

  @NonNull
  public final ShapeableImageView ivActMainMsgHead;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvActMainLikeRed;

  @NonNull
  public final TextView tvActMainMineRed;

  @NonNull
  public final TextView tvActMainMsgCountShow;

  @NonNull
  public final TextView tvActMainMsgRed;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewActMainLine;

  public ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout ctActCantianer,
      @NonNull ShapeableImageView ivActMainMsgHead, @NonNull FrameLayout navigationBar,
      @NonNull ViewPager2 pager, @NonNull TextView tvActMainLikeRed,
      @NonNull TextView tvActMainMineRed, @NonNull TextView tvActMainMsgCountShow,
      @NonNull TextView tvActMainMsgRed, @NonNull View viewActMainLine) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ctActCantianer = ctActCantianer;
    this.ivActMainMsgHead = ivActMainMsgHead;
    this.navigationBar = navigationBar;
    this.pager = pager;
    this.tvActMainLikeRed = tvActMainLikeRed;
    this.tvActMainMineRed = tvActMainMineRed;
    this.tvActMainMsgCountShow = tvActMainMsgCountShow;
    this.tvActMainMsgRed = tvActMainMsgRed;
    this.viewActMainLine = viewActMainLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The resulting root carries no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below. That way bind always
    // receives the layout root itself and never the parent, which is what inflating with
    // attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating it ten times.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.ct_act_main_cantianer;
      ConstraintLayout ctActCantianer = ViewBindings.findChildViewById(rootView, id);
      if (ctActCantianer == null) {
        break missingId;
      }

      id = R.id.iv_act_main_msg_head;
      ShapeableImageView ivActMainMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivActMainMsgHead == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      FrameLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_act_main_like_red;
      TextView tvActMainLikeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvActMainLikeRed == null) {
        break missingId;
      }

      id = R.id.tv_act_main_mine_red;
      TextView tvActMainMineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvActMainMineRed == null) {
        break missingId;
      }

      id = R.id.tv_act_main_msg_count_show;
      TextView tvActMainMsgCountShow = ViewBindings.findChildViewById(rootView, id);
      if (tvActMainMsgCountShow == null) {
        break missingId;
      }

      id = R.id.tv_act_main_msg_red;
      TextView tvActMainMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (tvActMainMsgRed == null) {
        break missingId;
      }

      id = R.id.view_act_main_line;
      View viewActMainLine = ViewBindings.findChildViewById(rootView, id);
      if (viewActMainLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so none of the constructor arguments is null.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNavigation, ctActCantianer,
          ivActMainMsgHead, navigationBar, pager, tvActMainLikeRed, tvActMainMineRed,
          tvActMainMsgCountShow, tvActMainMsgRed, viewActMainLine);
    }
    // For example, if view_act_main_line is the only missing view, nine lookups succeed. The tenth
    // sets id to R.id.view_act_main_line and breaks, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
