/*
 * Inflates or wraps the item_income layout and keeps direct references to its root and its
 * tv_item_income text view, so callers avoid repeated view lookups. Both inflate overloads end in
 * bind. bind casts the root, searches below it for the text view, and builds the binding. If the
 * text view is absent, it throws instead of returning a partial binding. The root view is stored
 * twice, as rootView and as layout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  public final CheckableRelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes that result for
   * both arguments.
   */
  @NonNull
  public final CheckableRelativeLayout layout;

  @NonNull
  public final TextView tvItemIncome;

  public ItemIncomeBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull CheckableRelativeLayout layout, @NonNull TextView tvItemIncome) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvItemIncome = tvItemIncome;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here lets the root take layout params from it, while attachToRoot stays
    // false. Attaching happens separately below, so attachToParent may be true only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before any child lookup. A root that is not a CheckableRelativeLayout
      // therefore raises ClassCastException rather than the missing-view error.
      CheckableRelativeLayout layout = (CheckableRelativeLayout) rootView;

      id = R.id.tv_item_income;
      TextView tvItemIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIncome == null) {
        break missingId;
      }

      return new ItemIncomeBinding((CheckableRelativeLayout) rootView, layout, tvItemIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
