/*
 * Wires AuditHomeFragment's fields to views in an inflated layout using ButterKnife's Utils. The
 * constructor finds each required view by id, casts it, and stores it on the fragment, and it
 * throws with the field description if a view is missing or of the wrong type. It also attaches a
 * debounced click handler that calls doRequestLocationPermiss. The binder is built once per
 * layout, and unbind is called once to null every field and detach the listener; a second unbind
 * throws.
 */
package com.galbelix.hizone.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.DiffuseView;
import com.galbelix.hizone.widget.RotaryBall;
import com.yuyakaido.android.cardstackview.CardStackView;

public class AuditHomeFragment_ViewBinding implements Unbinder {
  public AuditHomeFragment target;

  /**
   * Kept so unbind can still reach the relocation button and remove its listener after the
   * fragment reference is cleared.
   */
  public View reloadBtnView;

  @UiThread
  public AuditHomeFragment_ViewBinding(AuditHomeFragment target, View source) {
    this.target = target;

    target.csvContent = Utils.findRequiredViewAsType(source, R.id.csv_fg_home_content, "field 'csvContent'", CardStackView.class);
    target.emptyRoot = Utils.findRequiredView(source, R.id.fl_item_card_error_root, "field 'emptyRoot'");
    target.ctlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.ctl_item_card_container, "field 'ctlEmptyContainer'", ConstraintLayout.class);
    target.ivEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_item_card_error_icon, "field 'ivEmptyImg'", ImageView.class);
    target.tvEmptyTxt = Utils.findRequiredViewAsType(source, R.id.tv_item_card_error_desc, "field 'tvEmptyTxt'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_item_card_error_btn, "field 'tvEmptyBtn'", TextView.class);
    target.searchAnimView = Utils.findRequiredViewAsType(source, R.id.search_item_card_error, "field 'searchAnimView'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_item_card_error_head, "field 'ivHead'", ImageView.class);
    target.ctlReLocRoot = Utils.findRequiredViewAsType(source, R.id.ctl_request_location_root, "field 'ctlReLocRoot'", ConstraintLayout.class);
    // The description names both the field and the handler, so a missing-view error points at
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_reloca_btn, "field 'tvReloaBtn' and method 'doRequestLocationPermiss'");
    target.tvReloaBtn = Utils.castView(view, R.id.tv_reloca_btn, "field 'tvReloaBtn'", TextView.class);
    reloadBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled on the
    // main thread, so a quick double tap calls doRequestLocationPermiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doRequestLocationPermiss(v);
      }
    });
    target.ctWide = Utils.findRequiredViewAsType(source, R.id.ct_fg_home_wide, "field 'ctWide'", ConstraintLayout.class);
    target.rotaryBall = Utils.findRequiredViewAsType(source, R.id.rb_fg_home_wide, "field 'rotaryBall'", RotaryBall.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_home_serch, "field 'waveView'", DiffuseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes a repeated unbind hit the null
    // check and throw, instead of clearing the fields twice.
    AuditHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csvContent = null;
    target.emptyRoot = null;
    target.ctlEmptyContainer = null;
    target.ivEmptyImg = null;
    target.tvEmptyTxt = null;
    target.tvEmptyBtn = null;
    target.searchAnimView = null;
    target.ivHead = null;
    target.ctlReLocRoot = null;
    target.tvReloaBtn = null;
    target.ctWide = null;
    target.rotaryBall = null;
    target.waveView = null;

    // The anonymous listener holds the fragment, so removing it stops the button from keeping the
    // fragment alive after unbind.
    reloadBtnView.setOnClickListener(null);
    reloadBtnView = null;
  }
}
