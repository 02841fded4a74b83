/*
 * Looks up the filter popup's views in a given root view, stores them in the FilterMalePop fields,
 * and clears those same fields again on unbind. The constructor must run on the UI thread with a
 * root that already holds every listed id, because each lookup is required and fails on a missing
 * or mistyped view. The header row, the age and distance range bars with their number labels, and
 * the four switch rows all get bound in this one constructor. unbind is the only path that
 * releases them.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaygoo.widget.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class FilterMalePop_ViewBinding implements Unbinder {
  /**
   * Holds the popup whose fields get filled; unbind sets it to null, which marks the bindings as
   * released.
   */
  public FilterMalePop target;

  @UiThread
  public FilterMalePop_ViewBinding(FilterMalePop target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_headerview_left_logo, "field 'ivLeft'", ImageView.class);
    target.frameLayoutLeft = Utils.findRequiredViewAsType(source, R.id.fl_headerview_left_logo_container, "field 'frameLayoutLeft'", FrameLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_headerview_center_txt, "field 'tvCenter'", TextView.class);
    // Bound as a plain View, so no type check is applied to this id, unlike the typed lookups
    // around it.
    target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_filter_male_age_num, "field 'tvAge'", TextView.class);
    target.rsAge = Utils.findRequiredViewAsType(source, R.id.sb_range_age_male, "field 'rsAge'", RangeSeekBar.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_filter_male_distance_num, "field 'tvDistance'", TextView.class);
    target.rsDistance = Utils.findRequiredViewAsType(source, R.id.sb_range_distance_male, "field 'rsDistance'", RangeSeekBar.class);
    target.rlOnline = Utils.findRequiredViewAsType(source, R.id.rl_filter_male_online, "field 'rlOnline'", RelativeLayout.class);
    target.sbOnline = Utils.findRequiredViewAsType(source, R.id.sb_filter_male_online, "field 'sbOnline'", SwitchButton.class);
    target.rlVerify = Utils.findRequiredViewAsType(source, R.id.rl_filter_male_verify, "field 'rlVerify'", RelativeLayout.class);
    target.sbVerify = Utils.findRequiredViewAsType(source, R.id.sb_filter_male_verify, "field 'sbVerify'", SwitchButton.class);
    target.rlPosts = Utils.findRequiredViewAsType(source, R.id.rl_filter_male_posts, "field 'rlPosts'", RelativeLayout.class);
    target.sbPosts = Utils.findRequiredViewAsType(source, R.id.sb_filter_male_posts, "field 'sbPosts'", SwitchButton.class);
    target.rlPhotos = Utils.findRequiredViewAsType(source, R.id.rl_filter_male_photos, "field 'rlPhotos'", RelativeLayout.class);
    target.sbPhotos = Utils.findRequiredViewAsType(source, R.id.sb_filter_male_photos, "field 'sbPhotos'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMalePop target = this.target;
    // A second unbind finds target null and throws, so each binding can be released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is dropped first, and the local copy is what the nulling below works on.
    this.target = null;

    target.ivLeft = null;
    target.frameLayoutLeft = null;
    target.tvCenter = null;
    target.positionView = null;
    target.tvAge = null;
    target.rsAge = null;
    target.tvDistance = null;
    target.rsDistance = null;
    target.rlOnline = null;
    target.sbOnline = null;
    target.rlVerify = null;
    target.sbVerify = null;
    target.rlPosts = null;
    target.sbPosts = null;
    target.rlPhotos = null;
    target.sbPhotos = null;
  }
}
