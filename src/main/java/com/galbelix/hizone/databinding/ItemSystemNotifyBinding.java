/*
 * Wraps an inflated notification-row layout whose root is a RelativeLayout and exposes its
 * required child views as final fields. Each inflate overload inflates the layout, may attach it,
 * and hands the root to bind, which finds every child by id and builds the holder. If the layout
 * lacks any listed id, bind throws a NullPointerException naming the first one absent, so a built
 * instance has no null fields.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemSystemNotifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View home_play_item_view;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout itemSystemNotify;

  @NonNull
  public final TextView tv_activity_notify;

  @NonNull
  public final TextView tv_all_notify;

  @NonNull
  public final TextView tv_hd_notify;

  @NonNull
  public final TextView tv_sys_notify;

  public ItemSystemNotifyBinding(@NonNull RelativeLayout rootView, @NonNull View home_play_item_view,
      @NonNull RelativeLayout itemSystemNotify, @NonNull TextView tv_activity_notify,
      @NonNull TextView tv_all_notify, @NonNull TextView tv_hd_notify,
      @NonNull TextView tv_sys_notify) {
    this.rootView = rootView;
    this.home_play_item_view = home_play_item_view;
    this.itemSystemNotify = itemSystemNotify;
    this.tv_activity_notify = tv_activity_notify;
    this.tv_all_notify = tv_all_notify;
    this.tv_hd_notify = tv_hd_notify;
    this.tv_sys_notify = tv_sys_notify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false here still lets the inflater use the parent's layout params, and
    // returns the root rather than the parent. If attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNotifyBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a break out of the labelled block lets the throw below
    // report exactly the missing view. Lookups run in a fixed order and stop at the first null.
    int id;
    missingId: {
      id = R.id.home_play_item_view;
      View home_play_item_view = ViewBindings.findChildViewById(rootView, id);
      if (home_play_item_view == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException before any
      // later child is checked.
      RelativeLayout itemSystemNotify = (RelativeLayout) rootView;

      id = R.id.tv_activity_notify;
      TextView tv_activity_notify = ViewBindings.findChildViewById(rootView, id);
      if (tv_activity_notify == null) {
        break missingId;
      }

      id = R.id.tv_all_notify;
      TextView tv_all_notify = ViewBindings.findChildViewById(rootView, id);
      if (tv_all_notify == null) {
        break missingId;
      }

      id = R.id.tv_hd_notify;
      TextView tv_hd_notify = ViewBindings.findChildViewById(rootView, id);
      if (tv_hd_notify == null) {
        break missingId;
      }

      id = R.id.tv_sys_notify;
      TextView tv_sys_notify = ViewBindings.findChildViewById(rootView, id);
      if (tv_sys_notify == null) {
        break missingId;
      }

      return new ItemSystemNotifyBinding((RelativeLayout) rootView, home_play_item_view,
          itemSystemNotify, tv_activity_notify, tv_all_notify, tv_hd_notify, tv_sys_notify);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
