/*
 * Wraps the inflated audit-failure pop layout in an object that holds typed references to its
 * ConstraintLayout root and nine required child views. Callers can inflate the layout through one
 * of the two inflate overloads, or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by ID and calls the constructor only after every lookup succeeds. The
 * fields are final, so a binding stays tied to one view tree for its whole life.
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

public final class PopImageAuditFailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDirText;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final ImageView urlIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView desc01Text;

  @NonNull
  public final TextView desc02Text;

  @NonNull
  public final View hLine;

  @NonNull
  public final View vLine;

  /**
   * Stores the views it is given without checking them; bind is the path that confirms every view
   * was found before calling this.
   */
  public PopImageAuditFailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDirText, @NonNull ImageView dismissIcon, @NonNull ImageView hintIcon,
      @NonNull ImageView urlIcon, @NonNull TextView btnText, @NonNull TextView desc01Text,
      @NonNull TextView desc02Text, @NonNull View hLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.bottomDirText = bottomDirText;
    this.dismissIcon = dismissIcon;
    this.hintIcon = hintIcon;
    this.urlIcon = urlIcon;
    this.btnText = btnText;
    this.desc01Text = desc01Text;
    this.desc02Text = desc02Text;
    this.hLine = hLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its
   * layout-specific API without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopImageAuditFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImageAuditFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below. The parent therefore only
    // supplies layout params during inflation, and bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pop_image_audit_fail_layout, parent, false);
    // If this flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImageAuditFailLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails the code after the block can
    // report exactly which view was missing.
    int id;
    // The labeled block acts as a single exit for failed lookups: each null result breaks out to
    // the exception, and reaching the return means all nine views exist. Lookups run in the listed
    // order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.iv_pop_image_fail_bottom_dir;
      TextView bottomDirText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDirText == null) {
        break missingId;
      }

      id = R.id.iv_pop_image_fail_dismiss;
      ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_image_fail_hint;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_image_fail_url;
      ImageView urlIcon = ViewBindings.findChildViewById(rootView, id);
      if (urlIcon == null) {
        break missingId;
      }

      id = R.id.tv_pop_image_fail_btn;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.tv_pop_image_fail_desc_01;
      TextView desc01Text = ViewBindings.findChildViewById(rootView, id);
      if (desc01Text == null) {
        break missingId;
      }

      id = R.id.tv_pop_image_fail_desc_02;
      TextView desc02Text = ViewBindings.findChildViewById(rootView, id);
      if (desc02Text == null) {
        break missingId;
      }

      id = R.id.view_pop_image_failed_h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.view_pop_image_failed_v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout or a
      // subclass of it.
      return new PopImageAuditFailLayoutBinding((ConstraintLayout) rootView, bottomDirText,
          dismissIcon, hintIcon, urlIcon, btnText, desc01Text, desc02Text, hLine, vLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
