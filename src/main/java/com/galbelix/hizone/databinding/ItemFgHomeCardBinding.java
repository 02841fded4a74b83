/*
 * Binds the children of the item_fg_home_card layout to typed public fields, so callers can reach
 * each view without doing their own lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or they call bind on a view already inflated from that
 * layout. bind looks up each child id in a fixed order. It stops at the first id it cannot find
 * and throws with that id's resource name; otherwise it passes every view to the constructor,
 * which only stores them. The root must be a FrameLayout: it is held both as rootFl and as
 * llCardContent, and getRoot and getRootFrame both return it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ClickViewPager;
import com.galbelix.hizone.widget.NestRecyclerView;
import com.galbelix.hizone.widget.RoundLightBarView;
import com.galbelix.hizone.widget.WaveView;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is a public final reference into one inflated view tree, and nothing is reassigned
 * after construction, so a binding stays tied to the tree it was built from. Binding a different
 * tree means calling bind again.
 */
public final class ItemFgHomeCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by both getRoot and getRootFrame. When built by bind, it is
   * the same object as llCardContent.
   */
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TextView btnGift;

  @NonNull
  public final RoundLightBarView burnTime;

  @NonNull
  public final CardView cardItemFgHomeParent;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clItemFgHomeActivity;

  @NonNull
  public final ConstraintLayout clItemFgHomeUserLock;

  @NonNull
  public final ConstraintLayout ctItemFgEdit;

  @NonNull
  public final ConstraintLayout ctItemFgHomeUserLockText;

  @NonNull
  public final ConstraintLayout ctlItemFgHomeContainer;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field without a cast,
   * whatever subclass the layout declares for it.
   */
  @NonNull
  public final TextView etItemFgEdit;

  @NonNull
  public final FrameLayout flInfoContainer;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ShapeableImageView ivBurnCover;

  /**
   * Declared as a ConstraintLayout, so callers get a container type here and must reach any image
   * through its children.
   */
  @NonNull
  public final ConstraintLayout ivFgHomeCardQuickRec;

  @NonNull
  public final ImageView ivFgHomeQuickAnimImg;

  @NonNull
  public final ImageView ivFgHomeQuickBottomBg;

  @NonNull
  public final ImageView ivFgHomeQuickSuperRecommend;

  @NonNull
  public final ImageView ivFgMineQuickFlash;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivItemFgHomeGodness;

  /**
   * Held as a ClickViewPager from the app's widget package rather than as an ImageView, so image
   * calls do not apply to it.
   */
  @NonNull
  public final ClickViewPager ivItemFgHomeHead;

  /**
   * Typed as TextView, so text, not drawables, is what callers set through this field.
   */
  @NonNull
  public final TextView ivItemFgHomePositon;

  @NonNull
  public final ImageView ivItemFgHomeUserLock;

  @NonNull
  public final ImageView ivItemFgHomeVideoAuth;

  @NonNull
  public final ImageView ivItemFgHomeVipAuth;

  @NonNull
  public final CircleImageView ivItemHomeIndicator;

  @NonNull
  public final ImageView lineH;

  @NonNull
  public final ImageView lineV;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Not a child at all: bind fills this with the root view itself, so it is the same FrameLayout
   * as rootFl. Changing its visibility, padding or children changes the whole card.
   */
  @NonNull
  public final FrameLayout llCardContent;

  @NonNull
  public final ConstraintLayout llOnlineAddressInfo;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final ConstraintLayout rlItemFgHomeName;

  @NonNull
  public final NestRecyclerView rlvFgHomeCard;

  @NonNull
  public final RecyclerView rvItemFgChatEdit;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final RecyclerView rvMoreLabels;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvBurned;

  @NonNull
  public final TextView tvItemFgHomeActivity;

  /**
   * Declared as a ConstraintLayout; the text shown inside it goes through tvItemFgHomeDescContent.
   */
  @NonNull
  public final ConstraintLayout tvItemFgHomeDesc;

  @NonNull
  public final TextView tvItemFgHomeDescContent;

  @NonNull
  public final TextView tvItemFgHomeIntroduction;

  @NonNull
  public final TextView tvItemFgHomeName;

  @NonNull
  public final TextView tvItemFgHomeUserLockBtn;

  @NonNull
  public final TextView tvItemFgHomeUserLockContent;

  @NonNull
  public final TextView tvItemFgHomeUserLockTitle;

  @NonNull
  public final TextView tvItemFgSend;

  @NonNull
  public final TextView tvItemHomeLock;

  @NonNull
  public final TextView tvItemHomeLockBtn;

  @NonNull
  public final TextView tvLike;

  /**
   * This field and the two below are plain View, so only View methods are reachable, and bind
   * checks nothing about their class beyond that.
   */
  @NonNull
  public final View viewFgHomeBottomLine;

  @NonNull
  public final View viewGreyLayer;

  @NonNull
  public final View viewHomeCardLineVertical;

  /**
   * Filled from id wave_item_fg_home_online, whose name differs from the field name. A rename on
   * either side has to be matched in bind.
   */
  @NonNull
  public final WaveView waveOnline;

  /**
   * Filled from id wave_item_fg_home_recent_online and typed CircleImageView, despite the wave
   * prefix shared with waveOnline.
   */
  @NonNull
  public final CircleImageView waveRecentOnline;

  public ItemFgHomeCardBinding(@NonNull FrameLayout rootFl, @NonNull TextView btnGift,
      @NonNull RoundLightBarView burnTime, @NonNull CardView cardItemFgHomeParent,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clItemFgHomeActivity,
      @NonNull ConstraintLayout clItemFgHomeUserLock, @NonNull ConstraintLayout ctItemFgEdit,
      @NonNull ConstraintLayout ctItemFgHomeUserLockText,
      @NonNull ConstraintLayout ctlItemFgHomeContainer, @NonNull TextView etItemFgEdit,
      @NonNull FrameLayout flInfoContainer, @NonNull IndicatorView indicatorView,
      @NonNull ShapeableImageView ivBurnCover, @NonNull ConstraintLayout ivFgHomeCardQuickRec,
      @NonNull ImageView ivFgHomeQuickAnimImg, @NonNull ImageView ivFgHomeQuickBottomBg,
      @NonNull ImageView ivFgHomeQuickSuperRecommend, @NonNull ImageView ivFgMineQuickFlash,
      @NonNull ImageView ivGuide, @NonNull ImageView ivItemFgHomeGodness,
      @NonNull ClickViewPager ivItemFgHomeHead, @NonNull TextView ivItemFgHomePositon,
      @NonNull ImageView ivItemFgHomeUserLock, @NonNull ImageView ivItemFgHomeVideoAuth,
      @NonNull ImageView ivItemFgHomeVipAuth, @NonNull CircleImageView ivItemHomeIndicator,
      @NonNull ImageView lineH, @NonNull ImageView lineV, @NonNull LinearLayout llActions,
      @NonNull FrameLayout llCardContent, @NonNull ConstraintLayout llOnlineAddressInfo,
      @NonNull LinearLayout llSayHi, @NonNull ConstraintLayout rlItemFgHomeName,
      @NonNull NestRecyclerView rlvFgHomeCard, @NonNull RecyclerView rvItemFgChatEdit,
      @NonNull RecyclerView rvLabels, @NonNull RecyclerView rvMoreLabels,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvBurned,
      @NonNull TextView tvItemFgHomeActivity, @NonNull ConstraintLayout tvItemFgHomeDesc,
      @NonNull TextView tvItemFgHomeDescContent, @NonNull TextView tvItemFgHomeIntroduction,
      @NonNull TextView tvItemFgHomeName, @NonNull TextView tvItemFgHomeUserLockBtn,
      @NonNull TextView tvItemFgHomeUserLockContent, @NonNull TextView tvItemFgHomeUserLockTitle,
      @NonNull TextView tvItemFgSend, @NonNull TextView tvItemHomeLock,
      @NonNull TextView tvItemHomeLockBtn, @NonNull TextView tvLike,
      @NonNull View viewFgHomeBottomLine, @NonNull View viewGreyLayer,
      @NonNull View viewHomeCardLineVertical, @NonNull WaveView waveOnline,
      @NonNull CircleImageView waveRecentOnline) {
    this.rootFl = rootFl;
    this.btnGift = btnGift;
    this.burnTime = burnTime;
    this.cardItemFgHomeParent = cardItemFgHomeParent;
    this.clGuide = clGuide;
    this.clItemFgHomeActivity = clItemFgHomeActivity;
    this.clItemFgHomeUserLock = clItemFgHomeUserLock;
    this.ctItemFgEdit = ctItemFgEdit;
    this.ctItemFgHomeUserLockText = ctItemFgHomeUserLockText;
    this.ctlItemFgHomeContainer = ctlItemFgHomeContainer;
    this.etItemFgEdit = etItemFgEdit;
    this.flInfoContainer = flInfoContainer;
    this.indicatorView = indicatorView;
    this.ivBurnCover = ivBurnCover;
    this.ivFgHomeCardQuickRec = ivFgHomeCardQuickRec;
    this.ivFgHomeQuickAnimImg = ivFgHomeQuickAnimImg;
    this.ivFgHomeQuickBottomBg = ivFgHomeQuickBottomBg;
    this.ivFgHomeQuickSuperRecommend = ivFgHomeQuickSuperRecommend;
    this.ivFgMineQuickFlash = ivFgMineQuickFlash;
    this.ivGuide = ivGuide;
    this.ivItemFgHomeGodness = ivItemFgHomeGodness;
    this.ivItemFgHomeHead = ivItemFgHomeHead;
    this.ivItemFgHomePositon = ivItemFgHomePositon;
    this.ivItemFgHomeUserLock = ivItemFgHomeUserLock;
    this.ivItemFgHomeVideoAuth = ivItemFgHomeVideoAuth;
    this.ivItemFgHomeVipAuth = ivItemFgHomeVipAuth;
    this.ivItemHomeIndicator = ivItemHomeIndicator;
    this.lineH = lineH;
    this.lineV = lineV;
    this.llActions = llActions;
    // When called from bind, this receives the same object already stored in rootFl at the top of
    // the constructor.
    this.llCardContent = llCardContent;
    this.llOnlineAddressInfo = llOnlineAddressInfo;
    this.llSayHi = llSayHi;
    this.rlItemFgHomeName = rlItemFgHomeName;
    this.rlvFgHomeCard = rlvFgHomeCard;
    this.rvItemFgChatEdit = rvItemFgChatEdit;
    this.rvLabels = rvLabels;
    this.rvMoreLabels = rvMoreLabels;
    this.rvPhotos = rvPhotos;
    this.tvBurned = tvBurned;
    this.tvItemFgHomeActivity = tvItemFgHomeActivity;
    this.tvItemFgHomeDesc = tvItemFgHomeDesc;
    this.tvItemFgHomeDescContent = tvItemFgHomeDescContent;
    this.tvItemFgHomeIntroduction = tvItemFgHomeIntroduction;
    this.tvItemFgHomeName = tvItemFgHomeName;
    this.tvItemFgHomeUserLockBtn = tvItemFgHomeUserLockBtn;
    this.tvItemFgHomeUserLockContent = tvItemFgHomeUserLockContent;
    this.tvItemFgHomeUserLockTitle = tvItemFgHomeUserLockTitle;
    this.tvItemFgSend = tvItemFgSend;
    this.tvItemHomeLock = tvItemHomeLock;
    this.tvItemHomeLockBtn = tvItemHomeLockBtn;
    this.tvLike = tvLike;
    this.viewFgHomeBottomLine = viewFgHomeBottomLine;
    this.viewGreyLayer = viewGreyLayer;
    this.viewHomeCardLineVertical = viewHomeCardLineVertical;
    this.waveOnline = waveOnline;
    this.waveRecentOnline = waveRecentOnline;
  }

  /**
   * Returns the same object as getRoot but typed as FrameLayout, so callers can use FrameLayout
   * methods without a cast.
   */
  @NonNull
  public FrameLayout getRootFrame() {
    return rootFl;
  }

  /**
   * Satisfies ViewBinding by returning the top of the tree. This is the view that the
   * three-argument inflate adds to its parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootFl;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams. The root comes back detached, without params from the XML. Use the
   * three-argument form with the real parent when those attributes matter.
   */
  @NonNull
  public static ItemFgHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false still lets LayoutInflater build LayoutParams suited
   * to that parent, without adding the view to it. attachToParent true requires a non-null parent,
   * because parent.addView is called directly on it.
   */
  @NonNull
  public static ItemFgHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_fg_home_card, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing or wrongly typed child therefore surfaces as an
    // exception only after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of an item_fg_home_card tree and is a FrameLayout. Lookups
   * that succeed create no state, so a throw part way through leaves nothing half built. The
   * caller keeps whatever tree it passed in.
   */
  @NonNull
  public static ItemFgHomeCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the id that failed.
    // Only the first absent view in this order is reported. For example, if tv_like and
    // wave_item_fg_home_online are both absent, the message names tv_like because its check comes
    // earlier.
    missingId: {
      id = R.id.btn_gift;
      // findChildViewById is generic, so assigning its result to a TextView local inserts a cast.
      // A view of an unrelated class under btn_gift throws ClassCastException here instead of
      // being reported as missing. The same holds for every typed lookup below.
      TextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.burn_time;
      RoundLightBarView burnTime = ViewBindings.findChildViewById(rootView, id);
      if (burnTime == null) {
        break missingId;
      }

      id = R.id.card_item_fg_home_parent;
      CardView cardItemFgHomeParent = ViewBindings.findChildViewById(rootView, id);
      if (cardItemFgHomeParent == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_item_fg_home_activity;
      ConstraintLayout clItemFgHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (clItemFgHomeActivity == null) {
        break missingId;
      }

      id = R.id.cl_item_fg_home_user_lock;
      ConstraintLayout clItemFgHomeUserLock = ViewBindings.findChildViewById(rootView, id);
      if (clItemFgHomeUserLock == null) {
        break missingId;
      }

      id = R.id.ct_item_fg_edit;
      ConstraintLayout ctItemFgEdit = ViewBindings.findChildViewById(rootView, id);
      if (ctItemFgEdit == null) {
        break missingId;
      }

      id = R.id.ct_item_fg_home_user_lock_text;
      ConstraintLayout ctItemFgHomeUserLockText = ViewBindings.findChildViewById(rootView, id);
      if (ctItemFgHomeUserLockText == null) {
        break missingId;
      }

      id = R.id.ctl_item_fg_home_container;
      ConstraintLayout ctlItemFgHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlItemFgHomeContainer == null) {
        break missingId;
      }

      id = R.id.et_item_fg_edit;
      TextView etItemFgEdit = ViewBindings.findChildViewById(rootView, id);
      if (etItemFgEdit == null) {
        break missingId;
      }

      id = R.id.fl_info_container;
      FrameLayout flInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContainer == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_burn_cover;
      ShapeableImageView ivBurnCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBurnCover == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_card_quick_rec;
      ConstraintLayout ivFgHomeCardQuickRec = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeCardQuickRec == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_quick_anim_img;
      ImageView ivFgHomeQuickAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeQuickAnimImg == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_quick_bottom_bg;
      ImageView ivFgHomeQuickBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeQuickBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_quick_super_recommend;
      ImageView ivFgHomeQuickSuperRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivFgHomeQuickSuperRecommend == null) {
        break missingId;
      }

      id = R.id.iv_fg_mine_quick_flash;
      ImageView ivFgMineQuickFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFgMineQuickFlash == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_item_fg_home_godness;
      ImageView ivItemFgHomeGodness = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFgHomeGodness == null) {
        break missingId;
      }

      // The local type here is ClickViewPager, so a plain ImageView under iv_item_fg_home_head
      // would fail the cast despite the iv prefix.
      id = R.id.iv_item_fg_home_head;
      ClickViewPager ivItemFgHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFgHomeHead == null) {
        break missingId;
      }

      id = R.id.iv_item_fg_home_positon;
      TextView ivItemFgHomePositon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFgHomePositon == null) {
        break missingId;
      }

      id = R.id.iv_item_fg_home_user_lock;
      ImageView ivItemFgHomeUserLock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFgHomeUserLock == null) {
        break missingId;
      }

      id = R.id.iv_item_fg_home_video_auth;
      ImageView ivItemFgHomeVideoAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFgHomeVideoAuth == null) {
        break missingId;
      }

      id = R.id.iv_item_fg_home_vip_auth;
      ImageView ivItemFgHomeVipAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFgHomeVipAuth == null) {
        break missingId;
      }

      id = R.id.iv_item_home_indicator;
      CircleImageView ivItemHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeIndicator == null) {
        break missingId;
      }

      id = R.id.line_h;
      ImageView lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.line_v;
      ImageView lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      // llCardContent is not searched for by id. It is the root itself, so the root is cast
      // directly. A root that is not a FrameLayout throws ClassCastException at this point, after
      // the 29 lookups above have already passed.
      FrameLayout llCardContent = (FrameLayout) rootView;

      id = R.id.ll_online_address_info;
      ConstraintLayout llOnlineAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_say_hi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.rl_item_fg_home_name;
      ConstraintLayout rlItemFgHomeName = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFgHomeName == null) {
        break missingId;
      }

      id = R.id.rlv_fg_home_card;
      NestRecyclerView rlvFgHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (rlvFgHomeCard == null) {
        break missingId;
      }

      id = R.id.rv_item_fg_chat_edit;
      RecyclerView rvItemFgChatEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFgChatEdit == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.rv_more_labels;
      RecyclerView rvMoreLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreLabels == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_burned;
      TextView tvBurned = ViewBindings.findChildViewById(rootView, id);
      if (tvBurned == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_activity;
      TextView tvItemFgHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeActivity == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_desc;
      // The view under tv_item_fg_home_desc must be a ConstraintLayout, or the implicit cast on
      // this assignment throws.
      ConstraintLayout tvItemFgHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_desc_content;
      TextView tvItemFgHomeDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeDescContent == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_introduction;
      TextView tvItemFgHomeIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_name;
      TextView tvItemFgHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeName == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_user_lock_btn;
      TextView tvItemFgHomeUserLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeUserLockBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_user_lock_content;
      TextView tvItemFgHomeUserLockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeUserLockContent == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_home_user_lock_title;
      TextView tvItemFgHomeUserLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgHomeUserLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_send;
      TextView tvItemFgSend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgSend == null) {
        break missingId;
      }

      id = R.id.tv_item_home_lock;
      TextView tvItemHomeLock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeLock == null) {
        break missingId;
      }

      id = R.id.tv_item_home_lock_btn;
      TextView tvItemHomeLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeLockBtn == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.view_fg_home_bottom_line;
      View viewFgHomeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFgHomeBottomLine == null) {
        break missingId;
      }

      id = R.id.view_grey_layer;
      View viewGreyLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewGreyLayer == null) {
        break missingId;
      }

      id = R.id.view_home_card_line_vertical;
      View viewHomeCardLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeCardLineVertical == null) {
        break missingId;
      }

      // The id is wave_item_fg_home_online while the field is waveOnline, so renaming the id in
      // the layout needs this line changed. The next lookup pairs wave_item_fg_home_recent_online
      // with waveRecentOnline in the same way.
      id = R.id.wave_item_fg_home_online;
      WaveView waveOnline = ViewBindings.findChildViewById(rootView, id);
      if (waveOnline == null) {
        break missingId;
      }

      id = R.id.wave_item_fg_home_recent_online;
      CircleImageView waveRecentOnline = ViewBindings.findChildViewById(rootView, id);
      if (waveRecentOnline == null) {
        break missingId;
      }

      // Reached only when every id lookup above found its view. The root is cast again for rootFl,
      // so rootFl and llCardContent end up as the same object. Argument order must match the
      // constructor exactly. Many neighbours share a type, so swapping two of them would still
      // compile but bind the wrong views.
      return new ItemFgHomeCardBinding((FrameLayout) rootView, btnGift, burnTime,
          cardItemFgHomeParent, clGuide, clItemFgHomeActivity, clItemFgHomeUserLock, ctItemFgEdit,
          ctItemFgHomeUserLockText, ctlItemFgHomeContainer, etItemFgEdit, flInfoContainer,
          indicatorView, ivBurnCover, ivFgHomeCardQuickRec, ivFgHomeQuickAnimImg,
          ivFgHomeQuickBottomBg, ivFgHomeQuickSuperRecommend, ivFgMineQuickFlash, ivGuide,
          ivItemFgHomeGodness, ivItemFgHomeHead, ivItemFgHomePositon, ivItemFgHomeUserLock,
          ivItemFgHomeVideoAuth, ivItemFgHomeVipAuth, ivItemHomeIndicator, lineH, lineV, llActions,
          llCardContent, llOnlineAddressInfo, llSayHi, rlItemFgHomeName, rlvFgHomeCard,
          rvItemFgChatEdit, rvLabels, rvMoreLabels, rvPhotos, tvBurned, tvItemFgHomeActivity,
          tvItemFgHomeDesc, tvItemFgHomeDescContent, tvItemFgHomeIntroduction, tvItemFgHomeName,
          tvItemFgHomeUserLockBtn, tvItemFgHomeUserLockContent, tvItemFgHomeUserLockTitle,
          tvItemFgSend, tvItemHomeLock, tvItemHomeLockBtn, tvLike, viewFgHomeBottomLine,
          viewGreyLayer, viewHomeCardLineVertical, waveOnline, waveRecentOnline);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, so the log shows which child is absent rather than
    // a bare number. Callers that want to handle a missing view must catch NullPointerException,
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
