/*
 * Gives typed references to the root and two required views of the fragment_medal_seein1 layout.
 * inflate builds the layout and passes its root to bind, which looks up both views and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class FragmentMedalSeein1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout relocRoot;

  @NonNull
  public final RecyclerView dynamicList;

  public FragmentMedalSeein1Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout relocRoot, @NonNull RecyclerView dynamicList) {
    this.rootLayout = rootLayout;
    this.relocRoot = relocRoot;
    this.dynamicList = dynamicList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMedalSeein1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalSeein1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_medal_seein1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalSeein1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Uses the same two ids that FragmentMedal2Binding looks up first, but requires nothing more,
    // so a layout holding only these two views binds here.
    missingId: {
      id = R.id.fl_fg_medal_reloc_root;
      FrameLayout relocRoot = ViewBindings.findChildViewById(rootView, id);
      if (relocRoot == null) {
        break missingId;
      }

      id = R.id.rlv_fg_dynamic_content;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentMedalSeein1Binding((ConstraintLayout) rootView, relocRoot, dynamicList);
    }
    // id holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
