/*
 * Keeps a typed reference to the single EmojiTextView of the item_quick_message layout, under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind requires that one child and
 * throws, naming its id, when it is absent. getRoot and getRootLayout both return the root.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemQuickMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmojiTextView quickMessage;

  public ItemQuickMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EmojiTextView quickMessage) {
    this.rootLayout = rootLayout;
    this.quickMessage = quickMessage;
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
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickMessageBinding bind(@NonNull View rootView) {
    int id;
    // One required view: a null lookup skips the return and reports R.id.tv_item_quick_message.
    missingId: {
      id = R.id.tv_item_quick_message;
      // The generic lookup is cast to EmojiTextView on assignment, so a plain TextView with this
      // id would throw ClassCastException rather than count as missing.
      EmojiTextView quickMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickMessage == null) {
        break missingId;
      }

      return new ItemQuickMessageBinding((ConstraintLayout) rootView, quickMessage);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
