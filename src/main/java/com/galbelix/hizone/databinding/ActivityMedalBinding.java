/*
 * Gives typed access to the activity_medal layout. Its ConstraintLayout root is exposed both as
 * rootView and as clStatusLayout, alongside five children found by ID: a FrameLayout, a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView. inflate creates the view tree
 * and calls bind, which resolves the children in order and throws on the first absent one, naming
 * its resource.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMedalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it straight from the root instead of
   * searching for it. Changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout clStatusLayout;

  @NonNull
  public final FrameLayout flActMedalBtnContainer;

  @NonNull
  public final LinearLayout llActMedalHeaderContainer;

  @NonNull
  public final SmartRefreshLayout refreshActMedal;

  @NonNull
  public final RecyclerView rlvActMedal;

  @NonNull
  public final TextView tvActMedalBtn;

  public ActivityMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatusLayout, @NonNull FrameLayout flActMedalBtnContainer,
      @NonNull LinearLayout llActMedalHeaderContainer,
      @NonNull SmartRefreshLayout refreshActMedal, @NonNull RecyclerView rlvActMedal,
      @NonNull TextView tvActMedalBtn) {
    this.rootView = rootView;
    this.clStatusLayout = clStatusLayout;
    this.flActMedalBtnContainer = flActMedalBtnContainer;
    this.llActMedalHeaderContainer = llActMedalHeaderContainer;
    this.refreshActMedal = refreshActMedal;
    this.rlvActMedal = rlvActMedal;
    this.tvActMedalBtn = tvActMedalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, the same as calling the three-argument overload with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. It receives the view only through addView
    // when attachToParent is true, which requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout clStatusLayout = (ConstraintLayout) rootView;

    int id;
    // id is updated before each search, so the error path after this block knows which ID failed.
    // For example, a missing rlv_act_medal lets three lookups pass and breaks on the fourth with
    // id set to R.id.rlv_act_medal.
    missingId: {
      id = R.id.fl_act_medal_btn_container;
      FrameLayout flActMedalBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (flActMedalBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_medal_header_container;
      LinearLayout llActMedalHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActMedalHeaderContainer == null) {
        break missingId;
      }

      id = R.id.refresh_act_medal;
      SmartRefreshLayout refreshActMedal = ViewBindings.findChildViewById(rootView, id);
      if (refreshActMedal == null) {
        break missingId;
      }

      id = R.id.rlv_act_medal;
      RecyclerView rlvActMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlvActMedal == null) {
        break missingId;
      }

      id = R.id.tv_act_medal_btn;
      TextView tvActMedalBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActMedalBtn == null) {
        break missingId;
      }

      // The root is cast again here; it is the same view as clStatusLayout.
      return new ActivityMedalBinding((ConstraintLayout) rootView, clStatusLayout,
          flActMedalBtnContainer, llActMedalHeaderContainer, refreshActMedal, rlvActMedal,
          tvActMedalBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
