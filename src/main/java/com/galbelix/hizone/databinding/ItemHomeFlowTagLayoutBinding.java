/*
 * Binds the item_home_flow_tag_layout tree, a LinearLayout root with an ImageView icon and a
 * TextView. Both inflate overloads funnel into bind, which looks up the two children in order and
 * throws naming the first one missing.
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

public final class ItemHomeFlowTagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemFlowTagContent;

  public ItemHomeFlowTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvItemFlowTagContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemFlowTagContent = tvItemFlowTagContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, exposed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The later addView performs the attaching,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_flow_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowTagLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // iv_icon is checked first, so when both views are missing the message names iv_icon, not
    // tv_item_flow_tag_content.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_flow_tag_content;
      TextView tvItemFlowTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFlowTagContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after both children were
      // found.
      return new ItemHomeFlowTagLayoutBinding((LinearLayout) rootView, ivIcon, tvItemFlowTagContent);
    }
    // The resource name of the missing id becomes the exception text, giving a readable identifier
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
