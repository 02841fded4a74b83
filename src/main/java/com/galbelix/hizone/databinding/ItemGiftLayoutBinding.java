/*
 * Inflates or wraps the item_gift_layout view tree and keeps typed references to its
 * ConstraintLayout root and nine children, among them a nested ConstraintLayout, a CountdownView,
 * a LinearLayout and five TextViews. inflate creates the tree and passes it to bind. bind finds
 * each child by id in the same order as the fields and throws on the first one missing, so every
 * field of a returned binding refers to a view. The fields are final, so a binding stays tied to
 * the tree it was made from.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;

public final class ItemGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id beneath the root rather than taken from the root, so it is a separate view object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout ctItemGift;

  /**
   * Typed as the library's CountdownView, so the layout must declare that class under
   * ct_item_gift_time or bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView ctItemGiftTime;

  @NonNull
  public final ImageView ivItemGiftImage;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvItemGiftLabel;

  @NonNull
  public final TextView tvItemGiftName;

  @NonNull
  public final TextView tvItemGiftName2;

  @NonNull
  public final TextView tvItemGiftOriginal;

  @NonNull
  public final TextView tvItemGiftValue;

  /**
   * Takes all ten views in lookup order and assigns them unchecked; bind is what makes sure they
   * exist.
   */
  public ItemGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctItemGift, @NonNull CountdownView ctItemGiftTime,
      @NonNull ImageView ivItemGiftImage, @NonNull LinearLayout llPrice,
      @NonNull TextView tvItemGiftLabel, @NonNull TextView tvItemGiftName,
      @NonNull TextView tvItemGiftName2, @NonNull TextView tvItemGiftOriginal,
      @NonNull TextView tvItemGiftValue) {
    this.rootView = rootView;
    this.ctItemGift = ctItemGift;
    this.ctItemGiftTime = ctItemGiftTime;
    this.ivItemGiftImage = ivItemGiftImage;
    this.llPrice = llPrice;
    this.tvItemGiftLabel = tvItemGiftLabel;
    this.tvItemGiftName = tvItemGiftName;
    this.tvItemGiftName2 = tvItemGiftName2;
    this.tvItemGiftOriginal = tvItemGiftOriginal;
    this.tvItemGiftValue = tvItemGiftValue;
  }

  /**
   * Returns the root field, which bind took from its argument by a cast, not by a lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; a true attachToParent
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that failed to bind.
    int id;
    // The nine lookups run in field order and the first null ends them: with ll_price absent,
    // three lookups succeed, id then holds ll_price, and the remaining five children are not
    // searched.
    missingId: {
      id = R.id.ct_item_gift;
      ConstraintLayout ctItemGift = ViewBindings.findChildViewById(rootView, id);
      if (ctItemGift == null) {
        break missingId;
      }

      id = R.id.ct_item_gift_time;
      // The lookup's return type follows this variable, so a view with this id of another class
      // raises ClassCastException at this assignment instead of reaching the missing-view path.
      CountdownView ctItemGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (ctItemGiftTime == null) {
        break missingId;
      }

      id = R.id.iv_item_gift_image;
      ImageView ivItemGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGiftImage == null) {
        break missingId;
      }

      // id is reassigned before each search so that, at any break, it names exactly the view that
      // failed.
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_label;
      TextView tvItemGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_name;
      TextView tvItemGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftName == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_name2;
      TextView tvItemGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftName2 == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_original;
      TextView tvItemGiftOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftOriginal == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_value;
      TextView tvItemGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftValue == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemGiftLayoutBinding((ConstraintLayout) rootView, ctItemGift, ctItemGiftTime,
          ivItemGiftImage, llPrice, tvItemGiftLabel, tvItemGiftName, tvItemGiftName2,
          tvItemGiftOriginal, tvItemGiftValue);
    }
    // Turns the stored int id into its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
