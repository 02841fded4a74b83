/*
 * Wraps the pop_gift_layout_new tree in a binding whose fields reach its tabs, pager, indicators,
 * notice flipper and text views. inflate creates the tree and passes it to bind. bind first takes
 * the root as contentLayout, then looks up twelve children in a fixed order, and either builds the
 * binding or throws naming the first id not found. It shares ids such as
 * ctl_pop_gift_content_root, flipper_pop_gift_notices and tv_pop_gift_deposit with
 * PopGiftLayoutBinding, so the same R.id constants serve both layouts.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.hizone.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class PopGiftLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The child under ctl_pop_gift_content_root, which PopGiftLayoutBinding exposes as contentLayout
   * instead.
   */
  @NonNull
  public final ConstraintLayout contentRootLayout;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout indicatorContainer2;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView emptyDirText;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View line;

  /**
   * Typed as the androidx.viewpager ViewPager, whereas the pager in PopGiftLayoutBinding is a
   * ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  public PopGiftLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout contentRootLayout,
      @NonNull ViewFlipper noticeFlipper, @NonNull LinearLayout indicatorContainer,
      @NonNull LinearLayout indicatorContainer2, @NonNull ProgressBar loadingBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView emptyDirText,
      @NonNull TextView deposit, @NonNull TextView remain, @NonNull TextView sendButton,
      @NonNull View line, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentRootLayout = contentRootLayout;
    this.noticeFlipper = noticeFlipper;
    this.indicatorContainer = indicatorContainer;
    this.indicatorContainer2 = indicatorContainer2;
    this.loadingBar = loadingBar;
    this.tabLayout = tabLayout;
    this.emptyDirText = emptyDirText;
    this.deposit = deposit;
    this.remain = remain;
    this.sendButton = sendButton;
    this.line = line;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gift_layout_new, parent, false);
    // The inflater is never asked to attach; the root is added here only after inflation, so
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException at
      // once instead of a missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ctl_pop_gift_content_root;
      // findChildViewById searches only rootView's descendants and returns null for an unknown id;
      // the generic result is cast to the declared type on assignment, so a wrong view class under
      // the id throws ClassCastException.
      ConstraintLayout contentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRootLayout == null) {
        break missingId;
      }

      id = R.id.flipper_pop_gift_notices;
      ViewFlipper noticeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (noticeFlipper == null) {
        break missingId;
      }

      id = R.id.ll_pop_gift_indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.ll_pop_gift_indicator_container2;
      // Both indicator containers must exist; a layout with only ll_pop_gift_indicator_container
      // stops here.
      LinearLayout indicatorContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer2 == null) {
        break missingId;
      }

      id = R.id.pbar_pop_gift_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.stl_pop_gift_top;
      // SlidingTabLayout comes from the com.flyco.tablayout library, and the view under this id
      // must be that class.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_bag_empty_dir;
      TextView emptyDirText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDirText == null) {
        break missingId;
      }

      id = R.id.tv_pop_gift_deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.tv_pop_gift_remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.tv_pop_gift_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.view_pop_gift_d_line_001;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.vp_pop_gift;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PopGiftLayoutNewBinding((ConstraintLayout) rootView, contentLayout,
          contentRootLayout, noticeFlipper, indicatorContainer, indicatorContainer2, loadingBar,
          tabLayout, emptyDirText, deposit, remain, sendButton, line, viewPager);
    }
    // Reached only by break, with id holding the first failed lookup; for example, a layout whose
    // tabs exist but which has no tv_pop_bag_empty_dir view gets that resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
