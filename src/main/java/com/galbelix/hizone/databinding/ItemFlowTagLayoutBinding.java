/*
 * Inflates or wraps the item_flow_tag_layout view tree and keeps typed references to its
 * FrameLayout root, one EditText and one TextView. Both inflate overloads pass the new root to
 * bind. bind checks the two children in a fixed order and throws on the first one it cannot find,
 * so a binding that is returned has all of its fields set.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemFlowTagLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etItemFlowTagAddBtn;

  @NonNull
  public final TextView tvItemFlowTagContent;

  /**
   * Assigns the views without checks; callers other than bind must pass views that really belong
   * to the same layout.
   */
  public ItemFlowTagLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etItemFlowTagAddBtn, @NonNull TextView tvItemFlowTagContent) {
    this.rootView = rootView;
    this.etItemFlowTagAddBtn = etItemFlowTagAddBtn;
    this.tvItemFlowTagContent = tvItemFlowTagContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added
    // afterwards, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.item_flow_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTagLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that failed to bind.
    int id;
    missingId: {
      // Lookups run in field order and the first miss stops the search: if both children are
      // absent, the message names et_item_flow_tag_add_btn and the TextView is never looked up.
      id = R.id.et_item_flow_tag_add_btn;
      // The lookup's type follows this variable, so a view with this id that is not an EditText
      // raises ClassCastException here rather than a missing-view error.
      EditText etItemFlowTagAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (etItemFlowTagAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_flow_tag_content;
      TextView tvItemFlowTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFlowTagContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast expects a FrameLayout.
      return new ItemFlowTagLayoutBinding((FrameLayout) rootView, etItemFlowTagAddBtn,
          tvItemFlowTagContent);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
