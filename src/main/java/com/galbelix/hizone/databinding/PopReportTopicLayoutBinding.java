/*
 * Binds the four TextViews of pop_report_topic_layout, labelled block, cancel, delete and report,
 * under a LinearLayout root. Both inflate overloads create the tree and call bind. bind looks up
 * each id in a fixed order and throws at the first absent one, naming it, so a returned binding
 * has all four views set.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopReportTopicLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return the narrower type and callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPopReportTopicBlock;

  @NonNull
  public final TextView tvPopReportTopicCancel;

  @NonNull
  public final TextView tvPopReportTopicDelete;

  @NonNull
  public final TextView tvPopReportTopicReport;

  public PopReportTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopReportTopicBlock, @NonNull TextView tvPopReportTopicCancel,
      @NonNull TextView tvPopReportTopicDelete, @NonNull TextView tvPopReportTopicReport) {
    this.rootView = rootView;
    this.tvPopReportTopicBlock = tvPopReportTopicBlock;
    this.tvPopReportTopicCancel = tvPopReportTopicCancel;
    this.tvPopReportTopicDelete = tvPopReportTopicDelete;
    this.tvPopReportTopicReport = tvPopReportTopicReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; addView then
    // attaches it, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_report_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportTopicLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the constructor, with id
    // holding the id that failed.
    missingId: {
      id = R.id.tv_pop_report_topic_block;
      TextView tvPopReportTopicBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportTopicBlock == null) {
        break missingId;
      }

      id = R.id.tv_pop_report_topic_cancel;
      TextView tvPopReportTopicCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportTopicCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_report_topic_delete;
      TextView tvPopReportTopicDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportTopicDelete == null) {
        break missingId;
      }

      id = R.id.tv_pop_report_topic_report;
      TextView tvPopReportTopicReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReportTopicReport == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type throws ClassCastException
      // only after all four ids resolve.
      return new PopReportTopicLayoutBinding((LinearLayout) rootView, tvPopReportTopicBlock,
          tvPopReportTopicCancel, tvPopReportTopicDelete, tvPopReportTopicReport);
    }
    // For example, if tv_pop_report_topic_delete is missing, the message names
    // com.galbelix.hizone:id/tv_pop_report_topic_delete, and the report lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
