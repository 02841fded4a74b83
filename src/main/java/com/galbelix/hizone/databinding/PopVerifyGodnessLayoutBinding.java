/*
 * Connects the views of pop_verify_godness_layout to typed fields: an ImageView, a CardView and
 * three TextViews under a ConstraintLayout root. inflate builds the view tree and can attach it to
 * a parent, then calls bind. bind finds the five children in a fixed order, and the first absent
 * id ends the search with a NullPointerException that names it. Once constructed, the fields never
 * change and refer to views of this root.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopVerifyGodnessLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopVerifyGodnessHead;

  @NonNull
  public final CardView rlPopVerifyGodnessHead;

  @NonNull
  public final TextView tvPopVerifyGodnessBtn;

  @NonNull
  public final TextView tvPopVerifyGodnessContent;

  @NonNull
  public final TextView tvPopVerifyGodnessTitle;

  /**
   * Six views by position, three of them TextViews; the order must match the constructor call in
   * bind, because swapping the text views would still compile.
   */
  public PopVerifyGodnessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopVerifyGodnessHead, @NonNull CardView rlPopVerifyGodnessHead,
      @NonNull TextView tvPopVerifyGodnessBtn, @NonNull TextView tvPopVerifyGodnessContent,
      @NonNull TextView tvPopVerifyGodnessTitle) {
    this.rootView = rootView;
    this.ivPopVerifyGodnessHead = ivPopVerifyGodnessHead;
    this.rlPopVerifyGodnessHead = rlPopVerifyGodnessHead;
    this.tvPopVerifyGodnessBtn = tvPopVerifyGodnessBtn;
    this.tvPopVerifyGodnessContent = tvPopVerifyGodnessContent;
    this.tvPopVerifyGodnessTitle = tvPopVerifyGodnessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVerifyGodnessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVerifyGodnessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps layout params suited to parent; addView
    // below attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_verify_godness_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVerifyGodnessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // The image is looked up before its CardView, though the lookup searches the whole subtree,
      // so nesting does not affect the order; if both are missing, the image id is the one
      // reported.
      id = R.id.iv_pop_verify_godness_head;
      ImageView ivPopVerifyGodnessHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopVerifyGodnessHead == null) {
        break missingId;
      }

      id = R.id.rl_pop_verify_godness_head;
      // CardView comes from the androidx cardview library; a view with this id of another type
      // fails with a ClassCastException rather than the missing-view error.
      CardView rlPopVerifyGodnessHead = ViewBindings.findChildViewById(rootView, id);
      if (rlPopVerifyGodnessHead == null) {
        break missingId;
      }

      id = R.id.tv_pop_verify_godness_btn;
      TextView tvPopVerifyGodnessBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopVerifyGodnessBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_verify_godness_content;
      TextView tvPopVerifyGodnessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopVerifyGodnessContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_verify_godness_title;
      TextView tvPopVerifyGodnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopVerifyGodnessTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and any other root type throws ClassCastException
      // after all five children were found.
      return new PopVerifyGodnessLayoutBinding((ConstraintLayout) rootView, ivPopVerifyGodnessHead,
          rlPopVerifyGodnessHead, tvPopVerifyGodnessBtn, tvPopVerifyGodnessContent,
          tvPopVerifyGodnessTitle);
    }
    // For example, with the button present but the content view absent, id holds
    // R.id.tv_pop_verify_godness_content and the message ends with
    // package:id/tv_pop_verify_godness_content; the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
