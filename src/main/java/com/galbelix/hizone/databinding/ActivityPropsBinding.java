/*
 * Gives typed access to the views of the activity_props layout: a LinearLayout root holding two
 * RecyclerViews and four TextViews. Both inflate overloads end in bind, and a caller can also hand
 * an already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. Only when all six
 * lookups succeed does it build the binding, whose final fields then stay tied to that one view
 * tree.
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

public final class ActivityPropsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActProps;

  @NonNull
  public final RecyclerView rvActPropsTop;

  @NonNull
  public final TextView tvActPropsListTips;

  @NonNull
  public final TextView tvActPropsListTitle;

  @NonNull
  public final TextView tvActPropsVipTips;

  @NonNull
  public final TextView tvActPropsVipTitle;

  public ActivityPropsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvActProps,
      @NonNull RecyclerView rvActPropsTop, @NonNull TextView tvActPropsListTips,
      @NonNull TextView tvActPropsListTitle, @NonNull TextView tvActPropsVipTips,
      @NonNull TextView tvActPropsVipTitle) {
    this.rootView = rootView;
    this.rvActProps = rvActProps;
    this.rvActPropsTop = rvActPropsTop;
    this.tvActPropsListTips = tvActPropsListTips;
    this.tvActPropsListTitle = tvActPropsListTitle;
    this.tvActPropsVipTips = tvActPropsVipTips;
    this.tvActPropsVipTitle = tvActPropsVipTitle;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use LinearLayout
   * methods without casting.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes are not turned into layout params
   * and nothing is attached.
   */
  @NonNull
  public static ActivityPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater build layout params for
    // that parent; the attach, if any, is a separate addView.
    View root = inflater.inflate(R.layout.activity_props, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_act_props;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      RecyclerView rvActProps = ViewBindings.findChildViewById(rootView, id);
      if (rvActProps == null) {
        break missingId;
      }

      id = R.id.rv_act_props_top;
      RecyclerView rvActPropsTop = ViewBindings.findChildViewById(rootView, id);
      if (rvActPropsTop == null) {
        break missingId;
      }

      id = R.id.tv_act_props_list_tips;
      TextView tvActPropsListTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActPropsListTips == null) {
        break missingId;
      }

      id = R.id.tv_act_props_list_title;
      TextView tvActPropsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActPropsListTitle == null) {
        break missingId;
      }

      id = R.id.tv_act_props_vip_tips;
      TextView tvActPropsVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActPropsVipTips == null) {
        break missingId;
      }

      id = R.id.tv_act_props_vip_title;
      TextView tvActPropsVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActPropsVipTitle == null) {
        break missingId;
      }

      return new ActivityPropsBinding((LinearLayout) rootView, rvActProps, rvActPropsTop,
          tvActPropsListTips, tvActPropsListTitle, tvActPropsVipTips, tvActPropsVipTitle);
    }
    // id still holds the failed lookup: if rv_act_props is found but rv_act_props_top is not, the
    // block exits there and the message names rv_act_props_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
