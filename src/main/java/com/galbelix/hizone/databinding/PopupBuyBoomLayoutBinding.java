/*
 * Gives typed access to the five views of popup_buy_boom_layout under its ConstraintLayout root.
 * Callers usually go through inflate, which creates the tree and delegates to bind. bind can also
 * wrap a tree that was inflated elsewhere. The binding stays fixed once built, and bind either
 * returns a full binding or throws naming the first absent id.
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
import com.galbelix.hizone.widget.ShanView;

public final class PopupBuyBoomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShanView buyButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  public PopupBuyBoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShanView buyButton, @NonNull ImageView icon, @NonNull TextView content,
      @NonNull TextView subText, @NonNull TextView title) {
    this.root = rootView;
    this.buyButton = buyButton;
    this.icon = icon;
    this.content = content;
    this.subText = subText;
    this.title = title;
  }

  /**
   * Same instance as getRoot but with its concrete layout type kept.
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
  public static PopupBuyBoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyBoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself and not
    // the parent. That is why bind receives the right view in both branches; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_buy_boom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyBoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_pop_buy_boom;
      ShanView buyButton = ViewBindings.findChildViewById(rootView, id);
      // Because the lookup order is fixed, a layout missing both btn_pop_buy_boom and
      // iv_pop_buy_boom reports only btn_pop_buy_boom.
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.iv_pop_buy_boom;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_pop_buy_boom_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_pop_buy_boom_sub;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tv_pop_buy_boom_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupBuyBoomLayoutBinding((ConstraintLayout) rootView, buyButton, icon, content,
          subText, title);
    }
    // getResourceName gives the package-qualified name of the id left in id, in the
    // package:type/entry form, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
