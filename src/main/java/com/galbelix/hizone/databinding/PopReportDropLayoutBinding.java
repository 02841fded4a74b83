/*
 * Binds the three child views of pop_report_drop_layout under a ConstraintLayout root: a triangle
 * ImageView and block and report TextViews. Both inflate overloads create the tree and call bind.
 * bind looks up the ids in order and throws on the first missing one, so a constructed binding
 * never holds a null view.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopReportDropLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopReportTriangle;

  @NonNull
  public final TextView tvPopReportDropBlock;

  @NonNull
  public final TextView tvPopReportDropReport;

  public PopReportDropLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopReportTriangle,
      @NonNull TextView tvPopReportDropBlock, @NonNull TextView tvPopReportDropReport) {
    this.rootView = rootView;
    this.ivPopReportTriangle = ivPopReportTriangle;
    this.tvPopReportDropBlock = tvPopReportDropBlock;
    this.tvPopReportDropReport = tvPopReportDropReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportDropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportDropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_report_drop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportDropLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id left at that view's id, skipping the
    // constructor and reaching the throw.
    missingId: {
      id = R.id.iv_pop_report_triangle;
      ImageView ivPopReportTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopReportTriangle == null) {
        break missingId;
      }

      id = R.id.tv_pop_report_drop_block;
      TextView tvPopReportDropBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportDropBlock == null) {
        break missingId;
      }

      id = R.id.tv_pop_report_drop_report;
      TextView tvPopReportDropReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportDropReport == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new PopReportDropLayoutBinding((ConstraintLayout) rootView,
          ivPopReportTriangle, tvPopReportDropBlock, tvPopReportDropReport);
    }
    // The id becomes a full resource name such as com.galbelix.hizone:id/tv_pop_report_drop_block
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
