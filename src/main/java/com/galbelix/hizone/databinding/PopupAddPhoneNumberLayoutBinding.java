/*
 * Turns the add-phone-number popup layout into an object whose fields point straight at its seven
 * required child views. inflate reads R.layout.popup_add_phone_number_layout, optionally attaches
 * the result to a parent, and passes the root to bind. bind looks each child up by id and fails
 * fast when any one is absent. The two TextViews are told apart only by their distinct ids,
 * tv_add_phone and tv_add_phone_title, so swapping those ids in the layout would silently swap the
 * fields.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopupAddPhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddPhone;

  @NonNull
  public final EditText etAddPhone;

  @NonNull
  public final ImageView ivAddPhoneClose;

  @NonNull
  public final ImageView ivAddPhoneHead;

  @NonNull
  public final RelativeLayout rlAddPhone;

  @NonNull
  public final TextView tvAddPhone;

  @NonNull
  public final TextView tvAddPhoneTitle;

  /**
   * Assigns the views without validation. Callers that build instances directly must supply the
   * views themselves and keep them consistent with the layout.
   */
  public PopupAddPhoneNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddPhone, @NonNull EditText etAddPhone,
      @NonNull ImageView ivAddPhoneClose, @NonNull ImageView ivAddPhoneHead,
      @NonNull RelativeLayout rlAddPhone, @NonNull TextView tvAddPhone,
      @NonNull TextView tvAddPhoneTitle) {
    this.rootView = rootView;
    this.btnAddPhone = btnAddPhone;
    this.etAddPhone = etAddPhone;
    this.ivAddPhoneClose = ivAddPhoneClose;
    this.ivAddPhoneHead = ivAddPhoneHead;
    this.rlAddPhone = rlAddPhone;
    this.tvAddPhone = tvAddPhone;
    this.tvAddPhoneTitle = tvAddPhoneTitle;
  }

  /**
   * Returns the ConstraintLayout root, which is the single view to add to a window or parent when
   * showing the popup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static PopupAddPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root that bind
    // expects. A requested attachment is done by hand just below, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_add_phone_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddPhoneNumberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves the block with id set to that view's id. Only when all seven
    // succeed does control reach the return.
    missingId: {
      id = R.id.btn_add_phone;
      Button btnAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhone == null) {
        break missingId;
      }

      id = R.id.et_add_phone;
      EditText etAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddPhone == null) {
        break missingId;
      }

      id = R.id.iv_add_phone_close;
      ImageView ivAddPhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoneClose == null) {
        break missingId;
      }

      id = R.id.iv_add_phone_head;
      ImageView ivAddPhoneHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoneHead == null) {
        break missingId;
      }

      id = R.id.rl_add_phone;
      RelativeLayout rlAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhone == null) {
        break missingId;
      }

      // A view with id tv_add_phone that is not a TextView makes this assignment throw
      // ClassCastException, not the missing-view exception.
      id = R.id.tv_add_phone;
      TextView tvAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhone == null) {
        break missingId;
      }

      id = R.id.tv_add_phone_title;
      TextView tvAddPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoneTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; a different
      // root type throws ClassCastException here.
      return new PopupAddPhoneNumberLayoutBinding((ConstraintLayout) rootView, btnAddPhone,
          etAddPhone, ivAddPhoneClose, ivAddPhoneHead, rlAddPhone, tvAddPhone, tvAddPhoneTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing rl_add_phone is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
