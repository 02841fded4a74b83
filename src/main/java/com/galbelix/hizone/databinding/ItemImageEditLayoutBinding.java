/*
 * Gives typed access to the item_image_edit_layout tree: a ConstraintLayout root with twelve
 * required children, among them a CardView, a nested ConstraintLayout, several ImageViews and
 * several TextViews. Both inflate overloads create the tree and delegate to bind. bind looks up
 * each child in a fixed order and stops at the first one missing, throwing with its resource name.
 * A successful bind passes all twelve views to the constructor, which keeps them in final fields
 * for the life of the instance.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemImageEditLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The CardView is found by id under the root; the root itself is a ConstraintLayout, not this
   * card.
   */
  @NonNull
  public final CardView cardviewItemImageEdit;

  /**
   * A second ConstraintLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout ctlItemImageEditFailedLayer;

  @NonNull
  public final TextView halfCover;

  /**
   * Declared as a TextView, so the view with id ivBurn in the layout must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivBurn;

  @NonNull
  public final ImageView ivFailedLayerImage;

  @NonNull
  public final ImageView ivItemImageEditAddBack;

  /**
   * Declared as a TextView like ivBurn and ivItemImageEditDelete. The layout element for this id
   * must match that type.
   */
  @NonNull
  public final TextView ivItemImageEditAddIcon;

  @NonNull
  public final TextView ivItemImageEditDelete;

  @NonNull
  public final ImageView ivItemImageEditPhoto;

  @NonNull
  public final ImageView ivItemImageEditPhotoSign;

  @NonNull
  public final TextView tvFailedLayerTxt;

  @NonNull
  public final TextView videoTag;

  /**
   * Stores all twelve child views plus the root without validation. bind is the path that
   * guarantees none is missing.
   */
  public ItemImageEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewItemImageEdit,
      @NonNull ConstraintLayout ctlItemImageEditFailedLayer, @NonNull TextView halfCover,
      @NonNull TextView ivBurn, @NonNull ImageView ivFailedLayerImage,
      @NonNull ImageView ivItemImageEditAddBack, @NonNull TextView ivItemImageEditAddIcon,
      @NonNull TextView ivItemImageEditDelete, @NonNull ImageView ivItemImageEditPhoto,
      @NonNull ImageView ivItemImageEditPhotoSign, @NonNull TextView tvFailedLayerTxt,
      @NonNull TextView videoTag) {
    this.rootView = rootView;
    this.cardviewItemImageEdit = cardviewItemImageEdit;
    this.ctlItemImageEditFailedLayer = ctlItemImageEditFailedLayer;
    this.halfCover = halfCover;
    this.ivBurn = ivBurn;
    this.ivFailedLayerImage = ivFailedLayerImage;
    this.ivItemImageEditAddBack = ivItemImageEditAddBack;
    this.ivItemImageEditAddIcon = ivItemImageEditAddIcon;
    this.ivItemImageEditDelete = ivItemImageEditDelete;
    this.ivItemImageEditPhoto = ivItemImageEditPhoto;
    this.ivItemImageEditPhotoSign = ivItemImageEditPhotoSign;
    this.tvFailedLayerTxt = tvFailedLayerTxt;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemImageEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent adds it with addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageEditLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With twelve lookups, the reported id is the earliest missing one in this order. If video_tag
    // and halfCover are both absent, the message names halfCover because it is checked third.
    missingId: {
      id = R.id.cardview_item_image_edit;
      CardView cardviewItemImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardviewItemImageEdit == null) {
        break missingId;
      }

      id = R.id.ctl_item_image_edit_failed_layer;
      ConstraintLayout ctlItemImageEditFailedLayer = ViewBindings.findChildViewById(rootView, id);
      if (ctlItemImageEditFailedLayer == null) {
        break missingId;
      }

      id = R.id.halfCover;
      TextView halfCover = ViewBindings.findChildViewById(rootView, id);
      if (halfCover == null) {
        break missingId;
      }

      id = R.id.ivBurn;
      // findChildViewById is generic, so this assignment casts to TextView. A view of any other
      // type under this id throws ClassCastException rather than the missing-view exception.
      TextView ivBurn = ViewBindings.findChildViewById(rootView, id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_failed_layer_image;
      ImageView ivFailedLayerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedLayerImage == null) {
        break missingId;
      }

      id = R.id.iv_item_image_edit_add_back;
      ImageView ivItemImageEditAddBack = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageEditAddBack == null) {
        break missingId;
      }

      id = R.id.iv_item_image_edit_add_icon;
      // Another TextView-typed lookup. A mismatch in the layout fails here with
      // ClassCastException, not with the missing-view message.
      TextView ivItemImageEditAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageEditAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_image_edit_delete;
      TextView ivItemImageEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageEditDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_image_edit_photo;
      ImageView ivItemImageEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageEditPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_image_edit_photo_sign;
      ImageView ivItemImageEditPhotoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageEditPhotoSign == null) {
        break missingId;
      }

      id = R.id.tv_failed_layer_txt;
      TextView tvFailedLayerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedLayerTxt == null) {
        break missingId;
      }

      id = R.id.video_tag;
      // Last lookup. Reaching the constructor call below means all twelve children were found.
      TextView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // after every child lookup succeeded.
      return new ItemImageEditLayoutBinding((ConstraintLayout) rootView, cardviewItemImageEdit,
          ctlItemImageEditFailedLayer, halfCover, ivBurn, ivFailedLayerImage,
          ivItemImageEditAddBack, ivItemImageEditAddIcon, ivItemImageEditDelete,
          ivItemImageEditPhoto, ivItemImageEditPhotoSign, tvFailedLayerTxt, videoTag);
    }
    // Reached only by breaking out of the block. id then holds the first missing view's id, which
    // getResourceName turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
