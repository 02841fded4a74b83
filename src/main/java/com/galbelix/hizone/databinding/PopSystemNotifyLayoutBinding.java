/*
 * Connects the views of pop_system_notify_layout to typed fields: two ImageViews, a nested
 * ConstraintLayout, a ScrollView and five TextViews under a ConstraintLayout root. inflate builds
 * the tree from the layout resource, can add it to a parent, and passes the root to bind. bind
 * resolves the nine children one at a time in a fixed order and stops at the first one it cannot
 * find. Creating the instance therefore guarantees that every field refers to a view inside this
 * root.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopSystemNotifyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotifyPic;

  @NonNull
  public final ImageView ivPopupNotifyClose;

  @NonNull
  public final ConstraintLayout llNotifyContent;

  @NonNull
  public final ScrollView scNotifyContent;

  @NonNull
  public final TextView tvPopupNotifyCancel;

  @NonNull
  public final TextView tvPopupNotifyConsent;

  @NonNull
  public final TextView tvPopupNotifyContent;

  @NonNull
  public final TextView tvPopupNotifyTag;

  @NonNull
  public final TextView tvPopupNotifyTitle;

  /**
   * Takes ten views by position, five of them TextViews; swapping two arguments of the same type
   * still compiles, so the order here must match the call in bind.
   */
  public PopSystemNotifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotifyPic, @NonNull ImageView ivPopupNotifyClose,
      @NonNull ConstraintLayout llNotifyContent, @NonNull ScrollView scNotifyContent,
      @NonNull TextView tvPopupNotifyCancel, @NonNull TextView tvPopupNotifyConsent,
      @NonNull TextView tvPopupNotifyContent, @NonNull TextView tvPopupNotifyTag,
      @NonNull TextView tvPopupNotifyTitle) {
    this.rootView = rootView;
    this.ivNotifyPic = ivNotifyPic;
    this.ivPopupNotifyClose = ivPopupNotifyClose;
    this.llNotifyContent = llNotifyContent;
    this.scNotifyContent = scNotifyContent;
    this.tvPopupNotifyCancel = tvPopupNotifyCancel;
    this.tvPopupNotifyConsent = tvPopupNotifyConsent;
    this.tvPopupNotifyContent = tvPopupNotifyContent;
    this.tvPopupNotifyTag = tvPopupNotifyTag;
    this.tvPopupNotifyTitle = tvPopupNotifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSystemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSystemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_system_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSystemNotifyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Nine lookups follow, in order. Each one reassigns id before the search, so after a break
      // id always names the view that was just looked for.
      id = R.id.iv_notify_pic;
      ImageView ivNotifyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyPic == null) {
        break missingId;
      }

      id = R.id.iv_popup_notify_close;
      ImageView ivPopupNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupNotifyClose == null) {
        break missingId;
      }

      id = R.id.ll_notify_content;
      ConstraintLayout llNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyContent == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under rootView, so the content views can sit
      // inside this ScrollView and still be found directly from the root.
      id = R.id.sc_notify_content;
      ScrollView scNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (scNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_notify_cancel;
      TextView tvPopupNotifyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupNotifyCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_notify_consent;
      TextView tvPopupNotifyConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupNotifyConsent == null) {
        break missingId;
      }

      id = R.id.tv_popup_notify_content;
      TextView tvPopupNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_notify_tag;
      TextView tvPopupNotifyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupNotifyTag == null) {
        break missingId;
      }

      id = R.id.tv_popup_notify_title;
      TextView tvPopupNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupNotifyTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException,
      // even after all nine children were found.
      return new PopSystemNotifyLayoutBinding((ConstraintLayout) rootView, ivNotifyPic,
          ivPopupNotifyClose, llNotifyContent, scNotifyContent, tvPopupNotifyCancel,
          tvPopupNotifyConsent, tvPopupNotifyContent, tvPopupNotifyTag, tvPopupNotifyTitle);
    }
    // For example, if the consent and tag views are both missing, consent is checked earlier, so
    // the message ends with package:id/tv_popup_notify_consent and the tag view is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
