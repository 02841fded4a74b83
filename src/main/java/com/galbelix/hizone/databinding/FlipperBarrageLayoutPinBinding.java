/*
 * Binds flipper_barrage_layout_pin, a FrameLayout root with a circular avatar image and a text
 * view. Callers either inflate a fresh copy, optionally adding it to a parent, or pass an existing
 * tree to bind. Either way, bind must find both children before the constructor stores them.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FlipperBarrageLayoutPinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CircleImageView civFlipperBarrageAvatar01;

  @NonNull
  public final TextView tvFlipperBarrageContent;

  /**
   * Fields are final and set once here, so a binding always refers to the views of one inflated
   * tree.
   */
  public FlipperBarrageLayoutPinBinding(@NonNull FrameLayout rootLayout,
      @NonNull CircleImageView civFlipperBarrageAvatar01,
      @NonNull TextView tvFlipperBarrageContent) {
    this.rootLayout = rootLayout;
    this.civFlipperBarrageAvatar01 = civFlipperBarrageAvatar01;
    this.tvFlipperBarrageContent = tvFlipperBarrageContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlipperBarrageLayoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperBarrageLayoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand afterwards, which
    // calls addView on parent and so needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.flipper_barrage_layout_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperBarrageLayoutPinBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_flipper_barrage_avatar_01;
      // findChildViewById searches the root's children, so a matching ID on the root view itself
      // is not used.
      CircleImageView civFlipperBarrageAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (civFlipperBarrageAvatar01 == null) {
        break missingId;
      }

      id = R.id.tv_flipper_barrage_content;
      TextView tvFlipperBarrageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperBarrageContent == null) {
        break missingId;
      }

      return new FlipperBarrageLayoutPinBinding((FrameLayout) rootView, civFlipperBarrageAvatar01,
          tvFlipperBarrageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
