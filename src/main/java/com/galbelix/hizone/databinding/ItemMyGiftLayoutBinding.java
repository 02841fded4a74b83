/*
 * Keeps direct references to the three views of the item_my_gift_layout layout: an image and two
 * texts under a ConstraintLayout root. The inflate overloads build the tree from that layout and
 * pass it to bind. bind resolves each view by id in a fixed order and throws on the first one that
 * is absent.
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

public final class ItemMyGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftCount;

  /**
   * Stores the views as given, with no checks of its own.
   */
  public ItemMyGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftImg, @NonNull TextView giftName, @NonNull TextView giftCount) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftCount = giftCount;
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
  public static ItemMyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, and the parent only supplies layout
    // params. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if the image and name views exist but tv_item_my_gift_count does not, that id is
    // reported.
    missingId: {
      id = R.id.iv_item_my_gift_img;
      ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      // The field is a TextView even though its id starts with iv. The cast requires the view with
      // this id to be a TextView.
      id = R.id.iv_item_my_gift_name;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.tv_item_my_gift_count;
      TextView giftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      return new ItemMyGiftLayoutBinding((ConstraintLayout) rootView, giftImg, giftName,
          giftCount);
    }
    // Reached only through a break. The int id becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
