/*
 * Keeps direct references to the views of item_my_banner_video_layout, a banner item whose media
 * slot is a GSYPreviewVideoView rather than an image. Both inflate overloads build the tree from
 * that layout and hand its root to bind. bind resolves every required child by id, throws on the
 * first one that is absent, and otherwise returns one instance holding them all. The fields are
 * final, and the ConstraintLayout root is returned by both getRoot and getRootLayout.
 */
package com.galbelix.hizone.databinding;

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

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.GSYPreviewVideoView;

public final class ItemMyBannerVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bannerProgress;

  @NonNull
  public final View cover;

  @NonNull
  public final GSYPreviewVideoView detailPlayer;

  @NonNull
  public final LinearLayout llBurned;

  @NonNull
  public final TextView tvBurned;

  @NonNull
  public final TextView tvItemBannerLock;

  @NonNull
  public final TextView tvItemBannerLockBtn;

  /**
   * Stores the given views as they are. Nothing here checks their ids or types, so bind is the
   * usual way to get an instance.
   */
  public ItemMyBannerVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bannerProgress, @NonNull View cover,
      @NonNull GSYPreviewVideoView detailPlayer, @NonNull LinearLayout llBurned,
      @NonNull TextView tvBurned, @NonNull TextView tvItemBannerLock,
      @NonNull TextView tvItemBannerLockBtn) {
    this.rootView = rootView;
    this.bannerProgress = bannerProgress;
    this.cover = cover;
    this.detailPlayer = detailPlayer;
    this.llBurned = llBurned;
    this.tvBurned = tvBurned;
    this.tvItemBannerLock = tvItemBannerLock;
    this.tvItemBannerLockBtn = tvItemBannerLockBtn;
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
  public static ItemMyBannerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBannerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the root's layout
    // params, and attaching is done explicitly afterward. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_banner_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBannerVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, with banner_progress and cover present but detail_player absent, the message names
    // detail_player. Lookups stop at the first gap, so later missing views go unreported.
    missingId: {
      id = R.id.banner_progress;
      ProgressBar bannerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bannerProgress == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // The cast requires the view with id detail_player to be a GSYPreviewVideoView or a subclass
      // of it. Any other view type throws ClassCastException.
      GSYPreviewVideoView detailPlayer =
          (GSYPreviewVideoView) ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.ll_burned;
      LinearLayout llBurned = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBurned == null) {
        break missingId;
      }

      id = R.id.tv_burned;
      TextView tvBurned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBurned == null) {
        break missingId;
      }

      id = R.id.tv_item_banner_lock;
      TextView tvItemBannerLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemBannerLock == null) {
        break missingId;
      }

      id = R.id.tv_item_banner_lock_btn;
      TextView tvItemBannerLockBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemBannerLockBtn == null) {
        break missingId;
      }

      return new ItemMyBannerVideoLayoutBinding((ConstraintLayout) rootView, bannerProgress, cover,
          detailPlayer, llBurned, tvBurned, tvItemBannerLock, tvItemBannerLockBtn);
    }
    // Runs only after a failed lookup. The numeric id is turned into its resource name, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
