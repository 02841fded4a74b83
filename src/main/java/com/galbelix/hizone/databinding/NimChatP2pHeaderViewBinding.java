/*
 * Holds typed references to the views of the nim_chat_p2p_header_view layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each required child by id in a fixed order and builds the binding only when all of them are
 * found. If one is absent, it throws a NullPointerException that names the resource id. The
 * instance is immutable once built, and getRoot returns the root LinearLayout that callers place
 * in their own hierarchy.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NimChatP2pHeaderViewBinding implements ViewBinding {
  /**
   * Root of the inflated header tree, cast from the view given to bind; unlike the fragment
   * binding, the root is not stored a second time under another field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctActNimP2pNotification;

  @NonNull
  public final ConstraintLayout ctActNimP2pNotificationBig;

  @NonNull
  public final ConstraintLayout ctNimVipGuide;

  @NonNull
  public final ConstraintLayout ctlActNimP2pOpening;

  @NonNull
  public final ConstraintLayout ctlActNimP2pTopContainer;

  /**
   * Declared and looked up as a TextView even though its name starts with iv, so callers get
   * TextView methods, and a layout view under this id that is not a TextView fails the cast in
   * bind.
   */
  @NonNull
  public final TextView ivActNimP2pNotificationClose;

  @NonNull
  public final ImageView ivActNimP2pOpeningIcon;

  @NonNull
  public final ImageView ivActNimP2pOpeningLab;

  /**
   * A CircleImageView from the hdodenhof library, so the layout must use that class or a subclass
   * for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivActNimP2pOpeningMine;

  @NonNull
  public final CircleImageView ivActNimP2pOpeningOther;

  @NonNull
  public final ImageView ivActNimP2pRealAuthSign;

  @NonNull
  public final CircleImageView ivNimVipGuide;

  @NonNull
  public final LinearLayout llActNimP2pOpeningContainer;

  @NonNull
  public final LinearLayout llActNimP2pRealAuthContainer;

  @NonNull
  public final RecyclerView rlvActNimP2pGallery;

  @NonNull
  public final TextView tvActNimP2pAge;

  @NonNull
  public final TextView tvActNimP2pConstellation;

  @NonNull
  public final TextView tvActNimP2pDataMore;

  @NonNull
  public final TextView tvActNimP2pFriendSay;

  @NonNull
  public final TextView tvActNimP2pFriendSayContent;

  @NonNull
  public final TextView tvActNimP2pNotificationTitle;

  @NonNull
  public final TextView tvActNimP2pNotificationTitleBig;

  @NonNull
  public final TextView tvActNimP2pRealAuthDesc;

  @NonNull
  public final TextView tvNimVipBtn;

  @NonNull
  public final TextView tvNimVipGuide;

  @NonNull
  public final TextView tvNimVipGuideContent;

  /**
   * Typed as plain View, so any view class under this id is accepted; callers that need more than
   * View methods must cast it themselves.
   */
  @NonNull
  public final View viewActNimP2pFriendSayBg;

  @NonNull
  public final View viewActNimP2pOpeningHalf;

  public NimChatP2pHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctActNimP2pNotification,
      @NonNull ConstraintLayout ctActNimP2pNotificationBig,
      @NonNull ConstraintLayout ctNimVipGuide, @NonNull ConstraintLayout ctlActNimP2pOpening,
      @NonNull ConstraintLayout ctlActNimP2pTopContainer,
      @NonNull TextView ivActNimP2pNotificationClose, @NonNull ImageView ivActNimP2pOpeningIcon,
      @NonNull ImageView ivActNimP2pOpeningLab,
      @NonNull CircleImageView ivActNimP2pOpeningMine,
      @NonNull CircleImageView ivActNimP2pOpeningOther,
      @NonNull ImageView ivActNimP2pRealAuthSign, @NonNull CircleImageView ivNimVipGuide,
      @NonNull LinearLayout llActNimP2pOpeningContainer,
      @NonNull LinearLayout llActNimP2pRealAuthContainer,
      @NonNull RecyclerView rlvActNimP2pGallery, @NonNull TextView tvActNimP2pAge,
      @NonNull TextView tvActNimP2pConstellation, @NonNull TextView tvActNimP2pDataMore,
      @NonNull TextView tvActNimP2pFriendSay, @NonNull TextView tvActNimP2pFriendSayContent,
      @NonNull TextView tvActNimP2pNotificationTitle,
      @NonNull TextView tvActNimP2pNotificationTitleBig,
      @NonNull TextView tvActNimP2pRealAuthDesc, @NonNull TextView tvNimVipBtn,
      @NonNull TextView tvNimVipGuide, @NonNull TextView tvNimVipGuideContent,
      @NonNull View viewActNimP2pFriendSayBg, @NonNull View viewActNimP2pOpeningHalf) {
    this.rootView = rootView;
    this.ctActNimP2pNotification = ctActNimP2pNotification;
    this.ctActNimP2pNotificationBig = ctActNimP2pNotificationBig;
    this.ctNimVipGuide = ctNimVipGuide;
    this.ctlActNimP2pOpening = ctlActNimP2pOpening;
    this.ctlActNimP2pTopContainer = ctlActNimP2pTopContainer;
    this.ivActNimP2pNotificationClose = ivActNimP2pNotificationClose;
    this.ivActNimP2pOpeningIcon = ivActNimP2pOpeningIcon;
    this.ivActNimP2pOpeningLab = ivActNimP2pOpeningLab;
    this.ivActNimP2pOpeningMine = ivActNimP2pOpeningMine;
    this.ivActNimP2pOpeningOther = ivActNimP2pOpeningOther;
    this.ivActNimP2pRealAuthSign = ivActNimP2pRealAuthSign;
    this.ivNimVipGuide = ivNimVipGuide;
    this.llActNimP2pOpeningContainer = llActNimP2pOpeningContainer;
    this.llActNimP2pRealAuthContainer = llActNimP2pRealAuthContainer;
    this.rlvActNimP2pGallery = rlvActNimP2pGallery;
    this.tvActNimP2pAge = tvActNimP2pAge;
    this.tvActNimP2pConstellation = tvActNimP2pConstellation;
    this.tvActNimP2pDataMore = tvActNimP2pDataMore;
    this.tvActNimP2pFriendSay = tvActNimP2pFriendSay;
    this.tvActNimP2pFriendSayContent = tvActNimP2pFriendSayContent;
    this.tvActNimP2pNotificationTitle = tvActNimP2pNotificationTitle;
    this.tvActNimP2pNotificationTitleBig = tvActNimP2pNotificationTitleBig;
    this.tvActNimP2pRealAuthDesc = tvActNimP2pRealAuthDesc;
    this.tvNimVipBtn = tvNimVipBtn;
    this.tvNimVipGuide = tvNimVipGuide;
    this.tvNimVipGuideContent = tvNimVipGuideContent;
    this.viewActNimP2pFriendSayBg = viewActNimP2pFriendSayBg;
    this.viewActNimP2pOpeningHalf = viewActNimP2pOpeningHalf;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimChatP2pHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot create layout params for the root, so its layout_
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatP2pHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach off gives the root params generated by that
    // parent, while attaching happens in the explicit step below; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.nim_chat_p2p_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view makes bind throw while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static NimChatP2pHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block and falls through to the exception; only
    // full success returns from inside. Because lookups run in this order, the first absent view
    // is the one reported: if tv_act_nim_p2p_age is missing, every lookup before it has already
    // succeeded, the later ones never run, and the message names tv_act_nim_p2p_age.
    missingId: {
      id = R.id.ct_act_nim_p2p_notification;
      // The generic return value is cast to the declared type on assignment, so a view with the
      // right id but the wrong class raises ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout ctActNimP2pNotification = ViewBindings.findChildViewById(rootView, id);
      if (ctActNimP2pNotification == null) {
        break missingId;
      }

      id = R.id.ct_act_nim_p2p_notification_big;
      ConstraintLayout ctActNimP2pNotificationBig = ViewBindings.findChildViewById(rootView, id);
      if (ctActNimP2pNotificationBig == null) {
        break missingId;
      }

      id = R.id.ct_nim_vip_guide;
      ConstraintLayout ctNimVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (ctNimVipGuide == null) {
        break missingId;
      }

      id = R.id.ctl_act_nim_p2p_opening;
      ConstraintLayout ctlActNimP2pOpening = ViewBindings.findChildViewById(rootView, id);
      if (ctlActNimP2pOpening == null) {
        break missingId;
      }

      id = R.id.ctl_act_nim_p2p_top_container;
      ConstraintLayout ctlActNimP2pTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlActNimP2pTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_act_nim_p2p_notification_close;
      // Looked up as a TextView, matching the field's declared type despite the name's iv prefix.
      TextView ivActNimP2pNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActNimP2pNotificationClose == null) {
        break missingId;
      }

      id = R.id.iv_act_nim_p2p_opening_icon;
      ImageView ivActNimP2pOpeningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActNimP2pOpeningIcon == null) {
        break missingId;
      }

      id = R.id.iv_act_nim_p2p_opening_lab;
      ImageView ivActNimP2pOpeningLab = ViewBindings.findChildViewById(rootView, id);
      if (ivActNimP2pOpeningLab == null) {
        break missingId;
      }

      id = R.id.iv_act_nim_p2p_opening_mine;
      CircleImageView ivActNimP2pOpeningMine = ViewBindings.findChildViewById(rootView, id);
      if (ivActNimP2pOpeningMine == null) {
        break missingId;
      }

      id = R.id.iv_act_nim_p2p_opening_other;
      CircleImageView ivActNimP2pOpeningOther = ViewBindings.findChildViewById(rootView, id);
      if (ivActNimP2pOpeningOther == null) {
        break missingId;
      }

      id = R.id.iv_act_nim_p2p_real_auth_sign;
      ImageView ivActNimP2pRealAuthSign = ViewBindings.findChildViewById(rootView, id);
      if (ivActNimP2pRealAuthSign == null) {
        break missingId;
      }

      id = R.id.iv_nim_vip_guide;
      // Resolved as a CircleImageView, so the layout must use that class for iv_nim_vip_guide.
      CircleImageView ivNimVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivNimVipGuide == null) {
        break missingId;
      }

      id = R.id.ll_act_nim_p2p_opening_container;
      LinearLayout llActNimP2pOpeningContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActNimP2pOpeningContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_nim_p2p_real_auth_container;
      LinearLayout llActNimP2pRealAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActNimP2pRealAuthContainer == null) {
        break missingId;
      }

      id = R.id.rlv_act_nim_p2p_gallery;
      RecyclerView rlvActNimP2pGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlvActNimP2pGallery == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_age;
      TextView tvActNimP2pAge = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pAge == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_constellation;
      TextView tvActNimP2pConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pConstellation == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_data_more;
      TextView tvActNimP2pDataMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pDataMore == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_friend_say;
      TextView tvActNimP2pFriendSay = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pFriendSay == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_friend_say_content;
      TextView tvActNimP2pFriendSayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pFriendSayContent == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_notification_title;
      TextView tvActNimP2pNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_notification_title_big;
      TextView tvActNimP2pNotificationTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pNotificationTitleBig == null) {
        break missingId;
      }

      id = R.id.tv_act_nim_p2p_real_auth_desc;
      TextView tvActNimP2pRealAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActNimP2pRealAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_nim_vip_btn;
      TextView tvNimVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNimVipBtn == null) {
        break missingId;
      }

      id = R.id.tv_nim_vip_guide;
      TextView tvNimVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNimVipGuide == null) {
        break missingId;
      }

      id = R.id.tv_nim_vip_guide_content;
      TextView tvNimVipGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNimVipGuideContent == null) {
        break missingId;
      }

      id = R.id.view_act_nim_p2p_friend_say_bg;
      // With View as the target type, the assignment cannot fail a cast, so for these last two
      // lookups only an absent id leads to the exception.
      View viewActNimP2pFriendSayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewActNimP2pFriendSayBg == null) {
        break missingId;
      }

      id = R.id.view_act_nim_p2p_opening_half;
      View viewActNimP2pOpeningHalf = ViewBindings.findChildViewById(rootView, id);
      if (viewActNimP2pOpeningHalf == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this cast runs only
      // after all lookups have succeeded.
      return new NimChatP2pHeaderViewBinding((LinearLayout) rootView, ctActNimP2pNotification,
          ctActNimP2pNotificationBig, ctNimVipGuide, ctlActNimP2pOpening, ctlActNimP2pTopContainer,
          ivActNimP2pNotificationClose, ivActNimP2pOpeningIcon, ivActNimP2pOpeningLab,
          ivActNimP2pOpeningMine, ivActNimP2pOpeningOther, ivActNimP2pRealAuthSign, ivNimVipGuide,
          llActNimP2pOpeningContainer, llActNimP2pRealAuthContainer, rlvActNimP2pGallery,
          tvActNimP2pAge, tvActNimP2pConstellation, tvActNimP2pDataMore, tvActNimP2pFriendSay,
          tvActNimP2pFriendSayContent, tvActNimP2pNotificationTitle, tvActNimP2pNotificationTitleBig,
          tvActNimP2pRealAuthDesc, tvNimVipBtn, tvNimVipGuide, tvNimVipGuideContent,
          viewActNimP2pFriendSayBg, viewActNimP2pOpeningHalf);
    }
    // Reached only by a break, so id holds the lookup that failed; getResourceName gives the
    // package:type/entry form, and throws Resources.NotFoundException for an id unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull result of bind true on every
    // path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
