/*
 * Wraps the views of the pop_send_gift_layout resource in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Both inflate methods build the view tree from
 * that layout and hand its root to bind. bind finds fourteen child views by id, stops at the first
 * one that is absent, and only calls the constructor when all are present. The constructor just
 * stores the references, so every field is set once and never changes. getRoot and getRootLayout
 * both return the root ConstraintLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopSendGiftLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the given view to ConstraintLayout only after all
   * children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Bound from iv_pop_send_gift_head; the lookup's generic result is cast to CircleImageView at
   * the assignment, so a view of another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView currentCoin;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendTo;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView successButton;

  /**
   * Typed as plain View and bound from view_pop_send_gift_d_line_001, so any view class is
   * accepted for that id.
   */
  @NonNull
  public final View divider;

  public PopSendGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull CircleImageView head,
      @NonNull LinearLayout indicatorContainer, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView currentCoin, @NonNull TextView deposit,
      @NonNull TextView name, @NonNull TextView remain, @NonNull TextView send,
      @NonNull TextView sendTo, @NonNull TextView success, @NonNull TextView successButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.head = head;
    this.indicatorContainer = indicatorContainer;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.currentCoin = currentCoin;
    this.deposit = deposit;
    this.name = name;
    this.remain = remain;
    this.send = send;
    this.sendTo = sendTo;
    this.success = success;
    this.successButton = successButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use it as one
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it while adding is left to the next step; attaching here would make inflate return the
    // parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.pop_send_gift_layout, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout edit that removes or renames any expected child makes this call throw at inflation
    // time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static PopSendGiftLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the id that was being searched.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // if both head and divider are absent, the message names iv_pop_send_gift_head.
      id = R.id.ctl_pop_send_gift_content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.iv_pop_send_gift_head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_pop_send_gift_indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.pbar_pop_send_gift_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rv_pop_send_gift;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_current_coin;
      TextView currentCoin = ViewBindings.findChildViewById(rootView, id);
      if (currentCoin == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_sendto;
      TextView sendTo = ViewBindings.findChildViewById(rootView, id);
      if (sendTo == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tv_pop_send_gift_success_btn;
      TextView successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.view_pop_send_gift_d_line_001;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen children are found, so a root that is not a
      // ConstraintLayout but has every id throws ClassCastException here, not the missing-view
      // error.
      return new PopSendGiftLayoutBinding((ConstraintLayout) rootView, contentRoot, head,
          indicatorContainer, loadingBar, recyclerView, currentCoin, deposit, name, remain, send,
          sendTo, success, successButton, divider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // recyclerView is reported with a name ending in id/rv_pop_send_gift instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
