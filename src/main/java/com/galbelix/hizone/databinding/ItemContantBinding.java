/*
 * Binds the item_contant layout, exposing a contact icon, an edit icon and a contact text view.
 * inflate builds the tree and passes its root to bind. bind looks up the three children by ID in
 * turn and returns the binding, or throws naming the first ID not found.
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

public final class ItemContantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactEditIcon;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactText;

  /**
   * Takes contactIcon before contactEditIcon, the reverse of the field declarations. Both share
   * the ImageView type, so swapped arguments would still compile but bind the wrong views.
   */
  public ItemContantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactIcon,
      @NonNull ImageView contactEditIcon, @NonNull TextView contactText) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactEditIcon = contactEditIcon;
    this.contactText = contactText;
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
  public static ItemContantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's layout parameters are not generated, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_contact;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_contact_edit;
      ImageView contactEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactEditIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      return new ItemContantBinding((ConstraintLayout) rootView, contactIcon, contactEditIcon,
          contactText);
    }
    // Reached only by a break, when id holds whichever of the three IDs was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
