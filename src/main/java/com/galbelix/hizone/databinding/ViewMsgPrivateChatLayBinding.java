/*
 * Binds the view_msg_private_chat_lay layout, whose LinearLayout root holds one ShapeableImageView
 * and four TextViews that are found by id. Both inflate overloads feed into bind, which looks the
 * views up in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * chatLayout is not looked up: it is the root itself, so chatLayout and rootView refer to the same
 * object.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ViewMsgPrivateChatLayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView chatAvatar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView numTitle;

  @NonNull
  public final TextView privateChatButton;

  @NonNull
  public final TextView privateChatDesc;

  /**
   * Only assigns and checks nothing; non-null arguments are guaranteed only when it is reached
   * through bind.
   */
  public ViewMsgPrivateChatLayBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView chatAvatar, @NonNull LinearLayout chatLayout,
      @NonNull TextView guideTitle, @NonNull TextView numTitle,
      @NonNull TextView privateChatButton, @NonNull TextView privateChatDesc) {
    this.rootView = rootView;
    this.chatAvatar = chatAvatar;
    this.chatLayout = chatLayout;
    this.guideTitle = guideTitle;
    this.numTitle = numTitle;
    this.privateChatButton = privateChatButton;
    this.privateChatDesc = privateChatDesc;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgPrivateChatLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ViewMsgPrivateChatLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root instead of parent, and bind gets
    // the root.
    View root = inflater.inflate(R.layout.view_msg_private_chat_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is chat_siv_img1, then the cast of the root, then the four TextView ids; the
   * first id that is absent ends the method with an exception, and later ids are not checked.
   */
  @NonNull
  public static ViewMsgPrivateChatLayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.chat_siv_img1;
      ShapeableImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      // This cast comes after the chat_siv_img1 lookup, so a non-LinearLayout root that also lacks
      // that child reports the missing id; a non-LinearLayout root that has it throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout chatLayout = (LinearLayout) rootView;

      id = R.id.tv_msgGuideTitle;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.tv_msgNumTitle;
      TextView numTitle = ViewBindings.findChildViewById(rootView, id);
      if (numTitle == null) {
        break missingId;
      }

      id = R.id.tv_privateChatBtn;
      TextView privateChatButton = ViewBindings.findChildViewById(rootView, id);
      if (privateChatButton == null) {
        break missingId;
      }

      id = R.id.tv_privateChatDesc;
      TextView privateChatDesc = ViewBindings.findChildViewById(rootView, id);
      if (privateChatDesc == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast again here for rootView,
      // giving the same object as chatLayout.
      return new ViewMsgPrivateChatLayBinding((LinearLayout) rootView, chatAvatar, chatLayout,
          guideTitle, numTitle, privateChatButton, privateChatDesc);
    }
    // id still holds the value set before the failed lookup; the cast for chatLayout sets no id,
    // and its failure is a ClassCastException that never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
