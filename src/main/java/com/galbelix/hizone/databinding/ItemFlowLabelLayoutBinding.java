/*
 * Inflates or wraps the item_flow_label_layout view tree and keeps typed references to its
 * FrameLayout root and its single TextView. Both inflate overloads end in bind, which looks up the
 * required child by id and throws with its resource name if it is absent, so a binding that is
 * returned has no null field.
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

public final class ItemFlowLabelLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvItemFlowLabelContent;

  /**
   * Stores the views as given without checking them; bind is the path that checks the child exists
   * before calling this.
   */
  public ItemFlowLabelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemFlowLabelContent) {
    this.rootView = rootView;
    this.tvItemFlowLabelContent = tvItemFlowLabelContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflation only borrows the parent's layout params;
    // attaching happens on the next line, and then parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_flow_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowLabelLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that failed to bind.
    int id;
    missingId: {
      id = R.id.tv_item_flow_label_content;
      TextView tvItemFlowLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFlowLabelContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error below.
      return new ItemFlowLabelLayoutBinding((FrameLayout) rootView, tvItemFlowLabelContent);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
