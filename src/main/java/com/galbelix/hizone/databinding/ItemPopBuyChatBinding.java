/*
 * Wraps the item_pop_buy_chat layout, a ConstraintLayout root holding a coin icon, product
 * containers and several text views, two of them custom text widget types. The inflate overloads
 * inflate the layout, optionally attach it and pass the root to bind. Bind checks eight children
 * in a fixed order and either returns a filled holder or throws naming the first absent one.
 * rootLayout and topLayout refer to the same root view.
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
import com.galbelix.hizone.widget.RegularTextView;
import com.galbelix.hizone.widget.TextMediumTextView;

public final class ItemPopBuyChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView activityDescText;

  /**
   * Typed as TextMediumTextView, so the view with this id in the layout must be that widget or a
   * subclass of it.
   */
  @NonNull
  public final TextMediumTextView amountText;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final RelativeLayout productDescLayout;

  @NonNull
  public final TextView productDescText;

  @NonNull
  public final RegularTextView nameText;

  @NonNull
  public final TextView selectDescText;

  /**
   * Holds the root itself, not a child; bind sets it from rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameters follow the lookup order in bind after the two root references, not the field
   * declaration order, so argument position matters when constructing directly.
   */
  public ItemPopBuyChatBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView coinIcon,
      @NonNull ConstraintLayout productLayout, @NonNull RelativeLayout productDescLayout,
      @NonNull TextView selectDescText, @NonNull TextView activityDescText,
      @NonNull TextMediumTextView amountText, @NonNull RegularTextView nameText,
      @NonNull TextView productDescText) {
    this.rootLayout = rootLayout;
    this.activityDescText = activityDescText;
    this.amountText = amountText;
    this.coinIcon = coinIcon;
    this.productLayout = productLayout;
    this.productDescLayout = productDescLayout;
    this.productDescText = productDescText;
    this.nameText = nameText;
    this.selectDescText = selectDescText;
    this.topLayout = topLayout;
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
  public static ItemPopBuyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBuyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pop_buy_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBuyChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root, so it can never be reported missing; a root of another type fails
      // with ClassCastException before any lookup runs.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;
      id = R.id.iv_pop_chat_coin;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_chat_product;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      // Worked case: if the coin and product views exist but this one does not, the break leaves
      // id at rl_pop_boost_productdesc, and the exception reports that name.
      id = R.id.rl_pop_boost_productdesc;
      RelativeLayout productDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDescLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_boost_des_select;
      TextView selectDescText = ViewBindings.findChildViewById(rootView, id);
      if (selectDescText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_activitydesc;
      TextView activityDescText = ViewBindings.findChildViewById(rootView, id);
      if (activityDescText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_amount;
      // The typed lookup assigns the found view to the declared widget type, so a plain TextView
      // under this id throws ClassCastException instead of the missing-view exception.
      TextMediumTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_name;
      RegularTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_productdesc;
      TextView productDescText = ViewBindings.findChildViewById(rootView, id);
      if (productDescText == null) {
        break missingId;
      }

      return new ItemPopBuyChatBinding((ConstraintLayout) rootView, topLayout, coinIcon,
          productLayout, productDescLayout, selectDescText, activityDescText, amountText, nameText,
          productDescText);
    }
    // getResourceName gives the package:type/entry name of the id last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
