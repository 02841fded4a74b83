/*
 * Holds typed references to the match-success pop layout: a FrameLayout root and nine children,
 * including two ShapeableImageViews and two RelativeLayout containers. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each child by ID in a fixed order
 * and constructs the binding only after every lookup succeeds; otherwise it throws with the
 * missing ID's name. The references are final and tied to the one inflated tree.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class PopImageMatchSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView heartIcon;

  /**
   * Typed as ShapeableImageView, so callers reach its shape API without a cast.
   */
  @NonNull
  public final ShapeableImageView meImage;

  @NonNull
  public final ShapeableImageView sheImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView matchText;

  public PopImageMatchSuccessLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView heartIcon,
      @NonNull ShapeableImageView meImage, @NonNull ShapeableImageView sheImage,
      @NonNull ImageView topImage, @NonNull RelativeLayout buttonLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView btnText,
      @NonNull TextView matchText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.heartIcon = heartIcon;
    this.meImage = meImage;
    this.sheImage = sheImage;
    this.topImage = topImage;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.btnText = btnText;
    this.matchText = matchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopImageMatchSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImageMatchSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below means bind gets the layout root rather than the parent.
    // When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.pop_image_match_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImageMatchSuccessLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a failure reports the ID that was just tried.
    int id;
    // Runs nine lookups, each breaking out on null. The first missing view in this order ends the
    // method with an exception, and the views after it are not searched.
    missingId: {
      id = R.id.iv_pop_match_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_match_heart;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment fixes the result type. A view with this ID
      // but an incompatible class fails here with ClassCastException instead of returning null.
      id = R.id.iv_pop_match_me;
      ShapeableImageView meImage = ViewBindings.findChildViewById(rootView, id);
      if (meImage == null) {
        break missingId;
      }

      id = R.id.iv_pop_match_she;
      ShapeableImageView sheImage = ViewBindings.findChildViewById(rootView, id);
      if (sheImage == null) {
        break missingId;
      }

      id = R.id.iv_pop_match_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.rl_pop_match_button;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The resource ID is spelled conent, and the lookup has to match that spelling.
      id = R.id.rl_pop_match_conent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_match_btn;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.tv_pop_match_text;
      TextView matchText = ViewBindings.findChildViewById(rootView, id);
      if (matchText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout or a subclass of it.
      return new PopImageMatchSuccessLayoutBinding((FrameLayout) rootView, closeIcon, heartIcon,
          meImage, sheImage, topImage, buttonLayout, contentLayout, btnText, matchText);
    }
    // Converts the failed ID to its resource name for the message. The exception type is
    // NullPointerException, matching the null lookup that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
