/*
 * Binds dialog_choose_country, a FrameLayout root with one required RecyclerView. bind casts the
 * root, looks up rv_list, and either builds the binding or throws naming rv_list.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class DialogChooseCountryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, since bind fills it by casting the root rather than searching for
   * a child.
   */
  @NonNull
  public final FrameLayout frParent;

  @NonNull
  public final RecyclerView listView;

  public DialogChooseCountryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frParent, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.frParent = frParent;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static DialogChooseCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before the list lookup, so a root that is not a FrameLayout throws
      // ClassCastException before rv_list is checked.
      FrameLayout frParent = (FrameLayout) rootView;

      // Only one id is checked, so any break reports rv_list.
      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new DialogChooseCountryBinding((FrameLayout) rootView, frParent, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
