/*
 * Binds the item_other_photo layout to its ConstraintLayout root, a ShapeableImageView and a video
 * tag TextView. bind looks up the two children by id and reuses the root as containerLayout. It
 * throws a NullPointerException naming the first missing id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ItemOtherPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView photoImage;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView videoTagText;

  public ItemOtherPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photoImage, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView videoTagText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.containerLayout = containerLayout;
    this.videoTagText = videoTagText;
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
  public static ItemOtherPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand; with attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_other_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image is looked up under iv_item_my_banner_img_mine, and that id, not the field name,
      // must exist in the layout.
      id = R.id.iv_item_my_banner_img_mine;
      ShapeableImageView photoImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Taken between the two lookups, so a root that is not a ConstraintLayout fails this cast
      // with ClassCastException before tv_video_tag is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_video_tag;
      TextView videoTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTagText == null) {
        break missingId;
      }

      return new ItemOtherPhotoBinding((ConstraintLayout) rootView, photoImage, containerLayout,
          videoTagText);
    }
    // id is iv_item_my_banner_img_mine or tv_video_tag, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
