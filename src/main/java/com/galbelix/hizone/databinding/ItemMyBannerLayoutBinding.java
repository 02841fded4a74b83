/*
 * Keeps direct references to the views of the item_my_banner_layout layout, so callers can reach
 * them without searching the tree again. The inflate overloads build the tree and pass its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and otherwise
 * wraps them all in one instance whose fields are final. The root is a ConstraintLayout, returned
 * by both getRoot and getRootLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemMyBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bannerProgress;

  @NonNull
  public final View cover;

  @NonNull
  public final ImageView itemBannerImg;

  @NonNull
  public final LinearLayout llBurned;

  @NonNull
  public final TextView tvBurned;

  @NonNull
  public final TextView tvItemBannerLock;

  @NonNull
  public final TextView tvItemBannerLockBtn;

  /**
   * Takes views that have already been resolved and stores them without any checks, so a direct
   * caller must supply the matching non-null children itself.
   */
  public ItemMyBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bannerProgress, @NonNull View cover, @NonNull ImageView itemBannerImg,
      @NonNull LinearLayout llBurned, @NonNull TextView tvBurned,
      @NonNull TextView tvItemBannerLock, @NonNull TextView tvItemBannerLockBtn) {
    this.rootView = rootView;
    this.bannerProgress = bannerProgress;
    this.cover = cover;
    this.itemBannerImg = itemBannerImg;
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
  public static ItemMyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies layout params for
    // the root, and the add happens by hand below. Passing attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so that on a break id still names the view that was not
    // found. For example, if banner_progress is found but cover is not, the exception reports
    // cover. Lookups run in a fixed order and only the first missing view is reported.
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

      id = R.id.iv_item_my_banner_img;
      ImageView itemBannerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBannerImg == null) {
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

      // This cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemMyBannerLayoutBinding((ConstraintLayout) rootView, bannerProgress, cover,
          itemBannerImg, llBurned, tvBurned, tvItemBannerLock, tvItemBannerLockBtn);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
