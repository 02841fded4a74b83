/*
 * Inflates or wraps the item_loathe_layout view tree and keeps references to its head image, its
 * button-labelled text view and its content text view. The inflate overloads create the tree and
 * hand it to bind. bind searches below the root for the three children in order and casts the root
 * to LinearLayout once all are present. The first child not found ends the search, and bind throws
 * with that child's resource name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemLoatheLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLoatheHead;

  @NonNull
  public final TextView tvItemLoatheBtn;

  @NonNull
  public final TextView tvItemLoatheContent;

  public ItemLoatheLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLoatheHead, @NonNull TextView tvItemLoatheBtn,
      @NonNull TextView tvItemLoatheContent) {
    this.rootView = rootView;
    this.ivItemLoatheHead = ivItemLoatheHead;
    this.tvItemLoatheBtn = tvItemLoatheBtn;
    this.tvItemLoatheContent = tvItemLoatheContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoatheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoatheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachToRoot stays false. Adding to the
    // parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_loathe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoatheLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both tv_item_loathe_btn and
      // tv_item_loathe_content are missing, id holds R.id.tv_item_loathe_btn when the break runs,
      // so only that name reaches the message.
      id = R.id.iv_item_loathe_head;
      ImageView ivItemLoatheHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLoatheHead == null) {
        break missingId;
      }

      id = R.id.tv_item_loathe_btn;
      TextView tvItemLoatheBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLoatheBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_loathe_content;
      TextView tvItemLoatheContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLoatheContent == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found. A root of
      // another type throws ClassCastException here.
      return new ItemLoatheLayoutBinding((LinearLayout) rootView, ivItemLoatheHead, tvItemLoatheBtn,
          tvItemLoatheContent);
    }
    // Reached only via a break, so id holds the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
