/*
 * Holds typed references into one item_vip_footer_view tree: a nested ConstraintLayout, a
 * RecyclerView and a text view, under a ConstraintLayout root. inflate creates the tree and passes
 * it to bind. bind finds the three children by id in order and returns an instance only if all are
 * present; otherwise it throws, naming the first missing id.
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

public final class ItemVipFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctVipFooterPresent;

  @NonNull
  public final RecyclerView rlVipFooter;

  @NonNull
  public final TextView tvVipFooterPresent;

  public ItemVipFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctVipFooterPresent, @NonNull RecyclerView rlVipFooter,
      @NonNull TextView tvVipFooterPresent) {
    this.rootView = rootView;
    this.ctVipFooterPresent = ctVipFooterPresent;
    this.rlVipFooter = rlVipFooter;
    this.tvVipFooterPresent = tvVipFooterPresent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params, but attaching is left false here. The explicit addView
    // below runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a break skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.ct_vip_footer_present;
      ConstraintLayout ctVipFooterPresent = ViewBindings.findChildViewById(rootView, id);
      if (ctVipFooterPresent == null) {
        break missingId;
      }

      id = R.id.rl_vip_footer;
      RecyclerView rlVipFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlVipFooter == null) {
        break missingId;
      }

      id = R.id.tv_vip_footer_present;
      TextView tvVipFooterPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFooterPresent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVipFooterViewBinding((ConstraintLayout) rootView, ctVipFooterPresent,
          rlVipFooter, tvVipFooterPresent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
