/*
 * Binds the no_gps_layout tree to typed fields under a ConstraintLayout root: two plain image
 * views, a CircleImageView and two text views. inflate builds the tree and hands it to bind, which
 * finds the five children by id in a fixed order. If one is absent, it throws a
 * NullPointerException carrying that id's resource name, so an instance always has every field
 * set.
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

public final class NoGpsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView gpsImage;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView gpsButton;

  @NonNull
  public final TextView contentText;

  public NoGpsLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView gpsImage,
      @NonNull CircleImageView headImage, @NonNull ImageView topImage,
      @NonNull TextView gpsButton, @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.gpsImage = gpsImage;
    this.headImage = headImage;
    this.topImage = topImage;
    this.gpsButton = gpsButton;
    this.contentText = contentText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NoGpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's layout attributes then have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_gps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, for example one from an include, provided its root is a
   * ConstraintLayout and all five ids are present beneath it.
   */
  @NonNull
  public static NoGpsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_gps;
      ImageView gpsImage = ViewBindings.findChildViewById(rootView, id);
      if (gpsImage == null) {
        break missingId;
      }

      id = R.id.iv_no_gps_head;
      // The assignment casts to CircleImageView from the de.hdodenhof library, so the view under
      // this id must be that class or a subclass.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_no_gps_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_no_gps_btn;
      TextView gpsButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsButton == null) {
        break missingId;
      }

      id = R.id.tv_no_gps_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, and it
      // does so only after all five lookups have succeeded.
      return new NoGpsLayoutBinding((ConstraintLayout) rootView, gpsImage, headImage, topImage,
          gpsButton, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
