/*
 * Binds popup_buy_vip_layout, exposing seventeen required descendants plus the root, which is also
 * stored under a second name. inflate creates the tree and bind resolves each child by id in a
 * fixed order, breaking out of a labelled block at the first miss to throw a NullPointerException
 * naming that id. Unlike the other lookups, the content layout is taken by casting the root view
 * itself, so that cast runs partway through the lookups. A returned binding has every field set
 * and none null.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.SemiboldItalicTextView;

public final class PopupBuyVipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout payMethodLayout;

  /**
   * Refers to the same object as root, since bind fills it by casting rootView instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView oneKindIcon;

  @NonNull
  public final ImageView payMethodIcon;

  @NonNull
  public final ImageView privilegesIcon;

  @NonNull
  public final RecyclerView kindList;

  @NonNull
  public final TextView autoHintText;

  @NonNull
  public final TextView payMethodText;

  /**
   * Typed as the project's SemiboldItalicTextView, so the layout must declare that class for
   * tv_pop_coin_save or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final SemiboldItalicTextView coinSaveText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View line;

  /**
   * A ViewStub removes itself from its parent when inflated. This field keeps pointing at the stub
   * object, not at whatever layout replaces it.
   */
  @NonNull
  public final ViewStub viewStub;

  public PopupBuyVipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BGABanner banner,
      @NonNull TextView cancelButton, @NonNull TextView purchaseButton,
      @NonNull CardView cardView, @NonNull ConstraintLayout payMethodLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewFlipper flipper,
      @NonNull ImageView oneKindIcon, @NonNull ImageView payMethodIcon,
      @NonNull ImageView privilegesIcon, @NonNull RecyclerView kindList,
      @NonNull TextView autoHintText, @NonNull TextView payMethodText,
      @NonNull SemiboldItalicTextView coinSaveText, @NonNull View topLine, @NonNull View line,
      @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.banner = banner;
    this.cancelButton = cancelButton;
    this.purchaseButton = purchaseButton;
    this.cardView = cardView;
    this.payMethodLayout = payMethodLayout;
    this.contentLayout = contentLayout;
    this.flipper = flipper;
    this.oneKindIcon = oneKindIcon;
    this.payMethodIcon = payMethodIcon;
    this.privilegesIcon = privilegesIcon;
    this.kindList = kindList;
    this.autoHintText = autoHintText;
    this.payMethodText = payMethodText;
    this.coinSaveText = coinSaveText;
    this.topLine = topLine;
    this.line = line;
    this.viewStub = viewStub;
  }

  /**
   * Returns root typed as ConstraintLayout, and it is the same object as contentLayout.
   */
  @NonNull
  public ConstraintLayout getLayoutRoot() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PopupBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; nothing is added to a container until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds the root's layout params only. When attachToParent is true, the manual addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_buy_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyVipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups proceed in declaration order, and the first null ends the block with id still
    // holding that lookup's id.
    missingId: {
      id = R.id.banner_popup_buy_vip_head;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip_cancle;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip_purchase;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.cardview_pop_buy_vip;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ct_buy_vip_pay_method;
      ConstraintLayout payMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLayout == null) {
        break missingId;
      }

      // No lookup is made for the content layout, because it is the root itself. This cast runs
      // after the first five lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException here before flipper_buy_vip is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.flipper_buy_vip;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_buy_vip_one_kind;
      ImageView oneKindIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneKindIcon == null) {
        break missingId;
      }

      id = R.id.iv_buy_vip_pay_method;
      ImageView payMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (payMethodIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_privileges;
      ImageView privilegesIcon = ViewBindings.findChildViewById(rootView, id);
      if (privilegesIcon == null) {
        break missingId;
      }

      // The RecyclerView is only located here; configuring it is left to the caller.
      id = R.id.rv_buy_vip_kind;
      RecyclerView kindList = ViewBindings.findChildViewById(rootView, id);
      if (kindList == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip_auto_hint;
      TextView autoHintText = ViewBindings.findChildViewById(rootView, id);
      if (autoHintText == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip_pay_method;
      TextView payMethodText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.tv_pop_coin_save;
      SemiboldItalicTextView coinSaveText = ViewBindings.findChildViewById(rootView, id);
      if (coinSaveText == null) {
        break missingId;
      }

      id = R.id.view_buy_vip_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_pop_buy_vip_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The stub is found only while it still sits in the tree, so bind must run before the stub
      // is inflated.
      id = R.id.view_stub_buy_vip;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Passes rootView twice in effect: once cast as the root argument and once as contentLayout,
      // which already holds the same cast object.
      return new PopupBuyVipLayoutBinding((ConstraintLayout) rootView, banner, cancelButton,
          purchaseButton, cardView, payMethodLayout, contentLayout, flipper, oneKindIcon,
          payMethodIcon, privilegesIcon, kindList, autoHintText, payMethodText, coinSaveText,
          topLine, line, viewStub);
    }
    // For example, if ct_buy_vip_pay_method is absent, the message carries its full resource name,
    // and flipper_buy_vip and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
