/*
 * Wraps the popup_buy_superrec_layout tree in a binding with twelve required child views plus the
 * ConstraintLayout root. Control flows from inflate to bind to the constructor, and the
 * constructor only stores references. bind checks the children one at a time in a fixed order and
 * leaves the labelled block at the first lookup that returns null. The resource name of that id
 * then becomes the message of a NullPointerException. A returned binding therefore never holds a
 * null field.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ShanView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupBuySuperrecLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView headBanner;

  @NonNull
  public final ShanView purchaseButton;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout nested inside the tree, separate from root; it is found by its own id.
   */
  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final RecyclerView kindList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cancelSubText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so whatever view class carries view_pop_buy_superrec_line in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public PopupBuySuperrecLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headBanner, @NonNull ShanView purchaseButton,
      @NonNull CardView cardView, @NonNull ConstraintLayout cancelLayout,
      @NonNull ImageView closeIcon, @NonNull CircleImageView headImage,
      @NonNull RecyclerView kindList, @NonNull TextView cancelText,
      @NonNull TextView cancelSubText, @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull View divider) {
    this.root = rootView;
    this.headBanner = headBanner;
    this.purchaseButton = purchaseButton;
    this.cardView = cardView;
    this.cancelLayout = cancelLayout;
    this.closeIcon = closeIcon;
    this.headImage = headImage;
    this.kindList = kindList;
    this.cancelText = cancelText;
    this.cancelSubText = cancelSubText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Returns root with its ConstraintLayout type, unlike the interface method below.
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
  public static PopupBuySuperrecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached, parentless inflation; the caller decides later where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuySuperrecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params derived from
    // parent without adding it yet. The addView call below then does the attaching, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_buy_superrec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuySuperrecLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup share one error path. Reaching the return inside
    // it means all twelve children were found.
    missingId: {
      id = R.id.banner_popup_buy_superrec_head;
      ImageView headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.btn_buy_superrec_purchase;
      ShanView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.cardview_pop_buy_superrec;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ct_buy_superrec_cancle;
      // The generic return type of findChildViewById is inferred from the variable, so a view with
      // this id of another class would cause a ClassCastException here, not a null.
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.iv_buy_superrec_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_popup_buy_superrec_head;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // Only the RecyclerView is bound here; its adapter and layout manager are not set by this
      // binding.
      id = R.id.rv_buy_superrec_kind;
      RecyclerView kindList = ViewBindings.findChildViewById(rootView, id);
      if (kindList == null) {
        break missingId;
      }

      id = R.id.tv_buy_superrec_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_buy_superrec_cancle_sub;
      TextView cancelSubText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubText == null) {
        break missingId;
      }

      id = R.id.tv_buy_superrec_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_buy_superrec_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pop_buy_superrec_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new PopupBuySuperrecLayoutBinding((ConstraintLayout) rootView, headBanner,
          purchaseButton, cardView, cancelLayout, closeIcon, headImage, kindList, cancelText,
          cancelSubText, contentText, titleText, divider);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // tv_buy_superrec_cancle is absent, every later id such as tv_buy_superrec_content is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
