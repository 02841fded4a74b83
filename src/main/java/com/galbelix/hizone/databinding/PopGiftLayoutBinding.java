/*
 * Gives typed access to the thirteen views of pop_gift_layout below its ConstraintLayout root,
 * among them a notice flipper, a page indicator container, a loading bar, text views for title,
 * deposit and remain, and a ViewPager2. inflate creates the tree from the layout and delegates to
 * bind, and bind alone can wrap a tree inflated elsewhere. Unlike the free-coin and free-gift
 * bindings, contentLayout here is a separate child found by id rather than the root itself.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galbelix.hizone.R;

public final class PopGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A descendant found under ctl_pop_gift_content_root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final ImageView bagUnreadBadge;

  @NonNull
  public final ImageView titlePin;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView bagEntry;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView title;

  /**
   * line and dividerLine are declared as plain View, so a view of any class under their ids passes
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ViewPager2 viewPager;

  public PopGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewFlipper noticeFlipper,
      @NonNull ImageView bagUnreadBadge, @NonNull ImageView titlePin,
      @NonNull LinearLayout indicatorContainer, @NonNull ProgressBar loadingBar,
      @NonNull TextView bagEntry, @NonNull TextView deposit, @NonNull TextView remain,
      @NonNull TextView title, @NonNull View line, @NonNull View dividerLine,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.noticeFlipper = noticeFlipper;
    this.bagUnreadBadge = bagUnreadBadge;
    this.titlePin = titlePin;
    this.indicatorContainer = indicatorContainer;
    this.loadingBar = loadingBar;
    this.bagEntry = bagEntry;
    this.deposit = deposit;
    this.remain = remain;
    this.title = title;
    this.line = line;
    this.dividerLine = dividerLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root is not attached anywhere
    // and the caller must place getRoot() into a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below only after
    // inflation, and with attachToParent true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pop_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every lookup sets id before searching, and each null breaks out of this block, so the code
    // after it reports the first missing view in this order.
    missingId: {
      id = R.id.ctl_pop_gift_content_root;
      // findChildViewById searches rootView's descendants and yields null when the id is absent;
      // its generic result is cast to the declared type on assignment, so a view of another class
      // under the id throws ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flipper_pop_gift_notices;
      ViewFlipper noticeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (noticeFlipper == null) {
        break missingId;
      }

      id = R.id.iv_pop_gift_bag_unread_badge;
      ImageView bagUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (bagUnreadBadge == null) {
        break missingId;
      }

      id = R.id.iv_pop_gift_title_pin;
      ImageView titlePin = ViewBindings.findChildViewById(rootView, id);
      if (titlePin == null) {
        break missingId;
      }

      id = R.id.ll_pop_gift_indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.pbar_pop_gift_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.tv_pop_gift_bag_entry;
      TextView bagEntry = ViewBindings.findChildViewById(rootView, id);
      if (bagEntry == null) {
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

      id = R.id.tv_pop_gift_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pop_gift_d_line_001;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_pop_gift_divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.viewpager2_pop_gift;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new PopGiftLayoutBinding((ConstraintLayout) rootView, contentLayout, noticeFlipper,
          bagUnreadBadge, titlePin, indicatorContainer, loadingBar, bagEntry, deposit, remain, title,
          line, dividerLine, viewPager);
    }
    // With a layout that has the flipper but no badge, id holds iv_pop_gift_bag_unread_badge here
    // and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
