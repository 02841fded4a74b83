/*
 * Gives typed access to the views of the coin_top_layout resource. Either inflate overload builds
 * the view tree and passes its root to bind, which casts the root and then looks up thirteen
 * children by id in a fixed order. If every lookup succeeds, bind hands all references to the
 * constructor, which only stores them in final fields. If any lookup fails, bind throws and names
 * the first id it could not find. The root LinearLayout is reachable through both rootView and
 * coinBottomBg, because bind fills coinBottomBg with the root itself rather than a child.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class CoinTopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so a change to this view's
   * background, padding or visibility applies to the whole layout.
   */
  @NonNull
  public final LinearLayout coinBottomBg;

  @NonNull
  public final ImageView coinOneIcon;

  @NonNull
  public final ImageView coinTwoIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final RelativeLayout withdrawalLayout;

  @NonNull
  public final TextView coinButton;

  @NonNull
  public final TextView coinCurrent;

  @NonNull
  public final TextView coinPendingTitle;

  @NonNull
  public final TextView coinWithdrawal;

  @NonNull
  public final TextView goodsContent;

  @NonNull
  public final TextView gotoText;

  @NonNull
  public final TextView withdrawalText;

  @NonNull
  public final View coinLine;

  public CoinTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coinBottomBg,
      @NonNull ImageView coinOneIcon, @NonNull ImageView coinTwoIcon,
      @NonNull ImageView helpIcon, @NonNull LinearLayout goodsLayout,
      @NonNull RelativeLayout withdrawalLayout, @NonNull TextView coinButton,
      @NonNull TextView coinCurrent, @NonNull TextView coinPendingTitle,
      @NonNull TextView coinWithdrawal, @NonNull TextView goodsContent, @NonNull TextView gotoText,
      @NonNull TextView withdrawalText, @NonNull View coinLine) {
    this.rootView = rootView;
    this.coinBottomBg = coinBottomBg;
    this.coinOneIcon = coinOneIcon;
    this.coinTwoIcon = coinTwoIcon;
    this.helpIcon = helpIcon;
    this.goodsLayout = goodsLayout;
    this.withdrawalLayout = withdrawalLayout;
    this.coinButton = coinButton;
    this.coinCurrent = coinCurrent;
    this.coinPendingTitle = coinPendingTitle;
    this.coinWithdrawal = coinWithdrawal;
    this.goodsContent = goodsContent;
    this.gotoText = gotoText;
    this.withdrawalText = withdrawalText;
    this.coinLine = coinLine;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML have no container
    // to resolve against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; the parent, when given, is still used to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.coin_top_layout, parent, false);
    // Passing attachToParent as true with a null parent makes parent.addView throw a
    // NullPointerException, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the failed lookup.
    // For example, if both iv_help and tv_goto are absent, the search stops at iv_help and only
    // that id is reported.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup
      // runs.
      LinearLayout coinBottomBg = (LinearLayout) rootView;

      id = R.id.iv_coin_one;
      ImageView coinOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_two;
      ImageView coinTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinTwoIcon == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.rl_withwarl;
      // findChildViewById is generic, so this assignment casts the found view to RelativeLayout; a
      // view of another class under this id throws ClassCastException instead of yielding null.
      RelativeLayout withdrawalLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin_btn;
      TextView coinButton = ViewBindings.findChildViewById(rootView, id);
      if (coinButton == null) {
        break missingId;
      }

      id = R.id.tv_coin_current;
      TextView coinCurrent = ViewBindings.findChildViewById(rootView, id);
      if (coinCurrent == null) {
        break missingId;
      }

      id = R.id.tv_coin_pending_title;
      TextView coinPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin_withdrawal;
      TextView coinWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (coinWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_goods_content;
      TextView goodsContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView gotoText = ViewBindings.findChildViewById(rootView, id);
      if (gotoText == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView withdrawalText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalText == null) {
        break missingId;
      }

      id = R.id.view_coin_line;
      View coinLine = ViewBindings.findChildViewById(rootView, id);
      if (coinLine == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null, so every constructor argument
      // meets its @NonNull annotation.
      return new CoinTopLayoutBinding((LinearLayout) rootView, coinBottomBg, coinOneIcon,
          coinTwoIcon, helpIcon, goodsLayout, withdrawalLayout, coinButton, coinCurrent,
          coinPendingTitle, coinWithdrawal, goodsContent, gotoText, withdrawalText, coinLine);
    }
    // getResourceName turns the numeric id into its package:id/name form so the exception message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
