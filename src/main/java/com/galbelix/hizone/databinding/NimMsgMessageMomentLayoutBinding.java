/*
 * Binds the nim_msg_message_moment_layout tree to typed fields: a nested ConstraintLayout
 * container, a RoundAngleImageFourView and two text views, all under a ConstraintLayout root. The
 * inflate overloads create the tree and delegate to bind, which finds every child by id and fails
 * on the first one it cannot find. A returned instance therefore always has all five references
 * filled.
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
import com.galbelix.hizone.widget.RoundAngleImageFourView;

public final class NimMsgMessageMomentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout momentContainer;

  @NonNull
  public final RoundAngleImageFourView headImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  public NimMsgMessageMomentLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout momentContainer, @NonNull RoundAngleImageFourView headImage,
      @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.momentContainer = momentContainer;
    this.headImage = headImage;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NimMsgMessageMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root element's layout attributes, so whoever adds the
    // view later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgMessageMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_msg_message_moment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgMessageMomentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run container, head image, content, then time; if several ids are absent,
    // the exception names whichever comes first in this order.
    missingId: {
      id = R.id.ct_nim_moment_container;
      ConstraintLayout momentContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentContainer == null) {
        break missingId;
      }

      id = R.id.iv_nim_moment_head;
      // findChildViewById is generic, so the assignment casts to RoundAngleImageFourView; a view
      // of another class under this id throws ClassCastException instead of the missing-view
      // error.
      RoundAngleImageFourView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_nim_moment_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_nim_moment_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // momentContainer is found by id below the root and is a distinct view from rootLayout,
      // although both are ConstraintLayouts.
      return new NimMsgMessageMomentLayoutBinding((ConstraintLayout) rootView, momentContainer,
          headImage, contentText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
