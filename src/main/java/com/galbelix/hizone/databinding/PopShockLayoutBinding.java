/*
 * Gives typed access to the views of the pop_shock_layout resource. The inflate methods build that
 * layout and hand its root to bind. bind treats the root itself as baseLayout, then looks up three
 * children by id and throws on the first that is missing. The fields are set once by the
 * constructor, and both root getters return the same ConstraintLayout.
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

import org.libpag.PAGView;

public final class PopShockLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * An animation view from libpag, looked up by the id pagView.
   */
  @NonNull
  public final PAGView pagAnimation;

  public PopShockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView closeIcon, @NonNull PAGView pagAnimation) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.pagAnimation = pagAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopShockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done separately so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.pop_shock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShockLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      // Checked in order; with both iv_pop_shock_close and pagView absent, only iv_pop_shock_close
      // is named.
      id = R.id.ctl_pop_shock_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_pop_shock_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pagAnimation == null) {
        break missingId;
      }

      return new PopShockLayoutBinding((ConstraintLayout) rootView, baseLayout, contentLayout,
          closeIcon, pagAnimation);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
