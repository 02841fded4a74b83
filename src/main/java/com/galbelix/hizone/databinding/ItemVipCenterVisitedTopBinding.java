/*
 * Binds the item_vip_center_visited_top layout, exposing its ConstraintLayout root and six
 * children: a top background image, a LinearLayout for avatars, three TextViews, and an ImageView
 * found under tv_vip_rights_count. inflate builds the tree and hands it to bind, which looks up
 * the children by id in a fixed order. bind either returns a fully populated instance or throws
 * with the resource name of the first missing id, so a returned binding never holds a null field.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemVipCenterVisitedTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final LinearLayout avatarsLayout;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView likeCountText;

  /**
   * Looked up under R.id.tv_vip_rights_count and assigned as an ImageView, so the view with that
   * id in this layout must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rightsIcon;

  @NonNull
  public final TextView visitedTitleText;

  public ItemVipCenterVisitedTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topBackground, @NonNull LinearLayout avatarsLayout,
      @NonNull TextView deadlineText, @NonNull TextView likeCountText,
      @NonNull ImageView rightsIcon, @NonNull TextView visitedTitleText) {
    this.rootView = rootView;
    this.topBackground = topBackground;
    this.avatarsLayout = avatarsLayout;
    this.deadlineText = deadlineText;
    this.likeCountText = likeCountText;
    this.rightsIcon = rightsIcon;
    this.visitedTitleText = visitedTitleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterVisitedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterVisitedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout's own root comes back; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_center_visited_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterVisitedTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_top_bg;
      // Lookup order sets what is reported: iv_top_bg is searched first and tv_visited_title last,
      // so when several ids are missing the earliest one in this order is named.
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.ll_avatars;
      LinearLayout avatarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLayout == null) {
        break missingId;
      }

      id = R.id.tv_deadline_time;
      TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_count;
      ImageView rightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightsIcon == null) {
        break missingId;
      }

      id = R.id.tv_visited_title;
      TextView visitedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (visitedTitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemVipCenterVisitedTopBinding((ConstraintLayout) rootView, topBackground,
          avatarsLayout, deadlineText, likeCountText, rightsIcon, visitedTitleText);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
