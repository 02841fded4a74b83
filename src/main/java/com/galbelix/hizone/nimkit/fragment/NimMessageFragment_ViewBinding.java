/*
 * Binds the chat fragment's view fields to views found in the inflated layout and clears them
 * again on unbind, following ButterKnife's Unbinder pattern. The constructor runs on the UI thread
 * once the layout exists. Each lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, which throw an exception naming the field when an id is absent or of the
 * wrong type. unbind nulls the same fields so the fragment no longer holds the views, and may be
 * called only once.
 */
package com.galbelix.hizone.nimkit.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.galbelix.hizone.R;

import butterknife.internal.Utils;

/**
 * 聊天界面
 */
public class NimMessageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target is how a second unbind is detected.
   */
  public NimMessageFragment target;

  @UiThread
  public NimMessageFragment_ViewBinding(NimMessageFragment target, View source) {
    this.target = target;

    // viewParent and giftGuide are bound as plain View; the rest are cast to the declared class,
    // so rlvMsgList, for example, must be a RecyclerView.
    target.viewParent = Utils.findRequiredView(source, R.id.messageActivityLayout, "field 'viewParent'");
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'viewContainer'", ConstraintLayout.class);
    target.rlvMsgList = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'rlvMsgList'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editText'", EditText.class);
    target.ivRetainImg = Utils.findRequiredViewAsType(source, R.id.iv_nim_p2p_vip_retain_img, "field 'ivRetainImg'", ImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.stub_nim_fg_p2p_gift_anim, "field 'viewStub'", ViewStub.class);
    target.stubVipHint = Utils.findRequiredViewAsType(source, R.id.stub_nim_fg_p2p_vip_hint, "field 'stubVipHint'", ViewStub.class);
    target.rlvGiftSend = Utils.findRequiredViewAsType(source, R.id.rlv_nim_fg_p2p_gift, "field 'rlvGiftSend'", RecyclerView.class);
    target.rlQuickMessage = Utils.findRequiredViewAsType(source, R.id.rlv_nim_fg_p2p_quick_message, "field 'rlQuickMessage'", RecyclerView.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rlv_nim_fg_p2p_contact, "field 'rlContact'", RecyclerView.class);
    target.tvQuickMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_nim_fg_p2p_quick_message_title, "field 'tvQuickMessageTitle'", TextView.class);
    target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tv_nim_fg_p2p_contact_title, "field 'tvContactTitle'", TextView.class);
    target.giftGuide = Utils.findRequiredView(source, R.id.fl_nim_fg_gift_guide, "field 'giftGuide'");
    target.giftButton = Utils.findRequiredViewAsType(source, R.id.gift_button, "field 'giftButton'", ImageView.class);
    // The field name actionContainer has to match the fragment field exactly.
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.quickAction, "field 'actionContainer'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NimMessageFragment target = this.target;
    // A second call throws rather than quietly nulling the fields again, so each binding must be
    // paired with exactly one unbind.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.viewParent = null;
    target.viewContainer = null;
    target.rlvMsgList = null;
    target.editText = null;
    target.ivRetainImg = null;
    target.viewStub = null;
    target.stubVipHint = null;
    target.rlvGiftSend = null;
    target.rlQuickMessage = null;
    target.rlContact = null;
    target.tvQuickMessageTitle = null;
    target.tvContactTitle = null;
    target.giftGuide = null;
    target.giftButton = null;
    target.actionContainer = null;
  }
}
