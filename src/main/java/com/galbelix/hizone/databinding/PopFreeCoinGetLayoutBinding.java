/*
 * Binds the views of the pop_free_coin_get_layout resource into one object of final fields, so
 * callers reach the image, progress bar and four text views without their own lookups. Either
 * inflate overload creates the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id not found. The root
 * must be a ConstraintLayout, and it also serves as contentLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopFreeCoinGetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public PopFreeCoinGetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull TextView button, @NonNull TextView desc,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.progressBar = progressBar;
    this.button = button;
    this.desc = desc;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFreeCoinGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFreeCoinGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it, and attaching is
    // left to the next step; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_free_coin_get_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFreeCoinGetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_pop_free_coin_get_img;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; its generic result takes the declared type, so a view of another class under the id
      // throws ClassCastException here.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pbar_pop_free_get_coin;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_pop_free_coin_get_btn;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_pop_free_coin_get_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_pop_free_coin_get_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_free_coin_get_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopFreeCoinGetLayoutBinding((ConstraintLayout) rootView, contentLayout, image,
          progressBar, button, desc, subtitle, title);
    }
    // Reached only by a break, when id still holds the lookup that failed; for example, if the
    // image is found but the progress bar is not, the message names pbar_pop_free_get_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
