/*
 * Wires NearByFragment's fields to views in its inflated layout using ButterKnife's Utils. Each
 * required view is found by id and cast, and the call throws with the field description if the
 * view is missing or of the wrong type. Two buttons get debounced click handlers: the empty-state
 * button calls doRepeatConnectToServer and the relocation button calls doRequestLocationPermiss.
 * unbind must follow exactly once: it nulls every field and detaches both listeners, and a second
 * call throws.
 */
package com.galbelix.hizone.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearByFragment_ViewBinding implements Unbinder {
  public NearByFragment target;

  /**
   * The empty-state retry button, kept so unbind can remove its listener.
   */
  public View emptyBtnView;

  /**
   * The relocation button, kept so unbind can remove its listener.
   */
  public View reloadBtnView;

  @UiThread
  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    this.target = target;

    // One local is reused for both clickable lookups. Each view is copied to its own field before
    // the local is reassigned, which is what lets unbind reach both.
    View view;
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.csv_fg_nearby_content, "field 'rlContent'", RecyclerView.class);
    target.emptyRoot = Utils.findRequiredView(source, R.id.fl_nearby_error_root, "field 'emptyRoot'");
    // These empty-state children are searched from the whole source layout, not from inside
    // emptyRoot. Their ids must therefore be unique within the fragment's layout, or findViewById
    // returns the first match.
    target.ctlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.ctl_item_card_container, "field 'ctlEmptyContainer'", ConstraintLayout.class);
    target.ivEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_item_card_error_icon, "field 'ivEmptyImg'", ImageView.class);
    target.tvEmptyTxt = Utils.findRequiredViewAsType(source, R.id.tv_item_card_error_desc, "field 'tvEmptyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_item_card_error_btn, "field 'tvEmptyBtn' and method 'doRepeatConnectToServer'");
    target.tvEmptyBtn = Utils.castView(view, R.id.tv_item_card_error_btn, "field 'tvEmptyBtn'", TextView.class);
    emptyBtnView = view;
    // Debounced so a quick double tap triggers only one reconnect attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doRepeatConnectToServer(v);
      }
    });
    target.searchAnimView = Utils.findRequiredViewAsType(source, R.id.search_item_card_error, "field 'searchAnimView'", ConstraintLayout.class);
    target.ctlReLocRoot = Utils.findRequiredViewAsType(source, R.id.ctl_request_location_root, "field 'ctlReLocRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reloca_btn, "field 'tvReloaBtn' and method 'doRequestLocationPermiss'");
    target.tvReloaBtn = Utils.castView(view, R.id.tv_reloca_btn, "field 'tvReloaBtn'", TextView.class);
    reloadBtnView = view;
    // Same debounce for the location permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doRequestLocationPermiss(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.srl_fg_nearby_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_fg_nearby_top, "field 'rlTop'", RelativeLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_fg_nearby_position, "field 'tvPosition'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_fg_nearby_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_fg_nearby_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_fg_nearby_message, "field 'tvMessage'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_fg_nearby_btn, "field 'tvBtn'", TextView.class);
    target.ivBottomActivity = Utils.findRequiredViewAsType(source, R.id.iv_fg_nearby_bottom_activity, "field 'ivBottomActivity'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByFragment target = this.target;
    // A second unbind finds target already null and throws, so the binder must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.emptyRoot = null;
    target.ctlEmptyContainer = null;
    target.ivEmptyImg = null;
    target.tvEmptyTxt = null;
    target.tvEmptyBtn = null;
    target.searchAnimView = null;
    target.ctlReLocRoot = null;
    target.tvReloaBtn = null;
    target.refresh = null;
    target.rlTop = null;
    target.tvPosition = null;
    target.ivRightArrow = null;
    target.ivLeftIcon = null;
    target.tvMessage = null;
    target.tvBtn = null;
    target.ivBottomActivity = null;

    // Both listeners capture the fragment, so both must be cleared to let the fragment be
    // collected while the views survive.
    emptyBtnView.setOnClickListener(null);
    emptyBtnView = null;
    reloadBtnView.setOnClickListener(null);
    reloadBtnView = null;
  }
}
