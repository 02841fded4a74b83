/*
 * Holds typed references to the views of the nim_chat_p2p_fragment layout, so callers can reach
 * each one without repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id, stops at the first one that is absent,
 * and otherwise passes every reference to the constructor in a single call. All fields are final
 * and set only in that constructor, so an instance reflects the tree as it was when bound. getRoot
 * exposes the root ConstraintLayout for callers to attach or display.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.helper.MsgBkImageView;
import com.galbelix.hizone.R;

public final class NimChatP2pFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores the same object again in rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomListLayout;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout giftGuideLayout;

  @NonNull
  public final ImageView vipRetainImage;

  @NonNull
  public final FrameLayout playAudioLayout;

  @NonNull
  public final MsgBkImageView messageBackground;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  /**
   * Not looked up by id: bind casts the root view itself to fill this, so this field and rootView
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RecyclerView rlvP2pContact;

  @NonNull
  public final RecyclerView rlvP2pGift;

  @NonNull
  public final RecyclerView rlvP2pQuickMessage;

  /**
   * Holds the stub object itself; once inflated, a ViewStub replaces itself in its parent, so this
   * reference keeps pointing at the detached stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub stubP2pGiftAnim;

  @NonNull
  public final ViewStub stubP2pVipHint;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvP2pContactTitle;

  @NonNull
  public final TextView tvP2pQuickMessageTitle;

  public NimChatP2pFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomListLayout, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull FrameLayout giftGuideLayout, @NonNull ImageView vipRetainImage,
      @NonNull FrameLayout playAudioLayout, @NonNull MsgBkImageView messageBackground,
      @NonNull LinearLayout messageActivityBottomLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull RecyclerView rlvP2pContact,
      @NonNull RecyclerView rlvP2pGift, @NonNull RecyclerView rlvP2pQuickMessage,
      @NonNull ViewStub stubP2pGiftAnim, @NonNull ViewStub stubP2pVipHint,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer,
      @NonNull TextView tvP2pContactTitle, @NonNull TextView tvP2pQuickMessageTitle) {
    this.rootView = rootView;
    this.bottomListLayout = bottomListLayout;
    this.emoticonPickerView = emoticonPickerView;
    this.giftGuideLayout = giftGuideLayout;
    this.vipRetainImage = vipRetainImage;
    this.playAudioLayout = playAudioLayout;
    this.messageBackground = messageBackground;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.rootLayout = rootLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlvP2pContact = rlvP2pContact;
    this.rlvP2pGift = rlvP2pGift;
    this.rlvP2pQuickMessage = rlvP2pQuickMessage;
    this.stubP2pGiftAnim = stubP2pGiftAnim;
    this.stubP2pVipHint = stubP2pVipHint;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvP2pContactTitle = tvP2pContactTitle;
    this.tvP2pQuickMessageTitle = tvP2pQuickMessageTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers receive a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimChatP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root get layout params from that parent
    // while leaving attachment to the explicit addView below; a true attachToParent therefore
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.nim_chat_p2p_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static NimChatP2pFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block to the code after it; only the path where
    // every lookup succeeds returns from inside. Lookups run in the order written, so when several
    // views are absent the message names the first: with both emoticon_picker_view and timer
    // missing, the break happens while id still holds emoticon_picker_view's id.
    missingId: {
      id = R.id.ct_nim_p2p_bottom_list;
      // The generic result is cast to the variable's type on assignment, so a view that has this
      // id but a different class throws ClassCastException here instead of taking the missing-id
      // path.
      ConstraintLayout bottomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomListLayout == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.fl_nim_fg_gift_guide;
      FrameLayout giftGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGuideLayout == null) {
        break missingId;
      }

      id = R.id.iv_nim_p2p_vip_retain_img;
      ImageView vipRetainImage = ViewBindings.findChildViewById(rootView, id);
      if (vipRetainImage == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout playAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (playAudioLayout == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; it sits among
      // the lookups but leaves id unchanged, so it never alters which name is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.message_activity_list_view_container;
      ConstraintLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.rlv_nim_fg_p2p_contact;
      RecyclerView rlvP2pContact = ViewBindings.findChildViewById(rootView, id);
      if (rlvP2pContact == null) {
        break missingId;
      }

      id = R.id.rlv_nim_fg_p2p_gift;
      RecyclerView rlvP2pGift = ViewBindings.findChildViewById(rootView, id);
      if (rlvP2pGift == null) {
        break missingId;
      }

      id = R.id.rlv_nim_fg_p2p_quick_message;
      RecyclerView rlvP2pQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlvP2pQuickMessage == null) {
        break missingId;
      }

      id = R.id.stub_nim_fg_p2p_gift_anim;
      ViewStub stubP2pGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (stubP2pGiftAnim == null) {
        break missingId;
      }

      id = R.id.stub_nim_fg_p2p_vip_hint;
      ViewStub stubP2pVipHint = ViewBindings.findChildViewById(rootView, id);
      if (stubP2pVipHint == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_nim_fg_p2p_contact_title;
      TextView tvP2pContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvP2pContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_nim_fg_p2p_quick_message_title;
      TextView tvP2pQuickMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvP2pQuickMessageTitle == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; both casts act on the same object.
      return new NimChatP2pFragmentBinding((ConstraintLayout) rootView, bottomListLayout,
          emoticonPickerView, giftGuideLayout, vipRetainImage, playAudioLayout, messageBackground,
          messageActivityBottomLayout, rootLayout, messageActivityListViewContainer,
          messageListView, rlvP2pContact, rlvP2pGift, rlvP2pQuickMessage, stubP2pGiftAnim,
          stubP2pVipHint, teamNotifyBarPanel, timer, timerTip, timerTipContainer, tvP2pContactTitle,
          tvP2pQuickMessageTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // returns the full package:type/entry form and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a bind result is never null and its @NonNull mark
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
