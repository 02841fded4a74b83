/*
 * Wraps the activity_otheruser_medal layout and exposes a header container, a refresh layout and a
 * list, along with the root LinearLayout. inflate builds the tree and routes it through bind. bind
 * checks the three child ids in order and throws, naming the first id missing, before any binding
 * exists. The contentLayout field is not a child; it is the root again under a second name.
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

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOtheruserMedalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set from the root itself in bind, so it is always the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView medalList;

  public ActivityOtheruserMedalBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout headerContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView medalList) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerContainer = headerContainer;
    this.refreshLayout = refreshLayout;
    this.medalList = medalList;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOtheruserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtheruserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otheruser_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtheruserMedalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // before any child is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_act_medal_header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.refresh_act_medal;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_act_medal;
      RecyclerView medalList = ViewBindings.findChildViewById(rootView, id);
      if (medalList == null) {
        break missingId;
      }

      // rootView is cast again here, so rootLayout and contentLayout receive the same object.
      return new ActivityOtheruserMedalBinding((LinearLayout) rootView, contentLayout,
          headerContainer, refreshLayout, medalList);
    }
    // id still holds the failed lookup. For example, a missing list leaves rlv_act_medal, which
    // getResourceName turns into package:id/rlv_act_medal; an unnamed id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
