/*
 * Gives typed access to the three text views of the item_mine_visitied layout. The inflate
 * overloads create the view tree and hand it to bind. bind resolves every required child in turn
 * before building the binding, so callers never receive one with a missing view. If a view is
 * absent, bind throws NullPointerException naming the first absent id.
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

public final class ItemMineVisitiedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvVisityDes;

  @NonNull
  public final TextView tvVisityTitle;

  /**
   * Assigns the views without validating them; bind is the route that finds them all under one
   * root.
   */
  public ItemMineVisitiedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvVisityDes, @NonNull TextView tvVisityTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvVisityDes = tvVisityDes;
    this.tvVisityTitle = tvVisityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVisitiedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVisitiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params, while
    // the add below happens only when asked. Passing true with a null parent is not supported by
    // this path.
    View root = inflater.inflate(R.layout.item_mine_visitied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVisitiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_action and tv_visity_title are missing, the
      // message names tv_action.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_visity_des;
      TextView tvVisityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVisityDes == null) {
        break missingId;
      }

      id = R.id.tv_visity_title;
      TextView tvVisityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisityTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root in the layout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemMineVisitiedBinding((ConstraintLayout) rootView, tvAction, tvVisityDes,
          tvVisityTitle);
    }
    // Converts the id recorded just before the break into its resource name, e.g. a name ending in
    // id/tv_visity_des when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
