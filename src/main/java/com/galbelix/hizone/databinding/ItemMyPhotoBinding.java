/*
 * Keeps direct references to the views of item_my_photo: a rounded-corner image and a
 * RelativeLayout under a LinearLayout root. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up the two children by id in order and throws on the first one that is
 * absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;

public final class ItemMyPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageViewCorner photoImg;

  @NonNull
  public final RelativeLayout addHeader;

  /**
   * Stores the given views without checking them.
   */
  public ItemMyPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageViewCorner photoImg, @NonNull RelativeLayout addHeader) {
    this.rootView = rootView;
    this.photoImg = photoImg;
    this.addHeader = addHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A parent only shapes the root's layout params, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it holding the failed id. If the image
    // is present but rl_add_header is not, the message names rl_add_header.
    missingId: {
      id = R.id.iv_item_my_banner_img_mine;
      // The cast needs the view with this id to be a RoundAngleImageViewCorner, or
      // ClassCastException is thrown.
      RoundAngleImageViewCorner photoImg =
          (RoundAngleImageViewCorner) ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.rl_add_header;
      RelativeLayout addHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemMyPhotoBinding((LinearLayout) rootView, photoImg, addHeader);
    }
    // Runs only after a failed lookup and turns the id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
