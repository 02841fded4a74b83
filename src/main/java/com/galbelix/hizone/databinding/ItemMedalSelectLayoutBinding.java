/*
 * Inflates or wraps the item_medal_select_layout view tree and keeps references to its
 * ConstraintLayout root and its single tv_item_medal text view. Both inflate overloads end in
 * bind. bind looks up that text view below the root, casts the root, and builds the binding, or
 * throws with the resource name of tv_item_medal when the text view is absent.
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

public final class ItemMedalSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemMedal;

  public ItemMedalSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemMedal) {
    this.rootView = rootView;
    this.tvItemMedal = tvItemMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. A true attachToParent needs
    // a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_medal_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalSelectLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The search runs over the root's descendants. When the view is not found, the break hands
      // R.id.tv_item_medal to the error path.
      id = R.id.tv_item_medal;
      TextView tvItemMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMedal == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup, so it is checked only when tv_item_medal
      // exists.
      return new ItemMedalSelectLayoutBinding((ConstraintLayout) rootView, tvItemMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
