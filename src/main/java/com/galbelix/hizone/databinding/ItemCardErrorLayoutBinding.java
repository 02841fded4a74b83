/*
 * Wraps the views of the item_card_error_layout resource in typed fields, so callers reach them
 * without doing their own id lookups. Unlike a binding that creates its own root, inflate adds the
 * layout straight into the given parent and then binds that parent. As a result, getRoot returns
 * the caller's ViewGroup. bind looks up nine child views in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

import org.libpag.PAGView;

public final class ItemCardErrorLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate that is the caller's parent, which is why
   * the field is a plain View and not a layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout ctlItemCardContainer;

  @NonNull
  public final CardView cvEmpty;

  @NonNull
  public final ShapeableImageView ivItemCardErrorHead;

  @NonNull
  public final ImageView ivItemCardErrorIcon;

  @NonNull
  public final PAGView loadingPag;

  @NonNull
  public final ConstraintLayout searchItemCardError;

  @NonNull
  public final TextView tvItemCardErrorBtn;

  @NonNull
  public final TextView tvItemCardErrorDesc;

  @NonNull
  public final TextView tvItemCardErrorSubDesc;

  public ItemCardErrorLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout ctlItemCardContainer, @NonNull CardView cvEmpty,
      @NonNull ShapeableImageView ivItemCardErrorHead, @NonNull ImageView ivItemCardErrorIcon,
      @NonNull PAGView loadingPag, @NonNull ConstraintLayout searchItemCardError,
      @NonNull TextView tvItemCardErrorBtn, @NonNull TextView tvItemCardErrorDesc,
      @NonNull TextView tvItemCardErrorSubDesc) {
    this.rootView = rootView;
    this.ctlItemCardContainer = ctlItemCardContainer;
    this.cvEmpty = cvEmpty;
    this.ivItemCardErrorHead = ivItemCardErrorHead;
    this.ivItemCardErrorIcon = ivItemCardErrorIcon;
    this.loadingPag = loadingPag;
    this.searchItemCardError = searchItemCardError;
    this.tvItemCardErrorBtn = tvItemCardErrorBtn;
    this.tvItemCardErrorDesc = tvItemCardErrorDesc;
    this.tvItemCardErrorSubDesc = tvItemCardErrorSubDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than deeper in the inflater; the
    // parent is required because the layout is added to it and then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument overload of LayoutInflater.inflate attaches the new
    // views to parent; its return value is unused because bind searches parent directly.
    inflater.inflate(R.layout.item_card_error_layout, parent);
    // Because parent is the root, the lookups cover everything parent holds, not only the views
    // just inflated into it.
    return bind(parent);
  }

  @NonNull
  public static ItemCardErrorLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; the
    // block can never end normally because its last statement is a return.
    missingId: {
      id = R.id.ctl_item_card_container;
      // findChildViewById returns null when no view with this id exists below rootView, and that
      // null is what triggers the break.
      ConstraintLayout ctlItemCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlItemCardContainer == null) {
        break missingId;
      }

      id = R.id.cv_empty;
      CardView cvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvEmpty == null) {
        break missingId;
      }

      id = R.id.iv_item_card_error_head;
      ShapeableImageView ivItemCardErrorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCardErrorHead == null) {
        break missingId;
      }

      id = R.id.iv_item_card_error_icon;
      ImageView ivItemCardErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCardErrorIcon == null) {
        break missingId;
      }

      id = R.id.loadingPag;
      PAGView loadingPag = ViewBindings.findChildViewById(rootView, id);
      if (loadingPag == null) {
        break missingId;
      }

      id = R.id.search_item_card_error;
      ConstraintLayout searchItemCardError = ViewBindings.findChildViewById(rootView, id);
      if (searchItemCardError == null) {
        break missingId;
      }

      id = R.id.tv_item_card_error_btn;
      TextView tvItemCardErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCardErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_card_error_desc;
      TextView tvItemCardErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCardErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_card_error_sub_desc;
      TextView tvItemCardErrorSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCardErrorSubDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemCardErrorLayoutBinding(rootView, ctlItemCardContainer, cvEmpty,
          ivItemCardErrorHead, ivItemCardErrorIcon, loadingPag, searchItemCardError,
          tvItemCardErrorBtn, tvItemCardErrorDesc, tvItemCardErrorSubDesc);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // cv_empty is absent while ctl_item_card_container is present, the message ends with
    // cv_empty's full name and the seven later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
