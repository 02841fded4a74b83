/*
 * Binds the app-update popup layout: a dismiss icon, an update button text, and content and title
 * texts under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind, which looks up four children by id in order. It returns the binding, or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopCheckAppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final TextView updateTitleText;

  /**
   * Keeps the views exactly as given. Presence is checked only in bind, so callers of this
   * constructor must pass real views.
   */
  public PopCheckAppUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissIcon, @NonNull TextView updateButton,
      @NonNull TextView updateContentText, @NonNull TextView updateTitleText) {
    this.rootView = rootView;
    this.dismissIcon = dismissIcon;
    this.updateButton = updateButton;
    this.updateContentText = updateContentText;
    this.updateTitleText = updateTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PopCheckAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCheckAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams during inflation. Adding to it is a
    // separate addView step, so bind always works on the inflated root.
    View root = inflater.inflate(R.layout.pop_check_app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCheckAppUpdateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups run in this order; a layout missing both the dismiss icon and the button
      // reports the dismiss icon first.
      id = R.id.iv_pop_update_dismiss;
      ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.tv_pop_update_btn;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.tv_pop_update_content;
      TextView updateContentText = ViewBindings.findChildViewById(rootView, id);
      if (updateContentText == null) {
        break missingId;
      }

      id = R.id.tv_pop_update_title;
      TextView updateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleText == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups have succeeded, so a root of the wrong
      // type fails late with ClassCastException.
      return new PopCheckAppUpdateLayoutBinding((ConstraintLayout) rootView, dismissIcon,
          updateButton, updateContentText, updateTitleText);
    }
    // id still holds the value whose lookup returned null when a break lands here, and
    // getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
