package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import viewbinder.DebouncedClickListener;
import viewbinder.ViewBinder;

/**
 * Wires ChatLeftTimesOutPopup views by id and routes both buttons through debounced listeners to
 * doClose and doBuyVisitP.
 */
public class ChatLeftTimesOutPopup_ViewBinding implements Unbinder {

  public ChatLeftTimesOutPopup target;

  public View cancelView;

  public View buyBtnView;

  @UiThread
  public ChatLeftTimesOutPopup_ViewBinding(ChatLeftTimesOutPopup target, View source) {
    this.target = target;

    target.ctlContainer = ViewBinder.findViewAsType(source, R.id.ctl_pop_left_times_container, "field 'ctlContainer'", ConstraintLayout.class);
    target.banner = ViewBinder.findViewAsType(source, R.id.banner_popup_left_times_head, "field 'banner'", ImageView.class);
    target.llCheckContainer = ViewBinder.findViewAsType(source, R.id.ll_left_times_container, "field 'llCheckContainer'", LinearLayout.class);
    target.tvTitle = ViewBinder.findViewAsType(source, R.id.tv_pop_left_times_title, "field 'tvTitle'", TextView.class);
    target.ivChecked = ViewBinder.findViewAsType(source, R.id.iv_left_times_img, "field 'ivChecked'", ImageView.class);
    target.tvCheckedDes = ViewBinder.findViewAsType(source, R.id.tv_left_times_desc, "field 'tvCheckedDes'", TextView.class);
    target.tvUseNow = ViewBinder.findViewAsType(source, R.id.tv_pop_left_times_use_now, "field 'tvUseNow'", TextView.class);
    target.tvUseNowDes = ViewBinder.findViewAsType(source, R.id.tv_pop_left_times_use_now_des, "field 'tvUseNowDes'", TextView.class);

    // The cancel view serves both as a field and as a click target, so it is found once and then
    // cast.
    View cancelCallBack = ViewBinder.findView(source, R.id.tv_pop_left_times_cancle, "field 'tvCancleBtn' and method 'doClose'");
    target.tvCancleBtn = ViewBinder.castView(cancelCallBack, R.id.tv_pop_left_times_cancle, "field 'tvCancleBtn'", TextView.class);
    cancelView = cancelCallBack;
    cancelCallBack.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doClose();
      }
    });

    buyBtnView = ViewBinder.findView(source, R.id.ct_pop_left_times_btn, "method 'doBuyVisitP'");
    buyBtnView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBuyVisitP();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatLeftTimesOutPopup target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.ctlContainer = null;
    target.banner = null;
    target.llCheckContainer = null;
    target.tvTitle = null;
    target.ivChecked = null;
    target.tvCheckedDes = null;
    target.tvUseNow = null;
    target.tvUseNowDes = null;
    target.tvCancleBtn = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // popup.
    cancelView.setOnClickListener(null);
    cancelView = null;

    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
