/*
 * Binds the views of the pop_real_verify_explain_layout resource into typed fields, so callers
 * reach the round head image and the four text views without repeated lookups. Both inflate
 * overloads create the view tree and hand it to bind. bind looks up each required child id in a
 * fixed order and builds the instance only when every one is present. At the first absent id it
 * stops and throws with that id's resource name. The root appears twice, as rootView and as
 * rootLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopRealVerifyExplainLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself rather than searching for a child, so
   * this field never needs an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView ivRealPopHead;

  @NonNull
  public final TextView tvRealPopHeadBtn;

  @NonNull
  public final TextView tvRealPopHeadContent;

  @NonNull
  public final TextView tvRealPopHeadTitle;

  @NonNull
  public final TextView tvRealPopHeadVerify;

  public PopRealVerifyExplainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CircleImageView ivRealPopHead,
      @NonNull TextView tvRealPopHeadBtn, @NonNull TextView tvRealPopHeadContent,
      @NonNull TextView tvRealPopHeadTitle, @NonNull TextView tvRealPopHeadVerify) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivRealPopHead = ivRealPopHead;
    this.tvRealPopHeadBtn = tvRealPopHeadBtn;
    this.tvRealPopHeadContent = tvRealPopHeadContent;
    this.tvRealPopHeadTitle = tvRealPopHeadTitle;
    this.tvRealPopHeadVerify = tvRealPopHeadVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRealVerifyExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRealVerifyExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false holds
    // off attaching until the explicit addView below; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.pop_real_verify_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRealVerifyExplainLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, so control
    // falls through to the throw with id still set to the id that came back null.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_real_pop_head;
      CircleImageView ivRealPopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPopHead == null) {
        break missingId;
      }

      id = R.id.tv_real_pop_head_btn;
      TextView tvRealPopHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPopHeadBtn == null) {
        break missingId;
      }

      id = R.id.tv_real_pop_head_content;
      TextView tvRealPopHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPopHeadContent == null) {
        break missingId;
      }

      id = R.id.tv_real_pop_head_title;
      TextView tvRealPopHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPopHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_pop_head_verify;
      TextView tvRealPopHeadVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPopHeadVerify == null) {
        break missingId;
      }

      return new PopRealVerifyExplainLayoutBinding((ConstraintLayout) rootView, rootLayout,
          ivRealPopHead, tvRealPopHeadBtn, tvRealPopHeadContent, tvRealPopHeadTitle,
          tvRealPopHeadVerify);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.galbelix.hizone:id/tv_real_pop_head_title if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
