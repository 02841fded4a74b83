/*
 * Binds the activity_area_list layout: a LinearLayout root with a RecyclerView, a TitleBar and a
 * plain View, each kept in a final field. Both inflate overloads funnel into bind, so a binding
 * exists only after all three ids resolve under the root. getRoot hands back that same
 * LinearLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;

public final class ActivityAreaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvAreaListContent;

  @NonNull
  public final TitleBar tbActAreaListTop;

  @NonNull
  public final View viewActDynamicDetailLine;

  public ActivityAreaListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvAreaListContent, @NonNull TitleBar tbActAreaListTop,
      @NonNull View viewActDynamicDetailLine) {
    this.rootView = rootView;
    this.rlvAreaListContent = rlvAreaListContent;
    this.tbActAreaListTop = tbActAreaListTop;
    this.viewActDynamicDetailLine = viewActDynamicDetailLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so bind always receives
    // the new layout root and never parent.
    View root = inflater.inflate(R.layout.activity_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_area_list_content;
      RecyclerView rlvAreaListContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvAreaListContent == null) {
        break missingId;
      }

      id = R.id.tb_act_area_list_top;
      // Assigning the generic result to a TitleBar local inserts a cast, so a view with this id
      // but another type throws ClassCastException before the null check.
      TitleBar tbActAreaListTop = ViewBindings.findChildViewById(rootView, id);
      if (tbActAreaListTop == null) {
        break missingId;
      }

      id = R.id.view_act_dynamic_detail_line;
      View viewActDynamicDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewActDynamicDetailLine == null) {
        break missingId;
      }

      return new ActivityAreaListBinding((LinearLayout) rootView, rlvAreaListContent,
          tbActAreaListTop, viewActDynamicDetailLine);
    }
    // This line is reached only after a break, so id still holds the lookup that failed. For
    // example, with tb_act_area_list_top absent, the resource name is the app package followed by
    // :id/tb_act_area_list_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
