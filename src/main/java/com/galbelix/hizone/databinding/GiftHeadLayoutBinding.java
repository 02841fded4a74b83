/*
 * Wraps the gift_head_layout layout, exposing its LinearLayout root and one required image view.
 * inflate builds the tree and hands it to bind, which finds the image and then builds the binding.
 * If the image is absent, bind throws instead of making a binding.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class GiftHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftHeader;

  public GiftHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftHeader) {
    this.rootView = rootView;
    this.ivGiftHeader = ivGiftHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the inflated root rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftHeadLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_gift_header;
      ImageView ivGiftHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHeader == null) {
        break missingId;
      }

      return new GiftHeadLayoutBinding((LinearLayout) rootView, ivGiftHeader);
    }
    // Reached only when iv_gift_header was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
