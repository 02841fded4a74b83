/*
 * Binds the chat_vip_hint_layout layout, a ConstraintLayout with one required ImageView, to final
 * fields. inflate builds the tree, and bind checks for iv_nim_p2p_bottom, either returning a
 * binding or throwing with that ID's resource name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ChatVipHintLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivNimP2pBottom;

  public ChatVipHintLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivNimP2pBottom) {
    this.rootLayout = rootLayout;
    this.ivNimP2pBottom = ivNimP2pBottom;
  }

  @NonNull
  public static ChatVipHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVipHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so addView below runs once and
    // the returned root is the layout itself rather than the parent.
    View root = inflater.inflate(R.layout.chat_vip_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVipHintLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_nim_p2p_bottom;
      ImageView ivNimP2pBottom = ViewBindings.findChildViewById(view, id);
      if (ivNimP2pBottom == null) {
        break missingId;
      }

      // Past the lookup, the only failure left is the cast: a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ChatVipHintLayoutBinding((ConstraintLayout) view, ivNimP2pBottom);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
