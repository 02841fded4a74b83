/*
 * Binds the loading_layout layout to typed fields: a ConstraintLayout root, a ProgressBar, a
 * LinearLayout container and a TextView. inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind. bind searches the root's descendants for three ids in order and
 * builds the binding only when all three are present. Otherwise it throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.galbelix.hizone.widget.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.widget.library.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar, so a view of another type under img_front makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ProgressBar imgFront;

  @NonNull
  public final LinearLayout llLoadingContainer;

  @NonNull
  public final TextView tvLoadingDir;

  public LoadingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar imgFront,
      @NonNull LinearLayout llLoadingContainer, @NonNull TextView tvLoadingDir) {
    this.rootView = rootView;
    this.imgFront = imgFront;
    this.llLoadingContainer = llLoadingContainer;
    this.tvLoadingDir = tvLoadingDir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, so passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Searches start from the passed view, which must hold all three ids among its descendants.
      id = R.id.img_front;
      ProgressBar imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.ll_loading_container;
      LinearLayout llLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingContainer == null) {
        break missingId;
      }

      id = R.id.tv_loading_dir;
      TextView tvLoadingDir = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDir == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws after all lookups succeeded.
      return new LoadingLayoutBinding((ConstraintLayout) rootView, imgFront, llLoadingContainer,
          tvLoadingDir);
    }
    // Only a break reaches this line, so id is the failed lookup. Missing ll_loading_container
    // reports that id and skips the search for tv_loading_dir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
