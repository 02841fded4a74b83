/*
 * Binds the fragment_gold layout, a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout and passes the root to bind, which finds the two
 * views by ID and throws, naming the first one missing.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvFgCoin;

  @NonNull
  public final SmartRefreshLayout smartFgCoin;

  /**
   * Copies its arguments unchecked; only bind guarantees they are non-null.
   */
  public FragmentGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvFgCoin, @NonNull SmartRefreshLayout smartFgCoin) {
    this.rootView = rootView;
    this.rlvFgCoin = rlvFgCoin;
    this.smartFgCoin = smartFgCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build LayoutParams; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing both IDs, with views of the declared types.
   */
  @NonNull
  public static FragmentGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If the first lookup fails, id keeps R.id.rlv_fg_coin and the second lookup never runs.
    missingId: {
      id = R.id.rlv_fg_coin;
      RecyclerView rlvFgCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlvFgCoin == null) {
        break missingId;
      }

      id = R.id.smart_fg_coin;
      SmartRefreshLayout smartFgCoin = ViewBindings.findChildViewById(rootView, id);
      if (smartFgCoin == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both views are found.
      return new FragmentGoldBinding((ConstraintLayout) rootView, rlvFgCoin, smartFgCoin);
    }
    // getResourceName turns the ID left by the failed lookup into the full name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
