/*
 * View binding for a canvas header layout with a ConstraintLayout root, a top RelativeLayout, a
 * rounded head image, a QR image, a content LinearLayout and name and position text views. inflate
 * creates the layout and hands it to bind. bind looks up the six children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

public final class LayoutDrawCanvasHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final RelativeLayout ctTop;

  @NonNull
  public final RoundAngleImageFourView ivHead;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  public LayoutDrawCanvasHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctRoot, @NonNull RelativeLayout ctTop,
      @NonNull RoundAngleImageFourView ivHead, @NonNull ImageView ivQr,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ctRoot = ctRoot;
    this.ctTop = ctTop;
    this.ivHead = ivHead;
    this.ivQr = ivQr;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawCanvasHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawCanvasHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back instead of the parent. It is then added by hand
    // if asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_draw_canvas_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawCanvasHeadBinding bind(@NonNull View rootView) {
    // ctRoot is the root view itself, not a separate child, and a root of another type throws
    // ClassCastException.
    ConstraintLayout ctRoot = (ConstraintLayout) rootView;

    int id;
    // The order is ct_top, head, QR, content, name, position. id is set before each lookup, so
    // after a break it names the first missing view, and the later views are not searched.
    missingId: {
      id = R.id.ct_top;
      RelativeLayout ctTop = ViewBindings.findChildViewById(rootView, id);
      if (ctTop == null) {
        break missingId;
      }

      id = R.id.iv_top_head;
      RoundAngleImageFourView ivHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_top_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // rootView and ctRoot receive the same ConstraintLayout.
      return new LayoutDrawCanvasHeadBinding((ConstraintLayout) rootView, ctRoot, ctTop, ivHead,
          ivQr, llContent, tvName, tvPosition);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
