/*
 * Gives typed, final references to the required views of the fragment_home layout so callers skip
 * repeated id lookups. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be called on a view inflated elsewhere. bind finds each required view under the root in a
 * fixed order and calls the constructor only after all are found, so a returned instance never
 * holds a null field. The first view not found stops binding with a NullPointerException naming
 * its resource id.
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

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RotaryBall;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout wideContainer;

  @NonNull
  public final FrameLayout errorRootLayout;

  /**
   * Nested binding built in bind from the view found under R.id.locationLayout, so that
   * sub-layout's views are reached through this object rather than through the root.
   */
  @NonNull
  public final ItemRequestLocationLayoutBinding locationLayoutBinding;

  @NonNull
  public final RotaryBall rotaryBall;

  @NonNull
  public final TextView wideTitle;

  @NonNull
  public final TextView wideContent;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardStackView cardStackView, @NonNull ConstraintLayout wideContainer,
      @NonNull FrameLayout errorRootLayout, @NonNull ItemRequestLocationLayoutBinding locationLayoutBinding,
      @NonNull RotaryBall rotaryBall, @NonNull TextView wideTitle, @NonNull TextView wideContent) {
    this.rootLayout = rootLayout;
    this.cardStackView = cardStackView;
    this.wideContainer = wideContainer;
    this.errorRootLayout = errorRootLayout;
    this.locationLayoutBinding = locationLayoutBinding;
    this.rotaryBall = rotaryBall;
    this.wideTitle = wideTitle;
    this.wideContent = wideContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View as the ViewBinding contract
    // requires.
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if csv_fg_home_content is found but ct_fg_home_wide is not, the
    // exception names ct_fg_home_wide and no later id is checked.
    missingId: {
      id = R.id.csv_fg_home_content;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.ct_fg_home_wide;
      ConstraintLayout wideContainer = ViewBindings.findChildViewById(rootView, id);
      if (wideContainer == null) {
        break missingId;
      }

      id = R.id.fl_item_card_error_root;
      FrameLayout errorRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorRootLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a real view.
      ItemRequestLocationLayoutBinding locationLayoutBinding = ItemRequestLocationLayoutBinding.bind(locationLayout);

      id = R.id.rb_fg_home_wide;
      RotaryBall rotaryBall = ViewBindings.findChildViewById(rootView, id);
      if (rotaryBall == null) {
        break missingId;
      }

      id = R.id.tv_fg_home_wide;
      TextView wideTitle = ViewBindings.findChildViewById(rootView, id);
      if (wideTitle == null) {
        break missingId;
      }

      id = R.id.tv_fg_home_wide_content;
      TextView wideContent = ViewBindings.findChildViewById(rootView, id);
      if (wideContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardStackView, wideContainer,
          errorRootLayout, locationLayoutBinding, rotaryBall, wideTitle, wideContent);
    }
    // getResourceName turns the int id into its package:type/name string, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
