/*
 * Holds typed references to the activity_system_notify layout: its RelativeLayout root and one
 * RecyclerView. inflate loads the layout and passes the root to bind. bind casts the root, looks
 * up the RecyclerView, and either builds the binding or throws with the missing id's name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivitySystemNotifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root by a cast rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView notifyRecycler;

  public ActivitySystemNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView notifyRecycler) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.notifyRecycler = notifyRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params. When attachToParent is
   * true, addView needs a non-null parent.
   */
  @NonNull
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before the lookup, so a root of another type fails with
   * ClassCastException before the missing-view check is reached.
   */
  @NonNull
  public static ActivitySystemNotifyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing the block is left with its id.
    RelativeLayout rootContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Only one view is required, so the block has a single exit: when the RecyclerView is
      // absent, id is left at R.id.rlv_act_system_notify.
      id = R.id.rlv_act_system_notify;
      RecyclerView notifyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notifyRecycler == null) {
        break missingId;
      }

      return new ActivitySystemNotifyBinding((RelativeLayout) rootView, rootContainer,
          notifyRecycler);
    }
    // Converts that id to its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
