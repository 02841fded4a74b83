/*
 * Binds the fragment_coupon layout, a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TextView. inflate inflates the layout and passes the root to bind,
 * which finds the three views by ID in order and throws, naming the first one missing, instead of
 * returning a partial binding.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * bind casts its root to ConstraintLayout, so the layout's root must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvFgCoupon;

  @NonNull
  public final SmartRefreshLayout smartFgCoupon;

  @NonNull
  public final TextView tvFgCoupon;

  /**
   * Stores the references without checks; bind is the path that makes sure none is null.
   */
  public FragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvFgCoupon, @NonNull SmartRefreshLayout smartFgCoupon,
      @NonNull TextView tvFgCoupon) {
    this.rootView = rootView;
    this.rlvFgCoupon = rlvFgCoupon;
    this.smartFgCoupon = smartFgCoupon;
    this.tvFgCoupon = tvFgCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added to the parent only through the explicit
    // branch below, and only when parent is not null.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the refresh layout and the list separately, so each must carry its own ID somewhere
   * under the root, whatever their nesting.
   */
  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id set to the lookup that just failed.
    missingId: {
      id = R.id.rlv_fg_coupon;
      RecyclerView rlvFgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlvFgCoupon == null) {
        break missingId;
      }

      id = R.id.smart_fg_coupon;
      SmartRefreshLayout smartFgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (smartFgCoupon == null) {
        break missingId;
      }

      id = R.id.tv_fg_coupon;
      TextView tvFgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFgCoupon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new FragmentCouponBinding((ConstraintLayout) rootView, rlvFgCoupon, smartFgCoupon,
          tvFgCoupon);
    }
    // Example: if tv_fg_coupon is missing, the third break leaves id at R.id.tv_fg_coupon, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
