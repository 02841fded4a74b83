/*
 * Wraps the activity_mine_mylab layout: a LinearLayout root holding a CustomTagFlowLayout, a
 * RecyclerView and three TextViews. Each inflate path produces the view tree and passes it to
 * bind. bind looks up the five children by ID in declaration order, returns a binding when all are
 * present, and otherwise throws a NullPointerException naming the first absent ID. Because the
 * fields are final and non-null once built, callers can use them without null checks.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;

public final class ActivityMineMylabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared with the CustomTagFlowLayout type, so the view under flow_mine_mylable_seleted must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTagFlowLayout flowMineMylableSeleted;

  @NonNull
  public final RecyclerView rlMineMylabel;

  @NonNull
  public final TextView tvMineMylabelAdd;

  @NonNull
  public final TextView tvMineMylableMytitle;

  @NonNull
  public final TextView tvMineMylableNum;

  public ActivityMineMylabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTagFlowLayout flowMineMylableSeleted,
      @NonNull RecyclerView rlMineMylabel, @NonNull TextView tvMineMylabelAdd,
      @NonNull TextView tvMineMylableMytitle, @NonNull TextView tvMineMylableNum) {
    this.rootView = rootView;
    this.flowMineMylableSeleted = flowMineMylableSeleted;
    this.rlMineMylabel = rlMineMylabel;
    this.tvMineMylabelAdd = tvMineMylabelAdd;
    this.tvMineMylableMytitle = tvMineMylableMytitle;
    this.tvMineMylableNum = tvMineMylableNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMylabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMylabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching. Attaching is
    // deferred to addView so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_mylab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMylabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order matches field order. For example, if only tv_mine_mylable_num is missing, four
    // lookups succeed and the fifth breaks with id set to R.id.tv_mine_mylable_num.
    missingId: {
      id = R.id.flow_mine_mylable_seleted;
      CustomTagFlowLayout flowMineMylableSeleted = ViewBindings.findChildViewById(rootView, id);
      if (flowMineMylableSeleted == null) {
        break missingId;
      }

      id = R.id.rl_mine_mylabel;
      RecyclerView rlMineMylabel = ViewBindings.findChildViewById(rootView, id);
      if (rlMineMylabel == null) {
        break missingId;
      }

      id = R.id.tv_mine_mylabel_add;
      TextView tvMineMylabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMylabelAdd == null) {
        break missingId;
      }

      id = R.id.tv_mine_mylable_mytitle;
      TextView tvMineMylableMytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMylableMytitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_mylable_num;
      TextView tvMineMylableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMylableNum == null) {
        break missingId;
      }

      return new ActivityMineMylabBinding((LinearLayout) rootView, flowMineMylableSeleted,
          rlMineMylabel, tvMineMylabelAdd, tvMineMylableMytitle, tvMineMylableNum);
    }
    // The resource name is resolved only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
