/*
 * Binds a contact-info row to two TextViews inside a LinearLayout root. inflate inflates the
 * layout, optionally attaches it to parent, and passes the root to bind. bind finds
 * tv_contact_icon and then tv_contact_info, and builds the holder only when both exist. Otherwise
 * it throws a NullPointerException naming the first id that was missing.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemUserContactInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contact_icon;

  @NonNull
  public final TextView contact_info;

  public ItemUserContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contact_icon, @NonNull TextView contact_info) {
    this.rootView = rootView;
    this.contact_icon = contact_icon;
    this.contact_info = contact_info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params without attaching the
    // view; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserContactInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon lookup runs first, so a layout missing both ids reports tv_contact_icon.
      id = R.id.tv_contact_icon;
      TextView contact_icon = ViewBindings.findChildViewById(rootView, id);
      if (contact_icon == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView contact_info = ViewBindings.findChildViewById(rootView, id);
      if (contact_info == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemUserContactInfoBinding((LinearLayout) rootView, contact_icon, contact_info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
