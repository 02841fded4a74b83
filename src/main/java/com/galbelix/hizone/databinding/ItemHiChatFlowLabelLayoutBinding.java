/*
 * Wraps the item_hi_chat_flow_label_layout tree, a FrameLayout root with one required TextView, in
 * a typed holder. The inflate overloads build the tree and pass its root to bind, which either
 * finds the text view or throws.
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

public final class ItemHiChatFlowLabelLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvItemFlowLabelContent;

  public ItemHiChatFlowLabelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemFlowLabelContent) {
    this.rootView = rootView;
    this.tvItemFlowLabelContent = tvItemFlowLabelContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, exposed as a FrameLayout.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemHiChatFlowLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiChatFlowLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent only triggers the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hi_chat_flow_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiChatFlowLabelLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With a single lookup, the only message this can produce names tv_item_flow_label_content.
    missingId: {
      id = R.id.tv_item_flow_label_content;
      TextView tvItemFlowLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFlowLabelContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new ItemHiChatFlowLabelLayoutBinding((FrameLayout) rootView, tvItemFlowLabelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
