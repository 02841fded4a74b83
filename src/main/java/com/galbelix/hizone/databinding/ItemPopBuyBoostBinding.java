/*
 * Wraps the item_pop_buy_boost layout, whose ConstraintLayout root holds a product image
 * container, four text children and a background view. Creation always passes through bind. The
 * inflate overloads inflate the layout, optionally attach it and hand the root to bind, which
 * looks up six children in a fixed order and throws naming the first one absent. The holder keeps
 * the root twice, as rootLayout and as topLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemPopBuyBoostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView activityDescText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RelativeLayout productImageLayout;

  @NonNull
  public final TextView productDescText;

  @NonNull
  public final TextView nameText;

  /**
   * Same object as rootLayout; bind fills it from the root view itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Typed as plain View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View topBgView;

  /**
   * Parameters follow bind's lookup order after the two root references, not the field order, so
   * argument position matters when constructing directly.
   */
  public ItemPopBuyBoostBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout topLayout, @NonNull RelativeLayout productImageLayout,
      @NonNull TextView activityDescText, @NonNull TextView amountText, @NonNull TextView nameText,
      @NonNull TextView productDescText, @NonNull View topBgView) {
    this.rootLayout = rootLayout;
    this.activityDescText = activityDescText;
    this.amountText = amountText;
    this.productImageLayout = productImageLayout;
    this.productDescText = productDescText;
    this.nameText = nameText;
    this.topLayout = topLayout;
    this.topBgView = topBgView;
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
  public static ItemPopBuyBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBuyBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_buy_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBuyBoostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as topLayout, so it needs no lookup and can never be the reported
      // missing view; a root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;
      // The found view is assigned as a RelativeLayout, so a view of another type under this id
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.iv_pop_vip_product;
      RelativeLayout productImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (productImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_activitydesc;
      TextView activityDescText = ViewBindings.findChildViewById(rootView, id);
      if (activityDescText == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_productdesc;
      TextView productDescText = ViewBindings.findChildViewById(rootView, id);
      if (productDescText == null) {
        break missingId;
      }

      id = R.id.view_item_vip_top_bg;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      return new ItemPopBuyBoostBinding((ConstraintLayout) rootView, topLayout, productImageLayout,
          activityDescText, amountText, nameText, productDescText, topBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
