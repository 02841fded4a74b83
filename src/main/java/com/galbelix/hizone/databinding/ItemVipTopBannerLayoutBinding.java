/*
 * Holds typed references into one item_vip_top_banner_layout tree: a banner image, seven shaped
 * logo images, and a title and description text. inflate creates the tree and hands it to bind.
 * bind looks up all ten children by id, one after another, and stops at the first one missing by
 * throwing with its resource name. A returned instance therefore has every field set, all of them
 * under rootView. The seven logo fields share one type, so a swapped id in the layout would not be
 * caught by the type check.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ItemVipTopBannerLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; each of the other fields is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivVipTopBannerExpLogo;

  /**
   * The only image field typed as plain ImageView, so any ImageView subclass with this id is
   * accepted.
   */
  @NonNull
  public final ImageView ivVipTopBannerImg;

  @NonNull
  public final ShapeableImageView ivVipTopBannerLeftLogo;

  @NonNull
  public final ShapeableImageView ivVipTopBannerLogo;

  @NonNull
  public final ShapeableImageView ivVipTopBannerLogoHeader;

  @NonNull
  public final ShapeableImageView ivVipTopBannerLogoVisited;

  @NonNull
  public final ShapeableImageView ivVipTopBannerRecLogo;

  @NonNull
  public final ShapeableImageView ivVipTopBannerRightLogo;

  @NonNull
  public final TextView tvVipTopBannerDesc;

  @NonNull
  public final TextView tvVipTopBannerTitle;

  /**
   * Stores the eleven references as passed, without checks; bind is what ensures that none is
   * null.
   */
  public ItemVipTopBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivVipTopBannerExpLogo, @NonNull ImageView ivVipTopBannerImg,
      @NonNull ShapeableImageView ivVipTopBannerLeftLogo,
      @NonNull ShapeableImageView ivVipTopBannerLogo,
      @NonNull ShapeableImageView ivVipTopBannerLogoHeader,
      @NonNull ShapeableImageView ivVipTopBannerLogoVisited,
      @NonNull ShapeableImageView ivVipTopBannerRecLogo,
      @NonNull ShapeableImageView ivVipTopBannerRightLogo,
      @NonNull TextView tvVipTopBannerDesc, @NonNull TextView tvVipTopBannerTitle) {
    this.rootView = rootView;
    this.ivVipTopBannerExpLogo = ivVipTopBannerExpLogo;
    this.ivVipTopBannerImg = ivVipTopBannerImg;
    this.ivVipTopBannerLeftLogo = ivVipTopBannerLeftLogo;
    this.ivVipTopBannerLogo = ivVipTopBannerLogo;
    this.ivVipTopBannerLogoHeader = ivVipTopBannerLogoHeader;
    this.ivVipTopBannerLogoVisited = ivVipTopBannerLogoVisited;
    this.ivVipTopBannerRecLogo = ivVipTopBannerRecLogo;
    this.ivVipTopBannerRightLogo = ivVipTopBannerRightLogo;
    this.tvVipTopBannerDesc = tvVipTopBannerDesc;
    this.tvVipTopBannerTitle = tvVipTopBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while false keeps the root detached. The explicit addView
    // below runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_top_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTopBannerLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left by a break it names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups follow the field order; if several views are missing, only the first in this order
      // is reported.
      id = R.id.iv_vip_top_banner_exp_logo;
      ShapeableImageView ivVipTopBannerExpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerExpLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_banner_img;
      ImageView ivVipTopBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerImg == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_banner_left_logo;
      ShapeableImageView ivVipTopBannerLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerLeftLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_banner_logo;
      ShapeableImageView ivVipTopBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_banner_logo_header;
      // The generic lookup casts to the declared type, so a view of an unrelated class with this
      // id throws ClassCastException instead of breaking out.
      ShapeableImageView ivVipTopBannerLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerLogoHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_banner_logo_visited;
      ShapeableImageView ivVipTopBannerLogoVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerLogoVisited == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_banner_rec_logo;
      ShapeableImageView ivVipTopBannerRecLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerRecLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_banner_right_logo;
      ShapeableImageView ivVipTopBannerRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBannerRightLogo == null) {
        break missingId;
      }

      id = R.id.tv_vip_top_banner_desc;
      TextView tvVipTopBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTopBannerDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_top_banner_title;
      TextView tvVipTopBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTopBannerTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all ten
      // lookups succeed.
      return new ItemVipTopBannerLayoutBinding((ConstraintLayout) rootView, ivVipTopBannerExpLogo,
          ivVipTopBannerImg, ivVipTopBannerLeftLogo, ivVipTopBannerLogo, ivVipTopBannerLogoHeader,
          ivVipTopBannerLogoVisited, ivVipTopBannerRecLogo, ivVipTopBannerRightLogo,
          tvVipTopBannerDesc, tvVipTopBannerTitle);
    }
    // Reached only through a break; a missing title gives a message ending in
    // id/tv_vip_top_banner_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
