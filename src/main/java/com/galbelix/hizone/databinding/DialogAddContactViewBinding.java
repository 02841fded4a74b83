/*
 * Holds references to the views of dialog_add_contact_view under a FrameLayout root: a button, two
 * text inputs, a back control, an icon, a layout and a title. inflate creates the tree and passes
 * it to bind, which resolves the seven children by id and either builds the binding or throws,
 * naming the first id not found. Fields are final and public, so callers read them directly, for
 * example the text of addContactInput and addPhoneInput.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class DialogAddContactViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button addContactButton;

  @NonNull
  public final EditText addContactInput;

  @NonNull
  public final EditText addPhoneInput;

  /**
   * Whatever view carries the iv_backBtn id must be a TextView or a subclass of it; another type
   * fails the cast in bind.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView titleText;

  public DialogAddContactViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button addContactButton, @NonNull EditText addContactInput,
      @NonNull EditText addPhoneInput, @NonNull TextView backButton, @NonNull ImageView icon,
      @NonNull LinearLayout phoneLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addContactButton = addContactButton;
    this.addContactInput = addContactInput;
    this.addPhoneInput = addPhoneInput;
    this.backButton = backButton;
    this.icon = icon;
    this.phoneLayout = phoneLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching on its own, so the returned view is the
    // dialog's root; attaching is done below only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_add_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddContactViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each search so that, when a search returns null, the break leaves
    // the failed id in place for the message after the block.
    missingId: {
      id = R.id.btn_add_contact;
      Button addContactButton = ViewBindings.findChildViewById(rootView, id);
      if (addContactButton == null) {
        break missingId;
      }

      id = R.id.et_add_contact;
      EditText addContactInput = ViewBindings.findChildViewById(rootView, id);
      if (addContactInput == null) {
        break missingId;
      }

      id = R.id.et_add_phone;
      EditText addPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneInput == null) {
        break missingId;
      }

      id = R.id.iv_backBtn;
      // findChildViewById is generic, so this assignment casts the found view to TextView and
      // throws ClassCastException, not the missing-id error, on a type mismatch.
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_phoneView;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogAddContactViewBinding((FrameLayout) rootView, addContactButton,
          addContactInput, addPhoneInput, backButton, icon, phoneLayout, titleText);
    }
    // Reached only through a break; the resource name tells the developer which XML id must be
    // present in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
