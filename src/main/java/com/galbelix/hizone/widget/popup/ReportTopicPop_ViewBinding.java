/*
 * Binds the report-topic popup's four buttons to the popup object, routes their clicks to its
 * handlers, and undoes that wiring on unbind. The constructor looks up each view by id and stores
 * three of them as text fields on the target. It also keeps every view in a field of its own and
 * gives each one a listener that calls the matching target method. unbind may run only once: it
 * clears the target's view fields and every listener, and a second call throws because the target
 * reference is already null.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportTopicPop_ViewBinding implements Unbinder {
  public ReportTopicPop target;

  public View deleteButton;

  public View reportButton;

  public View blockButton;

  public View cancelButton;

  @UiThread
  public ReportTopicPop_ViewBinding(ReportTopicPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message string names the field
    // and method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_pop_report_topic_delete, "field 'tvDeleteBtn' and method 'doDeleteTopic'");
    target.tvDeleteBtn = Utils.castView(view, R.id.tv_pop_report_topic_delete, "field 'tvDeleteBtn'", TextView.class);
    deleteButton = view;
    // Clicks go through DebouncingOnClickListener, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDeleteTopic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_report_topic_report, "field 'tvReportBtn' and method 'doReportTopic'");
    target.tvReportBtn = Utils.castView(view, R.id.tv_pop_report_topic_report, "field 'tvReportBtn'", TextView.class);
    reportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doReportTopic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_report_topic_block, "field 'tvBlockBtn' and method 'doBlockTopic'");
    target.tvBlockBtn = Utils.castView(view, R.id.tv_pop_report_topic_block, "field 'tvBlockBtn'", TextView.class);
    blockButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBlockTopic(p0);
      }
    });
    // The cancel view gets only a click handler and has no field on the target, so unbind clears
    // no target field for it.
    view = Utils.findRequiredView(source, R.id.tv_pop_report_topic_cancel, "method 'doDismiss'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDismiss(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the clearing below still reach the
    // popup.
    ReportTopicPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteBtn = null;
    target.tvReportBtn = null;
    target.tvBlockBtn = null;

    // Each listener is removed before its view reference is dropped, so a later click cannot call
    // into a popup whose fields are already null.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    reportButton.setOnClickListener(null);
    reportButton = null;
    blockButton.setOnClickListener(null);
    blockButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
