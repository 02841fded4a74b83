/*
 * Holds typed references to the views of the activity_splash layout: a card container, an error
 * layout made of a head image, an icon and three texts, an empty card, a splash ad image and a
 * DiffuseView. inflate loads the layout and passes its root to bind. bind finds each of the ten
 * children in turn and builds the binding only when none is missing; otherwise it throws with the
 * name of the first absent id. The root must be a ConstraintLayout, because bind casts it when it
 * constructs the binding.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.DiffuseView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCardContainer;

  @NonNull
  public final CardView emptyCard;

  /**
   * errorHeadImage is a Material ShapeableImageView and waveSearchView a project DiffuseView; both
   * are stored as their concrete types, so callers need no cast.
   */
  @NonNull
  public final ShapeableImageView errorHeadImage;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView splashAdImage;

  @NonNull
  public final ConstraintLayout itemCardErrorLayout;

  @NonNull
  public final TextView errorButtonText;

  @NonNull
  public final TextView errorDescText;

  @NonNull
  public final TextView errorSubDescText;

  @NonNull
  public final DiffuseView waveSearchView;

  /**
   * Plain assignment of views that were already resolved. No lookup happens here, so bind is the
   * path that guarantees the views are present.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCardContainer, @NonNull CardView emptyCard,
      @NonNull ShapeableImageView errorHeadImage, @NonNull ImageView errorIcon,
      @NonNull ImageView splashAdImage, @NonNull ConstraintLayout itemCardErrorLayout,
      @NonNull TextView errorButtonText, @NonNull TextView errorDescText,
      @NonNull TextView errorSubDescText, @NonNull DiffuseView waveSearchView) {
    this.rootView = rootView;
    this.itemCardContainer = itemCardContainer;
    this.emptyCard = emptyCard;
    this.errorHeadImage = errorHeadImage;
    this.errorIcon = errorIcon;
    this.splashAdImage = splashAdImage;
    this.itemCardErrorLayout = itemCardErrorLayout;
    this.errorButtonText = errorButtonText;
    this.errorDescText = errorDescText;
    this.errorSubDescText = errorSubDescText;
    this.waveSearchView = waveSearchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attaching, so parent only supplies layout params during inflation.
   * When attachToParent is true the root is added here by addView, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in the listed order, and the binding is built only if none of them returns
   * null.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id holding the view that was not
      // found. For instance, a missing cv_empty stops the block after the container lookup with id
      // set to R.id.cv_empty.
      id = R.id.ctl_item_card_container;
      ConstraintLayout itemCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCardContainer == null) {
        break missingId;
      }

      id = R.id.cv_empty;
      CardView emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }

      id = R.id.iv_item_card_error_head;
      ShapeableImageView errorHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_item_card_error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.iv_splash_ad;
      ImageView splashAdImage = ViewBindings.findChildViewById(rootView, id);
      if (splashAdImage == null) {
        break missingId;
      }

      id = R.id.search_item_card_error;
      ConstraintLayout itemCardErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCardErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_card_error_btn;
      TextView errorButtonText = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonText == null) {
        break missingId;
      }

      id = R.id.tv_item_card_error_desc;
      TextView errorDescText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescText == null) {
        break missingId;
      }

      id = R.id.tv_item_card_error_sub_desc;
      TextView errorSubDescText = ViewBindings.findChildViewById(rootView, id);
      if (errorSubDescText == null) {
        break missingId;
      }

      id = R.id.wave_home_serch;
      DiffuseView waveSearchView = ViewBindings.findChildViewById(rootView, id);
      if (waveSearchView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast here, so a wrong root type
      // surfaces as ClassCastException only when every child was found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, itemCardContainer, emptyCard,
          errorHeadImage, errorIcon, splashAdImage, itemCardErrorLayout, errorButtonText,
          errorDescText, errorSubDescText, waveSearchView);
    }
    // The shared failure path turns the recorded id into its resource name for the message before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
