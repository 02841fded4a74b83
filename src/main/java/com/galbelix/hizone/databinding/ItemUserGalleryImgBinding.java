/*
 * Binds a gallery grid cell whose ConstraintLayout root holds a FrameLayout, a ShapeableImageView
 * and three TextViews. inflate inflates and may attach the layout, and bind resolves the five
 * children by id in order. Ids use mixed naming, camel case such as flAdd and snake case such as
 * iv_item_image_edit_add_icon, so each lookup must use the exact id from the layout. A missing id
 * raises a NullPointerException naming that id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ItemUserGalleryImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * ivBurn, ivItemImageEditAddIcon and ivVideo are bound as TextView. The layout must declare a
   * TextView or a subclass under each of these ids, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBurn;

  /**
   * Must be a material ShapeableImageView under the ivImage id, because the lookup result is cast
   * to that type.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView ivItemImageEditAddIcon;

  @NonNull
  public final TextView ivVideo;

  public ItemUserGalleryImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull TextView ivBurn, @NonNull ShapeableImageView ivImage,
      @NonNull TextView ivItemImageEditAddIcon, @NonNull TextView ivVideo) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivBurn = ivBurn;
    this.ivImage = ivImage;
    this.ivItemImageEditAddIcon = ivItemImageEditAddIcon;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGalleryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGalleryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise the parent may be null, and
    // the root then gets no layout params from it.
    View root = inflater.inflate(R.layout.item_user_gallery_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGalleryImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.ivBurn;
      TextView ivBurn = ViewBindings.findChildViewById(rootView, id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This is the only id here in snake case, while its field stays in camel case.
      id = R.id.iv_item_image_edit_add_icon;
      TextView ivItemImageEditAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageEditAddIcon == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      TextView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ItemUserGalleryImgBinding((ConstraintLayout) rootView, flAdd, ivBurn, ivImage,
          ivItemImageEditAddIcon, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
