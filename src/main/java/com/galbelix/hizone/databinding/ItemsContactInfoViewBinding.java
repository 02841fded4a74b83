/*
 * View binding for a contact-info item: a FrameLayout root with content, edit-button and title
 * text views. inflate creates the layout and passes it to bind. bind fails with a
 * NullPointerException naming the first missing child id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemsContactInfoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final TextView tvContentTxt;

  @NonNull
  public final TextView tvEditBtn;

  @NonNull
  public final TextView tvTitle;

  public ItemsContactInfoViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootView, @NonNull TextView tvContentTxt, @NonNull TextView tvEditBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRootView = flRootView;
    this.tvContentTxt = tvContentTxt;
    this.tvEditBtn = tvEditBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsContactInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsContactInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. When attachToParent is true it is added
    // manually, and a null parent then throws.
    View root = inflater.inflate(R.layout.items_contact_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsContactInfoViewBinding bind(@NonNull View rootView) {
    // flRootView is the root view itself, so rootView and flRootView refer to the same
    // FrameLayout. A non-FrameLayout root throws ClassCastException here.
    FrameLayout flRootView = (FrameLayout) rootView;

    int id;
    // id is updated before each lookup, so after a break it holds the missing view's id. The order
    // is content text, then edit button, then title.
    missingId: {
      id = R.id.tv_contentTxt;
      TextView tvContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTxt == null) {
        break missingId;
      }

      id = R.id.tv_editBtn;
      TextView tvEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both root arguments are the same object.
      return new ItemsContactInfoViewBinding((FrameLayout) rootView, flRootView, tvContentTxt,
          tvEditBtn, tvTitle);
    }
    // The failing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
