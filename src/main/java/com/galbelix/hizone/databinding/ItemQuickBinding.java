/*
 * Keeps typed references to the item_quick layout, whose only required child is a name TextView
 * inside a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up
 * that one id and throws if it is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemQuickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  public ItemQuickBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView itemName) {
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the explicit addView does the attaching. Requesting attach with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickBinding bind(@NonNull View rootView) {
    // itemLayout is the root itself, not a child lookup, so rootLayout and itemLayout refer to the
    // same object. The cast runs before any lookup, so a wrong root type throws ClassCastException
    // before the id check.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    int id;
    // With one lookup, the block only decides between building the binding and reporting
    // R.id.tv_item_name as missing.
    missingId: {
      id = R.id.tv_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemQuickBinding((ConstraintLayout) rootView, itemLayout, itemName);
    }
    // Reports the missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
