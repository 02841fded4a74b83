/*
 * Connects ChatLeftTimesOutPopup to its inflated layout. The constructor looks up each required
 * view by id, casts it, stores it in the popup's fields, and attaches debounced click listeners
 * that call doClose and doBuyVisitP. unbind reverses this by clearing those fields and listeners,
 * and it can run only once per instance.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatLeftTimesOutPopup_ViewBinding implements Unbinder {

  /**
   * The popup being bound; set to null by unbind, which is how a second unbind is detected.
   */
  public ChatLeftTimesOutPopup target;

  /**
   * Kept, like buyBtnView, so unbind can remove its click listener.
   */
  public View cancelView;

  public View buyBtnView;

  @UiThread
  public ChatLeftTimesOutPopup_ViewBinding(ChatLeftTimesOutPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ctlContainer = Utils.findRequiredViewAsType(source, R.id.ctl_pop_left_times_container, "field 'ctlContainer'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_popup_left_times_head, "field 'banner'", ImageView.class);
    target.llCheckContainer = Utils.findRequiredViewAsType(source, R.id.ll_left_times_container, "field 'llCheckContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_left_times_title, "field 'tvTitle'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_left_times_img, "field 'ivChecked'", ImageView.class);
    target.tvCheckedDes = Utils.findRequiredViewAsType(source, R.id.tv_left_times_desc, "field 'tvCheckedDes'", TextView.class);
    target.tvUseNow = Utils.findRequiredViewAsType(source, R.id.tv_pop_left_times_use_now, "field 'tvUseNow'", TextView.class);
    target.tvUseNowDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_left_times_use_now_des, "field 'tvUseNowDes'", TextView.class);

    // One view serves both the tvCancleBtn field and the doClose click, so it is found once and
    // then cast.
    View cancelCallBack = Utils.findRequiredView(source, R.id.tv_pop_left_times_cancle, "field 'tvCancleBtn' and method 'doClose'");
    target.tvCancleBtn = Utils.castView(cancelCallBack, R.id.tv_pop_left_times_cancle, "field 'tvCancleBtn'", TextView.class);
    cancelView = cancelCallBack;
    cancelCallBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClose();
      }
    });

    // The confirm button has no field and is looked up only to attach the doBuyVisitP click.
    buyBtnView = Utils.findRequiredView(source, R.id.ct_pop_left_times_btn, "method 'doBuyVisitP'");
    buyBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doBuyVisitP();
      }
    });
  }

  /**
   * Clears target first so a second call throws IllegalStateException, then nulls every bound
   * field and removes both click listeners so the views no longer call into the popup.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatLeftTimesOutPopup target = this.target;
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

    cancelView.setOnClickListener(null);
    cancelView = null;

    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
