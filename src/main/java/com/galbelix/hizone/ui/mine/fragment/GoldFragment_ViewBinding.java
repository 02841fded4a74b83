/*
 * Binds GoldFragment's views into its fields and routes taps on tv_withdrawal, tv_goto and iv_help
 * to doWithdrawal, gotoUrl and gotoHelp. The three clickable views are kept in fields so unbind
 * can remove their listeners after nulling the fragment's fields. Each lookup throws when the id
 * is absent or the view type does not match, so the layout must contain every bound id.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoldFragment_ViewBinding implements Unbinder {
  public GoldFragment target;

  /**
   * Held only so unbind can detach the listener from this view.
   */
  public View withdrawalView;

  public View gotoView;

  public View helpView;

  @UiThread
  public GoldFragment_ViewBinding(final GoldFragment target, View source) {
    this.target = target;

    target.tvCoinCurrent = Utils.findRequiredViewAsType(source, R.id.tv_coin_current, "field 'tvCoinCurrent'", TextView.class);
    target.mTopViewRoot = Utils.findRequiredViewAsType(source, R.id.cl_coin_top, "field 'mTopViewRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_fg_coin, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_fg_coin, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A plain lookup followed by castView keeps the untyped view for the listener and the typed
    // one for the field; the description names both, so a failed lookup points at the field and
    // the method.
    View view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'doWithdrawal'");
    target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    withdrawalView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so double taps do not send two
    // withdrawal checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doWithdrawal(p0);
      }
    });
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.tv_goods_content = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tv_goods_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'gotoUrl'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    gotoView = view;
    // Uses the same debounced listener as the withdrawal view, forwarding to gotoUrl.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoUrl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'gotoHelp'");
    target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHelp(p0);
      }
    });
    // view_coin_line is bound as a plain View, so no cast is needed.
    target.view_coin_line = Utils.findRequiredView(source, R.id.view_coin_line, "field 'view_coin_line'");
    target.rl_withwarl = Utils.findRequiredViewAsType(source, R.id.rl_withwarl, "field 'rl_withwarl'", RelativeLayout.class);
    target.tv_coin_withdrawal = Utils.findRequiredViewAsType(source, R.id.tv_coin_withdrawal, "field 'tv_coin_withdrawal'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_coin_btn, "field 'tvCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinCurrent = null;
    target.mTopViewRoot = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_withdrawal = null;
    target.ll_goods = null;
    target.tv_goods_content = null;
    target.tv_goto = null;
    target.iv_help = null;
    target.view_coin_line = null;
    target.rl_withwarl = null;
    target.tv_coin_withdrawal = null;
    target.tvCharge = null;

    // Removing the listeners stops these views from calling back into the fragment once unbinding
    // is done.
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    gotoView.setOnClickListener(null);
    gotoView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
