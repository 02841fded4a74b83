/*
 * Inflates or wraps the item_medal_layout view tree and keeps typed references to its two medal
 * images, two name text views and two plain overlay views. The inflate overloads create the tree
 * and pass it to bind. bind searches below the root for each of the six children in a fixed order
 * and casts the root to ConstraintLayout only after all six are found. The first absent child
 * stops the search, and bind throws with that child's resource name, so a binding never holds a
 * missing view.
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

public final class ItemMedalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMedalMedal;

  @NonNull
  public final ImageView ivItemMedalSelectIcon;

  @NonNull
  public final TextView tvItemMedalName;

  @NonNull
  public final TextView tvItemMedalNameLayer;

  /**
   * Typed as plain View, so any view type under view_item_layer_image passes the lookup. The same
   * holds for viewItemLayerTxt.
   */
  @NonNull
  public final View viewItemLayerImage;

  @NonNull
  public final View viewItemLayerTxt;

  public ItemMedalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMedalMedal, @NonNull ImageView ivItemMedalSelectIcon,
      @NonNull TextView tvItemMedalName, @NonNull TextView tvItemMedalNameLayer,
      @NonNull View viewItemLayerImage, @NonNull View viewItemLayerTxt) {
    this.rootView = rootView;
    this.ivItemMedalMedal = ivItemMedalMedal;
    this.ivItemMedalSelectIcon = ivItemMedalSelectIcon;
    this.tvItemMedalName = tvItemMedalName;
    this.tvItemMedalNameLayer = tvItemMedalNameLayer;
    this.viewItemLayerImage = viewItemLayerImage;
    this.viewItemLayerTxt = viewItemLayerTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used for layout params only. Attaching is done separately below, which
    // means attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.item_medal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id records each child's id before its lookup, so a break reports the first one missing in
      // this order. For example, if view_item_layer_image and view_item_layer_txt are both absent,
      // four lookups succeed, id holds R.id.view_item_layer_image, and the last lookup is skipped.
      id = R.id.iv_item_medal_medal;
      ImageView ivItemMedalMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMedalMedal == null) {
        break missingId;
      }

      id = R.id.iv_item_medal_select_icon;
      ImageView ivItemMedalSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMedalSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_medal_name;
      TextView tvItemMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMedalName == null) {
        break missingId;
      }

      id = R.id.tv_item_medal_name_layer;
      TextView tvItemMedalNameLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMedalNameLayer == null) {
        break missingId;
      }

      id = R.id.view_item_layer_image;
      View viewItemLayerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLayerImage == null) {
        break missingId;
      }

      id = R.id.view_item_layer_txt;
      View viewItemLayerTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLayerTxt == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are present, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ItemMedalLayoutBinding((ConstraintLayout) rootView, ivItemMedalMedal,
          ivItemMedalSelectIcon, tvItemMedalName, tvItemMedalNameLayer, viewItemLayerImage,
          viewItemLayerTxt);
    }
    // Only a break reaches this line. getResourceName converts the leftover numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
