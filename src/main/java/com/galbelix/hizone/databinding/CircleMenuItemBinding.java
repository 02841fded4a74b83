/*
 * Binds the circle_menu_item layout, a LinearLayout root with a single CircleImageView, to final
 * fields. bind is where both inflate paths end and the only place the child is looked up, throwing
 * with the ID's resource name if it is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView circleMenuItemImage;

  public CircleMenuItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView circleMenuItemImage) {
    this.rootLayout = rootLayout;
    this.circleMenuItemImage = circleMenuItemImage;
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleMenuItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The field is circleMenuItemImage but the layout ID is id_circle_menu_item_image; the
      // search uses this ID, and a missing view is reported under it.
      id = R.id.id_circle_menu_item_image;
      CircleImageView circleMenuItemImage = ViewBindings.findChildViewById(view, id);
      if (circleMenuItemImage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the child found above is stored as it is, with no further
      // check.
      return new CircleMenuItemBinding((LinearLayout) view, circleMenuItemImage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
