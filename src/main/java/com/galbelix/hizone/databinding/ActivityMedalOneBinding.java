/*
 * Binds the activity_medal_one layout, rooted in a ConstraintLayout, to a RecyclerView and a
 * SmartRefreshLayout found by ID. Both inflate overloads end in bind. bind returns a binding only
 * if both views are present and otherwise throws a NullPointerException naming the missing one.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMedalOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvMedalOneContent;

  @NonNull
  public final SmartRefreshLayout srlMedalOneRefresh;

  public ActivityMedalOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvMedalOneContent,
      @NonNull SmartRefreshLayout srlMedalOneRefresh) {
    this.rootView = rootView;
    this.rlvMedalOneContent = rlvMedalOneContent;
    this.srlMedalOneRefresh = srlMedalOneRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching, when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medal_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is searched first, so if both views are absent the error names
    // rlv_medal_one_content. The refresh layout is checked only once the list has been found.
    missingId: {
      id = R.id.rlv_medal_one_content;
      RecyclerView rlvMedalOneContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvMedalOneContent == null) {
        break missingId;
      }

      id = R.id.srl_medal_one_refresh;
      SmartRefreshLayout srlMedalOneRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlMedalOneRefresh == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class is noticed only after both children have
      // resolved.
      return new ActivityMedalOneBinding((ConstraintLayout) rootView, rlvMedalOneContent,
          srlMedalOneRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
