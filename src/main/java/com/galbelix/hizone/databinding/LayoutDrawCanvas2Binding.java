/*
 * View binding for a canvas layout with a ConstraintLayout root, a circular head image, a QR image
 * and a content LinearLayout. inflate creates the layout and passes it to bind. bind throws a
 * NullPointerException naming the first child id it cannot find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDrawCanvas2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llContent;

  public LayoutDrawCanvas2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctRoot, @NonNull CircleImageView ivHead, @NonNull ImageView ivQr,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.ctRoot = ctRoot;
    this.ivHead = ivHead;
    this.ivQr = ivQr;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawCanvas2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawCanvas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root is returned. A manual addView follows when
    // requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_draw_canvas2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawCanvas2Binding bind(@NonNull View rootView) {
    // ctRoot is the root itself, so rootView and ctRoot are one object. The cast throws
    // ClassCastException for any other root type.
    ConstraintLayout ctRoot = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order head, QR, content. id keeps the last id tried, so a break leaves it
    // pointing at the missing one.
    missingId: {
      id = R.id.iv_top_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_top_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed for both rootView and ctRoot.
      return new LayoutDrawCanvas2Binding((ConstraintLayout) rootView, ctRoot, ivHead, ivQr,
          llContent);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
