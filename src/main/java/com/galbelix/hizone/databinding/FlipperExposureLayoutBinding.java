/*
 * Binds flipper_exposure_layout, whose ConstraintLayout root contains a circular avatar, a second
 * ConstraintLayout and a text view. inflate builds the tree, and bind resolves the three children
 * by ID, failing with a NullPointerException that names the first absent one. The second
 * ConstraintLayout is exposed as a field alongside the text view, so callers can reach that
 * container directly.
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

public final class FlipperExposureLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView civFlipperExposureAvatar;

  @NonNull
  public final ConstraintLayout ctFlipperExposureContent;

  @NonNull
  public final TextView tvFlipperExposureContent;

  public FlipperExposureLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView civFlipperExposureAvatar,
      @NonNull ConstraintLayout ctFlipperExposureContent,
      @NonNull TextView tvFlipperExposureContent) {
    this.rootLayout = rootLayout;
    this.civFlipperExposureAvatar = civFlipperExposureAvatar;
    this.ctFlipperExposureContent = ctFlipperExposureContent;
    this.tvFlipperExposureContent = tvFlipperExposureContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlipperExposureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; its root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperExposureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build layout parameters for the
    // root from parent.
    View root = inflater.inflate(R.layout.flipper_exposure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperExposureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_flipper_exposure_avatar;
      CircleImageView civFlipperExposureAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFlipperExposureAvatar == null) {
        break missingId;
      }

      id = R.id.ct_flipper_exposure_content;
      ConstraintLayout ctFlipperExposureContent = ViewBindings.findChildViewById(rootView, id);
      if (ctFlipperExposureContent == null) {
        break missingId;
      }

      id = R.id.tv_flipper_exposure_content;
      TextView tvFlipperExposureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperExposureContent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout relies on the layout's top element being that type.
      return new FlipperExposureLayoutBinding((ConstraintLayout) rootView,
          civFlipperExposureAvatar, ctFlipperExposureContent, tvFlipperExposureContent);
    }
    // id holds whichever of the three lookups returned null. For example, it is
    // R.id.ct_flipper_exposure_content if the avatar was found but the container was not, and that
    // name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
