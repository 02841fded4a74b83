/*
 * Inflates or wraps the item_login_type_info view tree and keeps references to a CardView and to
 * the last-used and login-type text views. Both inflate overloads pass the new tree to bind. bind
 * searches below the root for the three children in a set order, casts the root to
 * ConstraintLayout once all are found, and builds the binding. If a child is absent, bind throws
 * with that child's resource name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemLoginTypeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the view found under fl_login_type must be a CardView. The generic
   * lookup result is cast at the assignment, and a view of another type there raises
   * ClassCastException.
   */
  @NonNull
  public final CardView flLoginType;

  @NonNull
  public final TextView tvLastUsed;

  @NonNull
  public final TextView tvLoginTypeText;

  public ItemLoginTypeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flLoginType, @NonNull TextView tvLastUsed,
      @NonNull TextView tvLoginTypeText) {
    this.rootView = rootView;
    this.flLoginType = flLoginType;
    this.tvLastUsed = tvLastUsed;
    this.tvLoginTypeText = tvLoginTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attachToRoot is false. If attachToParent is
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_login_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginTypeInfoBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is updated before each lookup. If tv_last_used is missing, the CardView lookup succeeds
      // first, id then holds R.id.tv_last_used at the break, and tv_login_type_text is never
      // searched.
      id = R.id.fl_login_type;
      CardView flLoginType = ViewBindings.findChildViewById(rootView, id);
      if (flLoginType == null) {
        break missingId;
      }

      id = R.id.tv_last_used;
      TextView tvLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUsed == null) {
        break missingId;
      }

      id = R.id.tv_login_type_text;
      TextView tvLoginTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeText == null) {
        break missingId;
      }

      // The root cast is checked only after all three children are found.
      return new ItemLoginTypeInfoBinding((ConstraintLayout) rootView, flLoginType, tvLastUsed,
          tvLoginTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
