/*
 * Gives typed access to the four TextViews of the agreement popup: the title, the content, and the
 * cancel and consent texts. The inflate overloads load R.layout.popup_agreement_layout and defer
 * to bind. bind finds each TextView by id beneath the root and passes them to the constructor.
 * Because every required view is checked before construction, code that receives an instance can
 * use all four fields without null checks.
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

public final class PopupAgreementLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopupAgreementCancel;

  @NonNull
  public final TextView tvPopupAgreementConsent;

  @NonNull
  public final TextView tvPopupAgreementContent;

  @NonNull
  public final TextView tvPopupAgreementTitle;

  /**
   * Keeps the root and the four TextViews as given; no lookup or validation happens here.
   */
  public PopupAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopupAgreementCancel, @NonNull TextView tvPopupAgreementConsent,
      @NonNull TextView tvPopupAgreementContent, @NonNull TextView tvPopupAgreementTitle) {
    this.rootView = rootView;
    this.tvPopupAgreementCancel = tvPopupAgreementCancel;
    this.tvPopupAgreementConsent = tvPopupAgreementConsent;
    this.tvPopupAgreementContent = tvPopupAgreementContent;
    this.tvPopupAgreementTitle = tvPopupAgreementTitle;
  }

  /**
   * Returns the ConstraintLayout root required by the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params.
   */
  @NonNull
  public static PopupAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. The
    // manual addView then attaches it only when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.popup_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAgreementLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run cancel, consent, content, title. If, say, both content and title are absent,
    // the exception names tv_popup_agreement_content, because it is checked first.
    missingId: {
      id = R.id.tv_popup_agreement_cancel;
      TextView tvPopupAgreementCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAgreementCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_agreement_consent;
      TextView tvPopupAgreementConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAgreementConsent == null) {
        break missingId;
      }

      id = R.id.tv_popup_agreement_content;
      TextView tvPopupAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_agreement_title;
      TextView tvPopupAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAgreementTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new PopupAgreementLayoutBinding((ConstraintLayout) rootView, tvPopupAgreementCancel,
          tvPopupAgreementConsent, tvPopupAgreementContent, tvPopupAgreementTitle);
    }
    // Reached only through a break, with id set to the missing view's id. The resource name is
    // resolved from the root's Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
