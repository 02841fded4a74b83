/*
 * Inflates the nim_chat_text_layout resource, or wraps a view tree already built from it, and
 * keeps direct references to its ConstraintLayout root and ten child views so callers avoid
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required child by id in
 * a fixed order and builds the holder only when every one is found. Otherwise it throws, naming
 * the resource of the first id it could not find. The fields are final and set once by the
 * constructor, so a holder always points at the tree it was bound to.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.galbelix.hizone.R;

public final class NimChatTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button audioRecordButton;

  @NonNull
  public final ImageView audioMessageIcon;

  @NonNull
  public final TextView sendMessageText;

  @NonNull
  public final ImageView textMessageIcon;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final FlexboxLayout quickActionLayout;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout switchLayout;

  /**
   * This is the same object as rootView, because bind casts the one root view and passes it for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the references without checking them. Going through bind is what ensures each one is
   * non-null and of the right type.
   */
  public NimChatTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button audioRecordButton, @NonNull ImageView audioMessageIcon,
      @NonNull TextView sendMessageText, @NonNull ImageView textMessageIcon,
      @NonNull EditText messageEditText, @NonNull ImageView emojiButton,
      @NonNull ImageView giftButton, @NonNull FlexboxLayout quickActionLayout,
      @NonNull FrameLayout sendLayout, @NonNull FrameLayout switchLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.audioRecordButton = audioRecordButton;
    this.audioMessageIcon = audioMessageIcon;
    this.sendMessageText = sendMessageText;
    this.textMessageIcon = textMessageIcon;
    this.messageEditText = messageEditText;
    this.emojiButton = emojiButton;
    this.giftButton = giftButton;
    this.quickActionLayout = quickActionLayout;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimChatTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params that match
    // the parent's type. Attaching is then done explicitly below, so the tree is complete before
    // bind runs in either case.
    View root = inflater.inflate(R.layout.nim_chat_text_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimChatTextLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that failed. For example, if both emoji_button and gift_button are absent, the error names
    // emoji_button because it is checked first, and gift_button is never searched.
    missingId: {
      id = R.id.audioRecord;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // id. The generic return is cast to the local's type, so a view of the wrong class throws
      // ClassCastException here rather than the missing-view error.
      Button audioRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordButton == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView audioMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageIcon == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView sendMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageText == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView textMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (textMessageIcon == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.gift_button;
      ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.quickAction;
      FlexboxLayout quickActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickActionLayout == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a root that is not a ConstraintLayout passes all
      // the id checks and then fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new NimChatTextLayoutBinding((ConstraintLayout) rootView, audioRecordButton,
          audioMessageIcon, sendMessageText, textMessageIcon, messageEditText, emojiButton,
          giftButton, quickActionLayout, sendLayout, switchLayout, rootLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, which gives a message such as "Missing required view with ID:
    // <package>:id/audioRecord".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
