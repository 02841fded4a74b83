/*
 * Keeps typed references to the item_report_image_layout cell: a rounded image view and two
 * ImageViews for a delete control and an image, under a ConstraintLayout root. The inflate
 * overloads build the tree and pass it to bind. bind resolves the three ids in order and either
 * builds the binding or throws, naming the first id it could not find. getRoot and getRootLayout
 * return the same root.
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
import com.galbelix.hizone.widget.RoundAngleImageFourView;

public final class ItemReportImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundAngleImageFourView reportRoundImage;

  @NonNull
  public final ImageView reportDelete;

  @NonNull
  public final ImageView reportImage;

  /**
   * Plain assignment of the three children and the root; no validation happens here.
   */
  public ItemReportImageLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundAngleImageFourView reportRoundImage, @NonNull ImageView reportDelete,
      @NonNull ImageView reportImage) {
    this.rootLayout = rootLayout;
    this.reportRoundImage = reportRoundImage;
    this.reportDelete = reportDelete;
    this.reportImage = reportImage;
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
  public static ItemReportImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is attached by the addView below
    // if requested. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_report_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits the block with id still set to that lookup's id. For example, if the
    // rounded image and the delete icon resolve but R.id.iv_item_report_image does not, that id is
    // reported.
    missingId: {
      id = R.id.iv_item_report;
      // The assignment casts to RoundAngleImageFourView, so any other class under this id throws
      // ClassCastException rather than taking the missing-id path.
      RoundAngleImageFourView reportRoundImage = ViewBindings.findChildViewById(rootView, id);
      if (reportRoundImage == null) {
        break missingId;
      }

      id = R.id.iv_item_report_delete;
      ImageView reportDelete = ViewBindings.findChildViewById(rootView, id);
      if (reportDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_report_image;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      // Only reached when all three children were found. The root must be a ConstraintLayout or
      // the cast throws.
      return new ItemReportImageLayoutBinding((ConstraintLayout) rootView, reportRoundImage,
          reportDelete, reportImage);
    }
    // Resolves the failed id to its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
