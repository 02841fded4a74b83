/*
 * Binds `ReportDropPop`'s report and block text views by id and routes their clicks through
 * debounced listeners to `doReport` and `doBlock`. The two views are kept so `unbind` can detach
 * the listeners and null the target's fields.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbelix.hizone.R;

public class ReportDropPop_ViewBinding implements Unbinder {
  public ReportDropPop target;

  /**
   * Report view, kept for detaching its listener in `unbind`.
   */
  public View reportView;

  /**
   * Block view, kept for detaching its listener in `unbind`.
   */
  public View blockView;

  @UiThread
  public ReportDropPop_ViewBinding(ReportDropPop target, View source) {
    this.target = target;

    View view;
    // Looks up the view untyped so one reference can act as the typed field, the stored view and
    // the click source; a missing id throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_pop_report_drop_report, "field 'tvReportBtn' and method 'doReport'");
    target.tvReportBtn = Utils.castView(view, R.id.tv_pop_report_drop_report, "field 'tvReportBtn'", TextView.class);
    reportView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while the previous one
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doReport(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_report_drop_block, "field 'tvBlockBtn' and method 'doBlock'");
    target.tvBlockBtn = Utils.castView(view, R.id.tv_pop_report_drop_block, "field 'tvBlockBtn'", TextView.class);
    blockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doBlock(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDropPop target = this.target;
    // `unbind` is one-shot; after the first call `target` is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportBtn = null;
    target.tvBlockBtn = null;

    // Detaching the listeners drops their references to the popup before the views are released.
    reportView.setOnClickListener(null);
    reportView = null;
    blockView.setOnClickListener(null);
    blockView = null;
  }
}
