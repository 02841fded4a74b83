/*
 * Gives typed access to the views of the pop_success_1_layout resource. The inflate methods build
 * that layout and pass its root to bind. bind uses the root itself as baseLayout, looks up four
 * children by id, and throws on the first one missing. The constructor stores the references once,
 * and both root getters return the same ConstraintLayout.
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

public final class PopSuccess1LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView subButton;

  @NonNull
  public final TextView title;

  /**
   * No checks here; only bind guarantees that every view is present.
   */
  public PopSuccess1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull ImageView icon, @NonNull TextView button,
      @NonNull TextView subButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.icon = icon;
    this.button = button;
    this.subButton = subButton;
    this.title = title;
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
  public static PopSuccess1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSuccess1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done separately so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.pop_success_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSuccess1LayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is detected.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      // Checked in this order; if tv_pop_success_1_btn and tv_pop_success_1_title are both
      // missing, only the button id is reported.
      id = R.id.iv_pop_success_1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_1_btn;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_1_sub_btn;
      TextView subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_1_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopSuccess1LayoutBinding((ConstraintLayout) rootView, baseLayout, icon, button,
          subButton, title);
    }
    // id still holds the id whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
