/*
 * Binds the single-image media layout of a moment: a ConstraintLayout root whose only required
 * child is a nine-grid image layout. Either inflate path inflates the layout without attaching it,
 * adds it to the parent by hand if asked, and then passes the root to bind. bind resolves that one
 * child and throws with its resource name if it is absent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ninegrid.NineGridTestLayout;

public final class MomentMediaModuleOneImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NineGridTestLayout imageGrid;

  public MomentMediaModuleOneImageLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NineGridTestLayout imageGrid) {
    this.rootLayout = rootLayout;
    this.imageGrid = imageGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentMediaModuleOneImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentMediaModuleOneImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so a non-null parent only contributes layout
    // parameters. With attachToParent true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.moment_media_module_one_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentMediaModuleOneImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required here, so the labeled block has a single exit point. A missing
      // rlv_image id is the only way to reach the throw below.
      id = R.id.rlv_image;
      NineGridTestLayout imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MomentMediaModuleOneImageLayoutBinding((ConstraintLayout) rootView, imageGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
