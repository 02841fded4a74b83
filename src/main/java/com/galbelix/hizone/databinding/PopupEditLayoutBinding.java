/*
 * Holds typed references to a root ConstraintLayout and five required child views, one of them the
 * app's own ListenerEditText. inflate creates the layout and passes its root to bind. bind fills
 * the fields in a fixed order and throws if any child is missing, so every field of a returned
 * instance is non-null.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ListenerEditText;

public final class PopupEditLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ListenerEditText editText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView sendText;

  /**
   * Assigns the arguments as given. Only bind guarantees they were actually found in the layout.
   */
  public PopupEditLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout chatLayout, @NonNull ListenerEditText editText,
      @NonNull ImageView giftImage, @NonNull RecyclerView chatList, @NonNull TextView sendText) {
    this.rootLayout = rootLayout;
    this.chatLayout = chatLayout;
    this.editText = editText;
    this.giftImage = giftImage;
    this.chatList = chatList;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no container and leaves it detached. The caller adds getRoot to a
    // view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate always returns the layout's own root, never the
    // parent. That root is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the failure path after the block knows which view was
    // absent.
    missingId: {
      id = R.id.ct_chat_edit;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.et_edit;
      // The view under this id must be a ListenerEditText. The assignment casts the result to that
      // type, so a plain EditText in the layout would fail here with ClassCastException rather
      // than return null.
      ListenerEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_gift_edit;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.rv_chat_edit;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The lookups above never inspect the root, so a
      // wrong root type is detected only by this cast.
      return new PopupEditLayoutBinding((ConstraintLayout) rootView, chatLayout, editText, giftImage,
          chatList, sendText);
    }
    // The NullPointerException carries the full resource name of the first missing id, for example
    // the entry for R.id.et_edit if the edit text was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
