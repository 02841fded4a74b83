/*
 * Wraps the item_p2p_top_image_layout layout, a CardView root holding one image. Inflating goes
 * through bind, which finds the image by id and throws a NullPointerException naming that id if it
 * is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemP2pTopImageLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final ImageView topImage;

  public ItemP2pTopImageLayoutBinding(@NonNull CardView rootLayout,
      @NonNull ImageView topImage) {
    this.rootLayout = rootLayout;
    this.topImage = topImage;
  }

  @NonNull
  public CardView getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemP2pTopImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pTopImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only supplies layout params;
    // a null parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.item_p2p_top_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pTopImageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_item_p2p_top_image_img;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new ItemP2pTopImageLayoutBinding((CardView) rootView, topImage);
    }
    // getResourceName yields the package:type/entry form, so the message carries the missing
    // child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
