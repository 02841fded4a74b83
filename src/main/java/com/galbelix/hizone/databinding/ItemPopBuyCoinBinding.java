/*
 * Keeps typed references to the views of the item_pop_buy_coin layout, so callers can fill in a
 * coin row's icon, amount, discount and price texts without looking each view up themselves.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each required
 * child by id in a fixed order. It then either stores all six children through the constructor or
 * throws, naming the first id it could not find. The outer ConstraintLayout is the root, and both
 * getRoot and getRootLayout return it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemPopBuyCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout coinRoot;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final RelativeLayout coinRelative;

  @NonNull
  public final TextView coinAmount;

  @NonNull
  public final TextView coinDiscountDir;

  @NonNull
  public final TextView coinMoney;

  /**
   * Stores the views as given and checks nothing; bind is the route that guarantees every argument
   * comes from one inflated tree.
   */
  public ItemPopBuyCoinBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout coinRoot, @NonNull ImageView coinIcon,
      @NonNull RelativeLayout coinRelative, @NonNull TextView coinAmount,
      @NonNull TextView coinDiscountDir, @NonNull TextView coinMoney) {
    this.rootLayout = rootLayout;
    this.coinRoot = coinRoot;
    this.coinIcon = coinIcon;
    this.coinRelative = coinRelative;
    this.coinAmount = coinAmount;
    this.coinDiscountDir = coinDiscountDir;
    this.coinMoney = coinMoney;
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
  public static ItemPopBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // but leaves attaching to the explicit addView below. A true attachToParent with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.item_pop_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBuyCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched, so
    // the code after the block reports exactly the first missing view. For example, if the icon is
    // absent, id is R.id.iv_item_pop_coin and the earlier coinRoot result is dropped.
    missingId: {
      id = R.id.ctl_item_pop_coin_root;
      ConstraintLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.iv_item_pop_coin;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.rl_item_pop_coin;
      RelativeLayout coinRelative = ViewBindings.findChildViewById(rootView, id);
      if (coinRelative == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_coin_amount;
      TextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_coin_discount_dir;
      TextView coinDiscountDir = ViewBindings.findChildViewById(rootView, id);
      if (coinDiscountDir == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_coin_money;
      TextView coinMoney = ViewBindings.findChildViewById(rootView, id);
      if (coinMoney == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ItemPopBuyCoinBinding((ConstraintLayout) rootView, coinRoot, coinIcon,
          coinRelative, coinAmount, coinDiscountDir, coinMoney);
    }
    // getResourceName turns the int id into its full package:type/entry name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
