/*
 * Exposes the views of the add-contact popup layout as typed, final fields, so callers need no
 * lookups by id. Both inflate overloads build the view tree from R.layout.popup_add_contact_layout
 * and pass its root to bind. bind resolves the six required child views and hands them, with the
 * root, to the constructor. bind can also be called on a tree inflated elsewhere, but that tree's
 * root must be a ConstraintLayout and must contain all six ids.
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

public final class PopupAddContactLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddContact;

  @NonNull
  public final EditText etAddContact;

  @NonNull
  public final ImageView ivAddContactClose;

  @NonNull
  public final ImageView ivAddContactHead;

  @NonNull
  public final RelativeLayout rlAddContact;

  @NonNull
  public final TextView tvAddContactTitle;

  /**
   * Stores the references exactly as passed and checks none of them, so the non-null contract on
   * the fields holds only for instances built through bind.
   */
  public PopupAddContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddContact, @NonNull EditText etAddContact,
      @NonNull ImageView ivAddContactClose, @NonNull ImageView ivAddContactHead,
      @NonNull RelativeLayout rlAddContact, @NonNull TextView tvAddContactTitle) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.etAddContact = etAddContact;
    this.ivAddContactClose = ivAddContactClose;
    this.ivAddContactHead = ivAddContactHead;
    this.rlAddContact = rlAddContact;
    this.tvAddContactTitle = tvAddContactTitle;
  }

  /**
   * Satisfies ViewBinding; this is the view to hand to a popup or container, because the bound
   * children all sit beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: the root receives no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static PopupAddContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params during
    // inflation, and still returns the layout's own root rather than the parent. The explicit
    // addView below then attaches it only on request. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_add_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddContactLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when several views are absent the exception names
    // whichever comes first in this sequence.
    missingId: {
      id = R.id.btn_add_contact;
      Button btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.et_add_contact;
      EditText etAddContact = ViewBindings.findChildViewById(rootView, id);
      if (etAddContact == null) {
        break missingId;
      }

      id = R.id.iv_add_contact_close;
      ImageView ivAddContactClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddContactClose == null) {
        break missingId;
      }

      id = R.id.iv_add_contact_head;
      ImageView ivAddContactHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAddContactHead == null) {
        break missingId;
      }

      id = R.id.rl_add_contact;
      RelativeLayout rlAddContact = ViewBindings.findChildViewById(rootView, id);
      if (rlAddContact == null) {
        break missingId;
      }

      id = R.id.tv_add_contact_title;
      TextView tvAddContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContactTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new PopupAddContactLayoutBinding((ConstraintLayout) rootView, btnAddContact,
          etAddContact, ivAddContactClose, ivAddContactHead, rlAddContact, tvAddContactTitle);
    }
    // For example, if btn_add_contact is found but et_add_contact is not, id still holds
    // R.id.et_add_contact here. The message then ends with a resource name of the form
    // package:id/et_add_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
