/*
 * Binds the club-explain popup layout, holding typed references to its ConstraintLayout root, a
 * content ConstraintLayout and one image. The inflate overloads inflate the layout and pass the
 * root to bind, which finds the two children by id and builds the binding, or throws naming the id
 * it could not find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopClubExplainLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView explainImage;

  /**
   * Stores the views as passed; only bind checks that they exist.
   */
  public PopClubExplainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView explainImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.explainImage = explainImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PopClubExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClubExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams during inflation. Attaching is done with
    // addView so that bind receives the root itself.
    View root = inflater.inflate(R.layout.pop_club_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClubExplainLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The content layout is searched first, so if both children are missing the exception names
      // its id.
      id = R.id.ctl_pop_club_explain_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_pop_club_explain;
      ImageView explainImage = ViewBindings.findChildViewById(rootView, id);
      if (explainImage == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new PopClubExplainLayoutBinding((ConstraintLayout) rootView, contentLayout,
          explainImage);
    }
    // Resolves the id that failed, still held from the last assignment before the break, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
