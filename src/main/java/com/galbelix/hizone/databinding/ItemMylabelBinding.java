/*
 * Keeps direct references to the views of item_mylabel: a CustomTagFlowLayout and a title TextView
 * under a FrameLayout root. The inflate overloads build the tree and call bind. bind resolves both
 * children by id and throws on the first one that is absent, naming it in the message.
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
import com.galbelix.hizone.widget.CustomTagFlowLayout;

public final class ItemMylabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTagFlowLayout flowLabel;

  @NonNull
  public final TextView tvItemLabelTitle;

  /**
   * Stores the given views with no validation.
   */
  public ItemMylabelBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTagFlowLayout flowLabel, @NonNull TextView tvItemLabelTitle) {
    this.rootView = rootView;
    this.flowLabel = flowLabel;
    this.tvItemLabelTitle = tvItemLabelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemMylabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMylabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and the parent only provides layout params. A
    // true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mylabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMylabelBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so if flow_item_label is found but tv_item_label_title is
    // not, the exception names tv_item_label_title.
    missingId: {
      id = R.id.flow_item_label;
      // The cast requires the view with id flow_item_label to be a CustomTagFlowLayout.
      CustomTagFlowLayout flowLabel =
          (CustomTagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_label_title;
      TextView tvItemLabelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemLabelTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemMylabelBinding((FrameLayout) rootView, flowLabel, tvItemLabelTitle);
    }
    // Reached only by a break. getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
