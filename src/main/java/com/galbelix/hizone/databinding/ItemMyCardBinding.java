/*
 * Keeps direct references to the views of the item_my_card layout: three images, a divider view
 * and two texts under a ConstraintLayout root. The inflate overloads build the tree and call bind,
 * which resolves each child by id and throws on the first one that is absent. The root is stored
 * twice, as rootView and as layout, and both fields refer to the same object.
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

public final class ItemMyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind sets it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView itemMyCardImg;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvItemMyCardContent;

  @NonNull
  public final TextView tvItemMyCardTitle;

  /**
   * Assigns the given views without validation. bind passes the root for both rootView and layout.
   */
  public ItemMyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView itemMyCardImg, @NonNull ImageView arrowImg, @NonNull ImageView coverImg,
      @NonNull View line, @NonNull TextView tvItemMyCardContent,
      @NonNull TextView tvItemMyCardTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.itemMyCardImg = itemMyCardImg;
    this.arrowImg = arrowImg;
    this.coverImg = coverImg;
    this.line = line;
    this.tvItemMyCardContent = tvItemMyCardContent;
    this.tvItemMyCardTitle = tvItemMyCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only provides layout params, and the add is
    // done by hand. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast with no id lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Setting id before each lookup lets the code after the block report exactly the view that
      // was missing. For example, if iv_item_my_card is found but iv_item_my_card_arrow is not,
      // the message names the arrow. Only the first gap is reported.
      id = R.id.iv_item_my_card;
      ImageView itemMyCardImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMyCardImg == null) {
        break missingId;
      }

      id = R.id.iv_item_my_card_arrow;
      ImageView arrowImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.iv_item_my_card_cover;
      ImageView coverImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_item_my_card_content;
      TextView tvItemMyCardContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyCardContent == null) {
        break missingId;
      }

      id = R.id.tv_item_my_card_title;
      TextView tvItemMyCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyCardTitle == null) {
        break missingId;
      }

      return new ItemMyCardBinding((ConstraintLayout) rootView, layout, itemMyCardImg, arrowImg,
          coverImg, line, tvItemMyCardContent, tvItemMyCardTitle);
    }
    // Reached only by a break. getResourceName maps the int id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
