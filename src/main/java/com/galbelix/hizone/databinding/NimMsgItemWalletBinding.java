/*
 * Holds typed references to the views of the nim_msg_item_wallet layout: one image and two text
 * views under a ConstraintLayout root. An instance comes either from inflate, which builds the
 * view tree and hands it to bind, or from bind called directly on a tree inflated elsewhere. Both
 * paths end in the constructor, so every field is set and non-null once an instance exists.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class NimMsgItemWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView walletImage;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletBottomStatus;

  public NimMsgItemWalletBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView walletImage, @NonNull TextView walletAmount,
      @NonNull TextView walletBottomStatus) {
    this.rootLayout = rootLayout;
    this.walletImage = walletImage;
    this.walletAmount = walletAmount;
    this.walletBottomStatus = walletBottomStatus;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NimMsgItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can resolve the root's layout attributes, but false stops
    // it from attaching. With true, inflate would return the parent instead of the layout root,
    // and bind would then search and cast the wrong view. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.nim_msg_item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgItemWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. Because the checks run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.iv_nim_wallet_img;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      id = R.id.tv_nim_wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.tv_nim_wallet_bottom_status;
      TextView walletBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (walletBottomStatus == null) {
        break missingId;
      }

      return new NimMsgItemWalletBinding((ConstraintLayout) rootView, walletImage, walletAmount,
          walletBottomStatus);
    }
    // getResourceName turns the integer id into its package:type/entry form, such as
    // ...:id/tv_nim_wallet_amount, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
