/*
 * Gives typed access to one inflated layout resource: its root ConstraintLayout plus seven child
 * views, each held in a final field. Both inflate overloads end in bind, and callers that already
 * have an inflated root can call bind directly. bind finds every child by id, then casts the root
 * and runs the constructor. An instance built by bind therefore never has a null field, and a
 * child that is absent ends the call with an exception.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopVideoNewverifyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlPopClubOldContainer;

  @NonNull
  public final ImageView ivError1;

  @NonNull
  public final CircleImageView ivPopHead;

  @NonNull
  public final TextView tvPopBtn;

  @NonNull
  public final TextView tvPopDisBtn;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * Assigns each argument as given without checking it; the non-null guarantee comes from bind,
   * not from here.
   */
  public PopVideoNewverifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlPopClubOldContainer, @NonNull ImageView ivError1,
      @NonNull CircleImageView ivPopHead, @NonNull TextView tvPopBtn, @NonNull TextView tvPopDisBtn,
      @NonNull TextView tvPopTitle, @NonNull TextView tvVideoContent) {
    this.rootView = rootView;
    this.ctlPopClubOldContainer = ctlPopClubOldContainer;
    this.ivError1 = ivError1;
    this.ivPopHead = ivPopHead;
    this.tvPopBtn = tvPopBtn;
    this.tvPopDisBtn = tvPopDisBtn;
    this.tvPopTitle = tvPopTitle;
    this.tvVideoContent = tvVideoContent;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so layout-specific calls need no
   * cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static PopVideoNewverifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoNewverifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a non-null parent only supplies layout params, and
    // attaching is left to addView. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_video_newverify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoNewverifyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before searching, so breaking out leaves id on the first view not found;
    // when several views are missing, only the earliest in this order is named.
    missingId: {
      id = R.id.ctl_pop_club_old_container;
      ConstraintLayout ctlPopClubOldContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopClubOldContainer == null) {
        break missingId;
      }

      id = R.id.iv_error1;
      ImageView ivError1 = ViewBindings.findChildViewById(rootView, id);
      if (ivError1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_head;
      CircleImageView ivPopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopHead == null) {
        break missingId;
      }

      id = R.id.tv_pop_btn;
      TextView tvPopBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_dis_btn;
      TextView tvPopDisBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDisBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new PopVideoNewverifyLayoutBinding((ConstraintLayout) rootView, ctlPopClubOldContainer,
          ivError1, ivPopHead, tvPopBtn, tvPopDisBtn, tvPopTitle, tvVideoContent);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing iv_pop_head is
    // reported as the package name followed by :id/iv_pop_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
