/*
 * Gives typed access to the views of the visited-lab item layout: the root constraint layout, a
 * nested constraint layout and five text views. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind looks up each child by ID and either returns a binding
 * holding all of them or throws when one is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemVisitedLabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productInfo;

  @NonNull
  public final TextView visitedNum;

  @NonNull
  public final TextView visitedSingle;

  @NonNull
  public final TextView visitedTop;

  @NonNull
  public final TextView visitedTotal;

  @NonNull
  public final TextView visitedUnit;

  public ItemVisitedLabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productInfo, @NonNull TextView visitedNum,
      @NonNull TextView visitedSingle, @NonNull TextView visitedTop,
      @NonNull TextView visitedTotal, @NonNull TextView visitedUnit) {
    this.rootView = rootView;
    this.productInfo = productInfo;
    this.visitedNum = visitedNum;
    this.visitedSingle = visitedSingle;
    this.visitedTop = visitedTop;
    this.visitedTotal = visitedTotal;
    this.visitedUnit = visitedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitedLabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitedLabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, while still passing the
    // parent so the root's layout params come from it. When attachToParent is true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_visited_lab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitedLabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.cl_product_info;
      ConstraintLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_visited_num;
      TextView visitedNum = ViewBindings.findChildViewById(rootView, id);
      if (visitedNum == null) {
        break missingId;
      }

      id = R.id.tv_item_visited_single;
      TextView visitedSingle = ViewBindings.findChildViewById(rootView, id);
      if (visitedSingle == null) {
        break missingId;
      }

      id = R.id.tv_item_visited_top;
      TextView visitedTop = ViewBindings.findChildViewById(rootView, id);
      if (visitedTop == null) {
        break missingId;
      }

      id = R.id.tv_item_visited_totle;
      TextView visitedTotal = ViewBindings.findChildViewById(rootView, id);
      if (visitedTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_visited_unit;
      TextView visitedUnit = ViewBindings.findChildViewById(rootView, id);
      if (visitedUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ItemVisitedLabLayoutBinding((ConstraintLayout) rootView, productInfo, visitedNum,
          visitedSingle, visitedTop, visitedTotal, visitedUnit);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
