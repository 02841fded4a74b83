/*
 * Binds ReportActivity's views by id into its fields and wires two callbacks: a TextWatcher that
 * forwards each afterTextChanged to onDetailChanged, and a debounced click listener on the report
 * button that calls doReport. The constructor does every lookup, and the findRequired calls fail
 * if a view is missing from the layout. unbind clears the fields and removes both listeners, and
 * it works only once because it nulls target first.
 */
package com.galbelix.hizone.ui.chats.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 举报
 *
 */
public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public ReportActivity target;

  /**
   * Kept so unbind can remove the watcher from the same view.
   */
  public View detailView;

  /**
   * Kept so unbind can detach this exact watcher.
   */
  public TextWatcher detailTextWatcher;

  /**
   * Kept so unbind can clear its click listener.
   */
  public View reportButton;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.llTopContainer = Utils.findRequiredView(source, R.id.ll_act_report_top_container, "field 'llTopContainer'");
    target.viewTopDivider = Utils.findRequiredView(source, R.id.view_act_report_top_divide, "field 'viewTopDivider'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headerview_center_txt, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_act_report_detail, "field 'etDetail' and method 'onDetailChanged'");
    target.etDetail = Utils.castView(view, R.id.et_act_report_detail, "field 'etDetail'", EditText.class);
    detailView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback that
    // onDetailChanged declares.
    detailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onDetailChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(detailTextWatcher);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_act_report_input_number, "field 'tvInputNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_act_report_images, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_report_btn, "field 'tvReportBtn' and method 'doReport'");
    target.tvReportBtn = Utils.castView(view, R.id.tv_act_report_btn, "field 'tvReportBtn'", TextView.class);
    reportButton = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables, so one quick
    // double tap calls doReport once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doReport(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_act_report_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopContainer = null;
    target.viewTopDivider = null;
    target.tvTitle = null;
    target.etDetail = null;
    target.tvInputNumber = null;
    target.recyclerView = null;
    target.tvReportBtn = null;
    target.tvContent = null;

    ((TextView) detailView).removeTextChangedListener(detailTextWatcher);
    detailTextWatcher = null;
    detailView = null;

    reportButton.setOnClickListener(null);
    reportButton = null;
  }
}
