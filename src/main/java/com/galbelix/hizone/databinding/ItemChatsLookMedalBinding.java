/*
 * Wraps the item_chats_look_medal layout so callers reach its single medal text view through a
 * typed field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds the child by ID and constructs the binding. bind can also be called
 * on a tree that was inflated elsewhere.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemChatsLookMedalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView medalName;

  public ItemChatsLookMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView medalName) {
    this.rootView = rootView;
    this.medalName = medalName;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsLookMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsLookMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. With true, inflate would return the parent, so bind would receive the wrong root;
    // attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.item_chats_look_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsLookMedalBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before the search, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.tv_chats_medal_name;
      TextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      return new ItemChatsLookMedalBinding((RelativeLayout) rootView, medalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
