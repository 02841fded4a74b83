/*
 * Keeps typed references to the views of the item_pop_buy_vip layout: a container, a product block
 * and five TextViews for the activity text, amount, selection text, name and product description.
 * inflate creates the tree and always ends in bind. bind searches the seven required ids one after
 * another and stops at the first one missing. The root here is a FrameLayout, unlike most sibling
 * bindings, so bind casts to that type. getRoot and getRootLayout return that same object.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemPopBuyVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout buyPopRoot;

  @NonNull
  public final ConstraintLayout vipProduct;

  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final TextView vipAmount;

  @NonNull
  public final TextView vipDesSelect;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipProductDesc;

  /**
   * Plain field assignment. Callers that skip bind must make sure the views really belong to one
   * tree, because nothing here checks.
   */
  public ItemPopBuyVipBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout buyPopRoot,
      @NonNull ConstraintLayout vipProduct, @NonNull TextView activityDesc,
      @NonNull TextView vipAmount, @NonNull TextView vipDesSelect, @NonNull TextView vipName,
      @NonNull TextView vipProductDesc) {
    this.rootLayout = rootLayout;
    this.buyPopRoot = buyPopRoot;
    this.vipProduct = vipProduct;
    this.activityDesc = activityDesc;
    this.vipAmount = vipAmount;
    this.vipDesSelect = vipDesSelect;
    this.vipName = vipName;
    this.vipProductDesc = vipProductDesc;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPopBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below. So
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_pop_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBuyVipBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early at the first null lookup with id left at that lookup's id. For
    // example, if activityDesc and buyPopRoot resolve but R.id.tv_pop_vip_amount does not, the
    // error names tv_pop_vip_amount.
    missingId: {
      id = R.id.ctl_buy_pop_root;
      LinearLayout buyPopRoot = ViewBindings.findChildViewById(rootView, id);
      if (buyPopRoot == null) {
        break missingId;
      }

      id = R.id.iv_pop_vip_product;
      ConstraintLayout vipProduct = ViewBindings.findChildViewById(rootView, id);
      if (vipProduct == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_activitydesc;
      TextView activityDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_amount;
      TextView vipAmount = ViewBindings.findChildViewById(rootView, id);
      if (vipAmount == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_des_select;
      TextView vipDesSelect = ViewBindings.findChildViewById(rootView, id);
      if (vipDesSelect == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.tv_pop_vip_productdesc;
      TextView vipProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipProductDesc == null) {
        break missingId;
      }

      // Reached only after all seven children are found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemPopBuyVipBinding((FrameLayout) rootView, buyPopRoot, vipProduct, activityDesc,
          vipAmount, vipDesSelect, vipName, vipProductDesc);
    }
    // Builds the exception text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
