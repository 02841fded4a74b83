/*
 * Holds references to the views of R.layout.pop_quick_select_female_layout: a card, a words
 * container, title, description and button texts, and ten reason texts. inflate loads the layout
 * and gives its root to bind, which fetches each child by id in a fixed order and builds the
 * binding only when all fifteen are found. bind checks only ids and view types, not which layout
 * file produced the tree. getRoot returns the top ConstraintLayout for the caller to display.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

/**
 * Every field is final and filled once by the constructor, and rootView is the only one not found
 * by id.
 */
public final class PopQuickSelectFemaleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the CardView child at card_item_fg_home_parent, and because it is looked up first,
   * bind reports it first when it is missing.
   */
  @NonNull
  public final CardView cardItemFgHomeParent;

  /**
   * bind finds every view by id anywhere below the root, not inside this container, so moving a
   * reason view into or out of it keeps binding working.
   */
  @NonNull
  public final ConstraintLayout ctlPopQuickSelectWords;

  @NonNull
  public final TextView tvPopQuickSelectBtn;

  @NonNull
  public final TextView tvPopQuickSelectDes;

  @NonNull
  public final TextView tvPopQuickSelectTitle;

  /**
   * Its id, tv_rec_reason_0010, is looked up right after the title and before tv_rec_reason_002,
   * so it is named in the error ahead of any later missing reason view.
   */
  @NonNull
  public final TextView tvRecReason0010;

  @NonNull
  public final TextView tvRecReason002;

  @NonNull
  public final TextView tvRecReason003;

  @NonNull
  public final TextView tvRecReason004;

  @NonNull
  public final TextView tvRecReason005;

  @NonNull
  public final TextView tvRecReason006;

  @NonNull
  public final TextView tvRecReason007;

  @NonNull
  public final TextView tvRecReason008;

  @NonNull
  public final TextView tvRecReason009;

  @NonNull
  public final TextView tvRecReasonCenter;

  /**
   * Assigns all sixteen arguments to fields as given; no view is checked or looked up here.
   */
  public PopQuickSelectFemaleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemFgHomeParent, @NonNull ConstraintLayout ctlPopQuickSelectWords,
      @NonNull TextView tvPopQuickSelectBtn, @NonNull TextView tvPopQuickSelectDes,
      @NonNull TextView tvPopQuickSelectTitle, @NonNull TextView tvRecReason0010,
      @NonNull TextView tvRecReason002, @NonNull TextView tvRecReason003,
      @NonNull TextView tvRecReason004, @NonNull TextView tvRecReason005,
      @NonNull TextView tvRecReason006, @NonNull TextView tvRecReason007,
      @NonNull TextView tvRecReason008, @NonNull TextView tvRecReason009,
      @NonNull TextView tvRecReasonCenter) {
    this.rootView = rootView;
    this.cardItemFgHomeParent = cardItemFgHomeParent;
    this.ctlPopQuickSelectWords = ctlPopQuickSelectWords;
    this.tvPopQuickSelectBtn = tvPopQuickSelectBtn;
    this.tvPopQuickSelectDes = tvPopQuickSelectDes;
    this.tvPopQuickSelectTitle = tvPopQuickSelectTitle;
    this.tvRecReason0010 = tvRecReason0010;
    this.tvRecReason002 = tvRecReason002;
    this.tvRecReason003 = tvRecReason003;
    this.tvRecReason004 = tvRecReason004;
    this.tvRecReason005 = tvRecReason005;
    this.tvRecReason006 = tvRecReason006;
    this.tvRecReason007 = tvRecReason007;
    this.tvRecReason008 = tvRecReason008;
    this.tvRecReason009 = tvRecReason009;
    this.tvRecReasonCenter = tvRecReasonCenter;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickSelectFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickSelectFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to build the root's LayoutParams but does not
    // add the root, leaving that to the check below.
    View root = inflater.inflate(R.layout.pop_quick_select_female_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root is already
    // in parent.
    return bind(root);
  }

  /**
   * The root is cast only in the final constructor call, after all fifteen lookups succeed. A root
   * that is a ViewGroup but not a ConstraintLayout therefore fails there with ClassCastException,
   * not with the missing-view message.
   */
  @NonNull
  public static PopQuickSelectFemaleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_item_fg_home_parent;
      // Searches the children of rootView and their descendants, not rootView itself, so the card
      // cannot be the root. A root that is not a ViewGroup returns null and stops at this first
      // check.
      CardView cardItemFgHomeParent = ViewBindings.findChildViewById(rootView, id);
      if (cardItemFgHomeParent == null) {
        break missingId;
      }

      id = R.id.ctl_pop_quick_select_words;
      ConstraintLayout ctlPopQuickSelectWords = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopQuickSelectWords == null) {
        break missingId;
      }

      id = R.id.tv_pop_quick_select_btn;
      TextView tvPopQuickSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQuickSelectBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_quick_select_des;
      TextView tvPopQuickSelectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQuickSelectDes == null) {
        break missingId;
      }

      id = R.id.tv_pop_quick_select_title;
      TextView tvPopQuickSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQuickSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_0010;
      TextView tvRecReason0010 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason0010 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_002;
      TextView tvRecReason002 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason002 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_003;
      TextView tvRecReason003 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason003 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_004;
      TextView tvRecReason004 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason004 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_005;
      TextView tvRecReason005 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason005 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_006;
      TextView tvRecReason006 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason006 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_007;
      TextView tvRecReason007 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason007 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_008;
      TextView tvRecReason008 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason008 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_009;
      TextView tvRecReason009 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReason009 == null) {
        break missingId;
      }

      id = R.id.tv_rec_reason_center;
      TextView tvRecReasonCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvRecReasonCenter == null) {
        break missingId;
      }

      return new PopQuickSelectFemaleLayoutBinding((ConstraintLayout) rootView, cardItemFgHomeParent,
          ctlPopQuickSelectWords, tvPopQuickSelectBtn, tvPopQuickSelectDes, tvPopQuickSelectTitle,
          tvRecReason0010, tvRecReason002, tvRecReason003, tvRecReason004, tvRecReason005,
          tvRecReason006, tvRecReason007, tvRecReason008, tvRecReason009, tvRecReasonCenter);
    }
    // Converts the id left by the last assignment to package:type/name form, so a missing
    // tv_rec_reason_center gives a message ending in id/tv_rec_reason_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
