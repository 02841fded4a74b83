/*
 * Wraps the top_club_pop_important resource: a root FrameLayout with three ShapeableImageViews and
 * five TextViews. Both inflate overloads route through bind, which casts the root, looks up the
 * eight children by id in order, and builds the holder only when all of them are present. The root
 * is stored twice, as rootView and flRoot. A missing child raises a NullPointerException whose
 * message ends with the resource name of the first id not found.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class TopClubPopImportantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ShapeableImageView sivImg1;

  @NonNull
  public final ShapeableImageView sivImg2;

  @NonNull
  public final ShapeableImageView sivImg3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView tvTxt4;

  /**
   * Assigns without checking. rootView and flRoot are separate parameters, but bind passes the
   * same FrameLayout for both.
   */
  public TopClubPopImportantBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ShapeableImageView sivImg1, @NonNull ShapeableImageView sivImg2,
      @NonNull ShapeableImageView sivImg3, @NonNull TextView tvTitle, @NonNull TextView tvTxt1,
      @NonNull TextView tvTxt2, @NonNull TextView tvTxt3, @NonNull TextView tvTxt4) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.sivImg1 = sivImg1;
    this.sivImg2 = sivImg2;
    this.sivImg3 = sivImg3;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopClubPopImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopClubPopImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached by the inflater. Attachment, if
    // asked for, happens before bind checks the children.
    View root = inflater.inflate(R.layout.top_club_pop_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopClubPopImportantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws a ClassCastException
      // before any child is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups run sivImg1 through sivImg3, then tvTitle, then tvTxt1 through tvTxt4. Example: if
      // only siv_img2 and tv_txt3 were absent, the break at siv_img2 fires first, and only that
      // name is reported.
      id = R.id.siv_img1;
      ShapeableImageView sivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (sivImg1 == null) {
        break missingId;
      }

      id = R.id.siv_img2;
      ShapeableImageView sivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (sivImg2 == null) {
        break missingId;
      }

      id = R.id.siv_img3;
      ShapeableImageView sivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (sivImg3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_txt3;
      TextView tvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_txt4;
      TextView tvTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt4 == null) {
        break missingId;
      }

      return new TopClubPopImportantBinding(flRoot, flRoot, sivImg1, sivImg2,
          sivImg3, tvTitle, tvTxt1, tvTxt2, tvTxt3, tvTxt4);
    }
    // id still holds the failed lookup's id because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
