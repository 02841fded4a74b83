/*
 * Binds popup_chat_guided_layout. inflate builds the view tree and passes its root to bind. bind
 * finds six child views by id, in a fixed order, and wraps them together with the root
 * ConstraintLayout in an object of final fields. The first id that cannot be found ends the
 * lookups and is reported by resource name in a NullPointerException, so a returned binding never
 * holds a null reference.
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

public final class PopupChatGuidedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctPopupChatGuideDContent;

  /**
   * bind requires the view with id iv_popup_chat_guide_d_close to be a TextView; a view of another
   * class fails at the assignment cast in bind.
   */
  @NonNull
  public final TextView ivPopupChatGuideDClose;

  @NonNull
  public final ImageView ivPopupChatGuideDTitle;

  /**
   * bind only finds this RecyclerView; it sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPopupChatGuideD;

  @NonNull
  public final TextView tvPopupChatGuideDConsent;

  @NonNull
  public final TextView tvPopupChatGuideDDes;

  /**
   * Assigns each field once; the references are not checked here, only in bind.
   */
  public PopupChatGuidedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctPopupChatGuideDContent, @NonNull TextView ivPopupChatGuideDClose,
      @NonNull ImageView ivPopupChatGuideDTitle, @NonNull RecyclerView rvPopupChatGuideD,
      @NonNull TextView tvPopupChatGuideDConsent, @NonNull TextView tvPopupChatGuideDDes) {
    this.rootView = rootView;
    this.ctPopupChatGuideDContent = ctPopupChatGuideDContent;
    this.ivPopupChatGuideDClose = ivPopupChatGuideDClose;
    this.ivPopupChatGuideDTitle = ivPopupChatGuideDTitle;
    this.rvPopupChatGuideD = rvPopupChatGuideD;
    this.tvPopupChatGuideDConsent = tvPopupChatGuideDConsent;
    this.tvPopupChatGuideDDes = tvPopupChatGuideDDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatGuidedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatGuidedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.popup_chat_guided_layout, parent, false);
    if (attachToParent) {
      // Adding happens by hand, and throws NullPointerException when attachToParent is true but
      // parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatGuidedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks out here, past the constructor, to the code that
    // throws.
    missingId: {
      id = R.id.ct_popup_chat_guide_d_content;
      ConstraintLayout ctPopupChatGuideDContent = ViewBindings.findChildViewById(rootView, id);
      if (ctPopupChatGuideDContent == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error names; if the close view and the
      // list are both absent, the close view's id is reported.
      id = R.id.iv_popup_chat_guide_d_close;
      TextView ivPopupChatGuideDClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupChatGuideDClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_chat_guide_d_title;
      ImageView ivPopupChatGuideDTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupChatGuideDTitle == null) {
        break missingId;
      }

      id = R.id.rv_popup_chat_guide_d;
      RecyclerView rvPopupChatGuideD = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupChatGuideD == null) {
        break missingId;
      }

      id = R.id.tv_popup_chat_guide_d_consent;
      TextView tvPopupChatGuideDConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupChatGuideDConsent == null) {
        break missingId;
      }

      id = R.id.tv_popup_chat_guide_d_des;
      TextView tvPopupChatGuideDDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupChatGuideDDes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a root of
      // another class throws ClassCastException here.
      return new PopupChatGuidedLayoutBinding((ConstraintLayout) rootView,
          ctPopupChatGuideDContent, ivPopupChatGuideDClose, ivPopupChatGuideDTitle, rvPopupChatGuideD,
          tvPopupChatGuideDConsent, tvPopupChatGuideDDes);
    }
    // id is left at the failed lookup's value, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
