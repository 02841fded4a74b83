/*
 * Gives typed access to the views of the pop_message_boom_end_layout dialog: a top container, five
 * circular avatar slots, confirm and cancel texts, and content and title texts. inflate builds the
 * layout, optionally inside a parent, and delegates to bind. bind checks ten child ids in a fixed
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException with the first missing resource name. contentLayout is not looked up but is
 * the root itself, so whenever the binding is made through bind, rootView and contentLayout refer
 * to the same view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopMessageBoomEndLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind by casting the root, not by an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * The five avatars are separate fixed fields with no array or list over them, so code that fills
   * them by index has to map each index to its own field.
   */
  @NonNull
  public final CircleImageView header1Avatar;

  @NonNull
  public final CircleImageView header2Avatar;

  @NonNull
  public final CircleImageView header3Avatar;

  @NonNull
  public final CircleImageView header4Avatar;

  @NonNull
  public final CircleImageView header5Avatar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views without checks; passing a contentLayout other than rootView would break the
   * sameness that bind keeps between those two fields.
   */
  public PopMessageBoomEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout topContainer,
      @NonNull CircleImageView header1Avatar, @NonNull CircleImageView header2Avatar,
      @NonNull CircleImageView header3Avatar, @NonNull CircleImageView header4Avatar,
      @NonNull CircleImageView header5Avatar, @NonNull TextView confirmButton,
      @NonNull TextView cancelButton, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topContainer = topContainer;
    this.header1Avatar = header1Avatar;
    this.header2Avatar = header2Avatar;
    this.header3Avatar = header3Avatar;
    this.header4Avatar = header4Avatar;
    this.header5Avatar = header5Avatar;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout for callers that need layout methods.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBoomEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBoomEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.pop_message_boom_end_layout, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBoomEndLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // A null result breaks to the throw below with id still set to this value; findChildViewById
      // searches below the root, not the root itself.
      id = R.id.ct_message_boom_end_top;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.iv_message_boom_end_header1;
      CircleImageView header1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (header1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_message_boom_end_header2;
      CircleImageView header2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (header2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_message_boom_end_header3;
      CircleImageView header3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (header3Avatar == null) {
        break missingId;
      }

      id = R.id.iv_message_boom_end_header4;
      CircleImageView header4Avatar = ViewBindings.findChildViewById(rootView, id);
      if (header4Avatar == null) {
        break missingId;
      }

      id = R.id.iv_message_boom_end_header5;
      CircleImageView header5Avatar = ViewBindings.findChildViewById(rootView, id);
      if (header5Avatar == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_end_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_end_cancle;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_end_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_end_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as contentLayout, so the first two
      // constructor arguments are identical.
      return new PopMessageBoomEndLayoutBinding((ConstraintLayout) rootView, contentLayout,
          topContainer, header1Avatar, header2Avatar, header3Avatar, header4Avatar, header5Avatar,
          confirmButton, cancelButton, contentText, titleText);
    }
    // For example, if the fourth avatar lookup fails, id is R.id.iv_message_boom_end_header4 and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
