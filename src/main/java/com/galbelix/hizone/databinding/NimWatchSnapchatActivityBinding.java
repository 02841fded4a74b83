/*
 * Binds the nim_watch_snapchat_activity layout to seventeen typed fields under a RelativeLayout
 * root: image views, text views, nested relative and linear layouts, a ProgressBar and a
 * RoundLightBarView. inflate builds the tree and calls bind, which checks fifteen child ids in a
 * fixed order and stops at the first one that is absent. watchLayout is not looked up; it is the
 * root view. Only bind calls the constructor here, passing every view by position.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundLightBarView;

public final class NimWatchSnapchatActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundLightBarView burnTimeBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView burnWhiteText;

  @NonNull
  public final TextView burnWhiteEndText;

  @NonNull
  public final ImageView coverEndImage;

  @NonNull
  public final LinearLayout burnedLayout;

  @NonNull
  public final ProgressBar watchProgress;

  /**
   * Same object as rootLayout; bind takes it from the root view rather than from an id.
   */
  @NonNull
  public final RelativeLayout watchLayout;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final RelativeLayout coverEndLayout;

  @NonNull
  public final TextView watchButton;

  @NonNull
  public final TextView burnAfterReadingText;

  @NonNull
  public final TextView burnAfterReadingEndText;

  @NonNull
  public final TextView goldEndText;

  @NonNull
  public final ImageView watchImage;

  /**
   * Arguments are stored as given, with no checks. Many of them share a type, such as the six
   * TextViews, so a swapped argument in bind would still compile and bind the wrong view.
   */
  public NimWatchSnapchatActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundLightBarView burnTimeBar, @NonNull ImageView imageView,
      @NonNull ImageView backImage, @NonNull TextView burnWhiteText,
      @NonNull TextView burnWhiteEndText, @NonNull ImageView coverEndImage,
      @NonNull LinearLayout burnedLayout, @NonNull ProgressBar watchProgress,
      @NonNull RelativeLayout watchLayout, @NonNull RelativeLayout coverLayout,
      @NonNull RelativeLayout coverEndLayout, @NonNull TextView watchButton,
      @NonNull TextView burnAfterReadingText, @NonNull TextView burnAfterReadingEndText,
      @NonNull TextView goldEndText, @NonNull ImageView watchImage) {
    this.rootLayout = rootLayout;
    this.burnTimeBar = burnTimeBar;
    this.imageView = imageView;
    this.backImage = backImage;
    this.burnWhiteText = burnWhiteText;
    this.burnWhiteEndText = burnWhiteEndText;
    this.coverEndImage = coverEndImage;
    this.burnedLayout = burnedLayout;
    this.watchProgress = watchProgress;
    this.watchLayout = watchLayout;
    this.coverLayout = coverLayout;
    this.coverEndLayout = coverEndLayout;
    this.watchButton = watchButton;
    this.burnAfterReadingText = burnAfterReadingText;
    this.burnAfterReadingEndText = burnAfterReadingEndText;
    this.goldEndText = goldEndText;
    this.watchImage = watchImage;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs for its
    // RelativeLayout cast; any attaching happens just below.
    View root = inflater.inflate(R.layout.nim_watch_snapchat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to the shared id variable before its lookup, so when any check breaks
    // out, id already holds the id that failed.
    missingId: {
      id = R.id.burn_time;
      RoundLightBarView burnTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (burnTimeBar == null) {
        break missingId;
      }

      id = R.id.iv_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_watch_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // This view is declared as a TextView although its id begins with iv_. The declared type is
      // what the cast checks, so the layout must hold a TextView or subclass under this id.
      id = R.id.iv_watch_burn_white;
      TextView burnWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (burnWhiteText == null) {
        break missingId;
      }

      // As with the previous lookup, the declared TextView type, not the id prefix, decides which
      // class the layout must provide here.
      id = R.id.iv_watch_burn_white_end;
      TextView burnWhiteEndText = ViewBindings.findChildViewById(rootView, id);
      if (burnWhiteEndText == null) {
        break missingId;
      }

      id = R.id.iv_watch_cover_end;
      ImageView coverEndImage = ViewBindings.findChildViewById(rootView, id);
      if (coverEndImage == null) {
        break missingId;
      }

      id = R.id.ll_burned;
      LinearLayout burnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (burnedLayout == null) {
        break missingId;
      }

      id = R.id.pb_watch;
      ProgressBar watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      // The root view doubles as the watch layout
      RelativeLayout watchLayout = (RelativeLayout) rootView;

      // The remaining lookups continue after the root assignment. watchLayout needs no null check,
      // because rootView is required to be non-null.
      id = R.id.rl_watch_cover;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.rl_watch_cover_end;
      RelativeLayout coverEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverEndLayout == null) {
        break missingId;
      }

      id = R.id.tv_watch_btn;
      TextView watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.tv_watch_burn_after_reading;
      TextView burnAfterReadingText = ViewBindings.findChildViewById(rootView, id);
      if (burnAfterReadingText == null) {
        break missingId;
      }

      id = R.id.tv_watch_burn_after_reading_end;
      TextView burnAfterReadingEndText = ViewBindings.findChildViewById(rootView, id);
      if (burnAfterReadingEndText == null) {
        break missingId;
      }

      id = R.id.tv_watch_gold_end;
      TextView goldEndText = ViewBindings.findChildViewById(rootView, id);
      if (goldEndText == null) {
        break missingId;
      }

      id = R.id.watch_image_view;
      ImageView watchImage = ViewBindings.findChildViewById(rootView, id);
      if (watchImage == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once cast here as rootLayout and once as
      // watchLayout, so those two fields are identical.
      return new NimWatchSnapchatActivityBinding((RelativeLayout) rootView, burnTimeBar, imageView,
          backImage, burnWhiteText, burnWhiteEndText, coverEndImage, burnedLayout, watchProgress,
          watchLayout, coverLayout, coverEndLayout, watchButton, burnAfterReadingText,
          burnAfterReadingEndText, goldEndText, watchImage);
    }
    // Example: if pb_watch is the first id that is absent, id still holds R.id.pb_watch, and the
    // message ends in its resource name, such as ...:id/pb_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
