/*
 * Binds popup_closeaccount_layout, a ConstraintLayout root with four TextViews found by id.
 * inflate hands the inflated root to bind. bind looks up the four ids in a fixed order and throws
 * a NullPointerException naming the first one that is absent. If all four are found, it returns an
 * object whose final fields hold the root and the four text views.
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

public final class PopupCloseaccountLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopupCloseaccountCancel;

  @NonNull
  public final TextView tvPopupCloseaccountConsent;

  @NonNull
  public final TextView tvPopupCloseaccountContent;

  @NonNull
  public final TextView tvPopupCloseaccountTitle;

  /**
   * Stores the root and four text views as given; bind performs the null checks before calling
   * this.
   */
  public PopupCloseaccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopupCloseaccountCancel, @NonNull TextView tvPopupCloseaccountConsent,
      @NonNull TextView tvPopupCloseaccountContent, @NonNull TextView tvPopupCloseaccountTitle) {
    this.rootView = rootView;
    this.tvPopupCloseaccountCancel = tvPopupCloseaccountCancel;
    this.tvPopupCloseaccountConsent = tvPopupCloseaccountConsent;
    this.tvPopupCloseaccountContent = tvPopupCloseaccountContent;
    this.tvPopupCloseaccountTitle = tvPopupCloseaccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseaccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseaccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.popup_closeaccount_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseaccountLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call, leaving only the
    // throw.
    missingId: {
      // Lookups go in this order, so if both the cancel and title views are missing, the error
      // names tv_popup_closeaccount_cancel.
      id = R.id.tv_popup_closeaccount_cancel;
      TextView tvPopupCloseaccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCloseaccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_closeaccount_consent;
      TextView tvPopupCloseaccountConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCloseaccountConsent == null) {
        break missingId;
      }

      id = R.id.tv_popup_closeaccount_content;
      TextView tvPopupCloseaccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCloseaccountContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_closeaccount_title;
      TextView tvPopupCloseaccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCloseaccountTitle == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a root of another class throws
      // ClassCastException here.
      return new PopupCloseaccountLayoutBinding((ConstraintLayout) rootView,
          tvPopupCloseaccountCancel, tvPopupCloseaccountConsent, tvPopupCloseaccountContent,
          tvPopupCloseaccountTitle);
    }
    // id still holds the id that was not found, and its full resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
