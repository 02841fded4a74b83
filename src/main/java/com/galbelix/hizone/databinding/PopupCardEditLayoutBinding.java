/*
 * Binds popup_card_edit_layout: the ConstraintLayout root, a nested ConstraintLayout, a
 * ListenerEditText and a TextView. inflate builds the tree and calls bind, which finds the three
 * children in order and builds the binding. The first child not found is named in the exception
 * that bind throws.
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
import com.galbelix.hizone.widget.ListenerEditText;

public final class PopupCardEditLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout inside the tree, a different object from root.
   */
  @NonNull
  public final ConstraintLayout chatCardLayout;

  @NonNull
  public final ListenerEditText editText;

  @NonNull
  public final TextView sendButton;

  public PopupCardEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatCardLayout, @NonNull ListenerEditText editText,
      @NonNull TextView sendButton) {
    this.root = rootView;
    this.chatCardLayout = chatCardLayout;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  /**
   * Same object as getRoot, kept as ConstraintLayout so no cast is needed.
   */
  @NonNull
  public ConstraintLayout getLayoutRoot() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PopupCardEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCardEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the optional addView below does that and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_card_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCardEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw below with id
    // naming the first missing child.
    missingId: {
      id = R.id.ct_chat_card_edit;
      ConstraintLayout chatCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatCardLayout == null) {
        break missingId;
      }

      id = R.id.et_card_edit;
      // The variable's type drives the generic lookup, so the view under et_card_edit must be a
      // ListenerEditText.
      ListenerEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_card_edit_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after all three children are
      // found.
      return new PopupCardEditLayoutBinding((ConstraintLayout) rootView, chatCardLayout, editText,
          sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
