/*
 * Binds the item_choose_country_info layout, exposing its check image and country text as typed
 * fields. The inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind looks up both children in order. It either constructs the binding or throws, naming the
 * first ID it could not find.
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

public final class ItemChooseCountryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView countryContent;

  public ItemChooseCountryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView countryContent) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.countryContent = countryContent;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_country_info, parent, false);
    // Calling with attachToParent true and a null parent throws on addView, so attaching requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCountryInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after it can still read which
    // lookup failed. A missing iv_check is reported before tv_country_content is ever searched.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tv_country_content;
      TextView countryContent = ViewBindings.findChildViewById(rootView, id);
      if (countryContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a tree whose root is another type
      // fails with a ClassCastException.
      return new ItemChooseCountryInfoBinding((ConstraintLayout) rootView, checkIcon,
          countryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
