/*
 * Binds the item_coin_pg_layout layout, giving callers its coin image, a top background view and
 * the content container. inflate builds the tree and passes the root to bind. bind looks up the
 * image and then the background by ID, and constructs the binding once both are found. Otherwise
 * it throws with the name of the missing ID.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemCoinPgLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final View topBackground;

  public ItemCoinPgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView coinImage,
      @NonNull View topBackground) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coinImage = coinImage;
    this.topBackground = topBackground;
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
  public static ItemCoinPgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_pg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPgLayoutBinding bind(@NonNull View rootView) {
    // The root view is taken as the content layout directly rather than looked up by ID. It
    // therefore cannot be missing and adds no check of its own.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_item_coin_pg_img;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.view_item_coin_pg_top_bg;
      // Fetched as a plain View, so any view type carrying this ID satisfies the lookup.
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      return new ItemCoinPgLayoutBinding((ConstraintLayout) rootView, contentLayout, coinImage,
          topBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
