/*
 * Binds each view of the gift-one layout, by its ID, to the matching field of a GiftOnePop and
 * clears those fields again on unbind.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class GiftOnePop_ViewBinding implements Unbinder {
  public GiftOnePop target;

  @UiThread
  public GiftOnePop_ViewBinding(GiftOnePop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type; the quoted field name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_one_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_gift_one_head, "field 'ivHead'", RoundAngleImageFourView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_one_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_gift_one_btn, "field 'tvBtn'", TextView.class);
    target.rlCont = Utils.findRequiredViewAsType(source, R.id.rl_gift_one_count, "field 'rlCont'", RelativeLayout.class);
    target.ctCount = Utils.findRequiredViewAsType(source, R.id.cv_pop_retain_vip_count, "field 'ctCount'", CountdownView.class);
    target.ivKiss = Utils.findRequiredViewAsType(source, R.id.tv_gift_one_kiss, "field 'ivKiss'", CircleImageView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_gift_one_kiss, "field 'ivLove'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_gift_one_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftOnePop target = this.target;
    // A second call to unbind reaches this check after the target was cleared, and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the popup even
    // though the view fields are nulled afterward.
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvContent = null;
    target.tvBtn = null;
    target.rlCont = null;
    target.ctCount = null;
    target.ivKiss = null;
    target.ivLove = null;
    target.ivClose = null;
  }
}
