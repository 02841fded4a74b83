/*
 * Binds the item_video_preview_layout layout: a FrameLayout root holding a GSYPreviewVideoView and
 * an MNGestureView. The inflate methods build the tree and delegate to bind, which looks up
 * detail_player and then mnGestureView. bind either returns an instance with both fields set or
 * throws naming the first id it failed to find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.GSYPreviewVideoView;
import com.galbelix.hizone.widget.MNGestureView;

public final class ItemVideoPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GSYPreviewVideoView playerView;

  @NonNull
  public final MNGestureView gestureView;

  public ItemVideoPreviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull GSYPreviewVideoView playerView, @NonNull MNGestureView gestureView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.gestureView = gestureView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false; the parent, if any, only
    // provides layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.item_video_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPreviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detail_player;
      // If detail_player is missing the search stops here, so mnGestureView is not checked and the
      // exception names detail_player.
      GSYPreviewVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.mnGestureView;
      MNGestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ItemVideoPreviewLayoutBinding((FrameLayout) rootView, playerView, gestureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
