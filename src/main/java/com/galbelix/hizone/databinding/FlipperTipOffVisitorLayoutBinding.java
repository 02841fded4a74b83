/*
 * Binds the flipper_tip_off_visitor_layout resource, rooted at a RelativeLayout with a
 * CircleImageView avatar and two TextViews. inflate builds and optionally attaches the tree, then
 * delegates to bind. bind checks three ids in a set order and either returns a binding holding all
 * three views or throws naming the first absent one. Every id here carries a _visitor suffix, so
 * these lookups do not match the ids FlipperTipOffLayoutBinding searches for.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FlipperTipOffVisitorLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CircleImageView civFlipperTipOffAvatarVisitor;

  @NonNull
  public final TextView tvFgSeeMeBtnVisitor;

  @NonNull
  public final TextView tvFlipperTipOffDescVisitor;

  public FlipperTipOffVisitorLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CircleImageView civFlipperTipOffAvatarVisitor,
      @NonNull TextView tvFgSeeMeBtnVisitor, @NonNull TextView tvFlipperTipOffDescVisitor) {
    this.rootLayout = rootLayout;
    this.civFlipperTipOffAvatarVisitor = civFlipperTipOffAvatarVisitor;
    this.tvFgSeeMeBtnVisitor = tvFgSeeMeBtnVisitor;
    this.tvFlipperTipOffDescVisitor = tvFlipperTipOffDescVisitor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FlipperTipOffVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperTipOffVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the root's layout_ attributes for that
    // parent's type. It still returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.flipper_tip_off_visitor_layout, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperTipOffVisitorLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block; its id is reported.
    int id;
    missingId: {
      // The lookup order is the avatar, then tv_fg_see_me_btn_visitor, then the description. For
      // example, with the last two missing, the message names tv_fg_see_me_btn_visitor.
      id = R.id.civ_flipper_tip_off_avatar_visitor;
      CircleImageView civFlipperTipOffAvatarVisitor = ViewBindings.findChildViewById(rootView, id);
      if (civFlipperTipOffAvatarVisitor == null) {
        break missingId;
      }

      id = R.id.tv_fg_see_me_btn_visitor;
      TextView tvFgSeeMeBtnVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvFgSeeMeBtnVisitor == null) {
        break missingId;
      }

      id = R.id.tv_flipper_tip_off_desc_visitor;
      TextView tvFlipperTipOffDescVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperTipOffDescVisitor == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step and throws ClassCastException if the layout root
      // is of another type.
      return new FlipperTipOffVisitorLayoutBinding((RelativeLayout) rootView,
          civFlipperTipOffAvatarVisitor, tvFgSeeMeBtnVisitor, tvFlipperTipOffDescVisitor);
    }
    // Converts the saved int id to its resource name for the message. An id unknown to the root's
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
