/*
 * Binds the activity_job_data layout, whose LinearLayout root holds two ListViews found by the ids
 * lv_name and lv_name_two. inflate creates the tree and hands it to bind, which either returns a
 * binding with both lists or throws naming the first id not found.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityJobDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvName;

  @NonNull
  public final ListView lvNameTwo;

  public ActivityJobDataBinding(@NonNull LinearLayout rootView, @NonNull ListView lvName,
      @NonNull ListView lvNameTwo) {
    this.rootView = rootView;
    this.lvName = lvName;
    this.lvNameTwo = lvNameTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the root is added to parent
    // below without a null check.
    View root = inflater.inflate(R.layout.activity_job_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.lv_name;
      ListView lvName = ViewBindings.findChildViewById(rootView, id);
      if (lvName == null) {
        break missingId;
      }

      id = R.id.lv_name_two;
      ListView lvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvNameTwo == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must itself be a LinearLayout
      // for this cast to succeed.
      return new ActivityJobDataBinding((LinearLayout) rootView, lvName, lvNameTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
