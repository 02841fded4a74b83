/*
 * Inflates or wraps the item_medal_type_layout view tree and keeps references to its LinearLayout
 * root and its tv_item_medal_type_name text view. The inflate overloads build the tree and hand it
 * to bind. bind finds the text view below the root, then casts the root and returns the binding.
 * If the text view is absent, bind throws with its resource name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemMedalTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMedalTypeName;

  public ItemMedalTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMedalTypeName) {
    this.rootView = rootView;
    this.tvItemMedalTypeName = tvItemMedalTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attaching is a separate
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalTypeLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // If no descendant carries this id, the break sends R.id.tv_item_medal_type_name to the line
      // that names it in the exception.
      id = R.id.tv_item_medal_type_name;
      TextView tvItemMedalTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMedalTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the text view has been found. A root of
      // another type raises ClassCastException here.
      return new ItemMedalTypeLayoutBinding((LinearLayout) rootView, tvItemMedalTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
