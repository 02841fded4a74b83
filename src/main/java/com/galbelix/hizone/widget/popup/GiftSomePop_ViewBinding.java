/*
 * Binds each view of the gift-some layout, by its ID, to the matching field of a GiftSomePop and
 * sets them back to null on unbind.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class GiftSomePop_ViewBinding implements Unbinder {
  public GiftSomePop target;

  @UiThread
  public GiftSomePop_ViewBinding(GiftSomePop target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_some_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_gift_some_close, "field 'ivClose'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_some_content, "field 'tvContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_gift_some_btn, "field 'tvBtn'", TextView.class);
    // The lookup throws at bind time if the view is absent or is not a RecyclerView.
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rl_gift_some_gift, "field 'rvGift'", RecyclerView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_gift_some_free_gift, "field 'tvFree'", TextView.class);
    target.rlFree = Utils.findRequiredViewAsType(source, R.id.rl_gift_some_free, "field 'rlFree'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSomePop target = this.target;
    // A repeated unbind throws here instead of silently clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvContent = null;
    target.tvBtn = null;
    target.rvGift = null;
    target.tvFree = null;
    target.rlFree = null;
  }
}
