/*
 * Binds the flipper_share_layout resource: a LinearLayout root holding an avatar CircleImageView
 * and a description TextView. inflate builds the tree and passes it to bind, which finds the two
 * child ids in order and throws a NullPointerException naming the first absent one. The ids looked
 * up here, civ_flipper_tip_off_avatar and tv_flipper_tip_off_desc, are the same ones
 * FlipperTipOffLayoutBinding uses, although each class inflates its own layout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FlipperShareLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView civFlipperTipOffAvatar;

  @NonNull
  public final TextView tvFlipperTipOffDesc;

  public FlipperShareLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView civFlipperTipOffAvatar, @NonNull TextView tvFlipperTipOffDesc) {
    this.rootLayout = rootLayout;
    this.civFlipperTipOffAvatar = civFlipperTipOffAvatar;
    this.tvFlipperTipOffDesc = tvFlipperTipOffDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FlipperShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // parent's type. It also keeps the return value the layout root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.flipper_share_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperShareLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block; its id is reported.
    int id;
    missingId: {
      // The avatar is checked before the text, so if both are absent the message names
      // civ_flipper_tip_off_avatar.
      id = R.id.civ_flipper_tip_off_avatar;
      CircleImageView civFlipperTipOffAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFlipperTipOffAvatar == null) {
        break missingId;
      }

      id = R.id.tv_flipper_tip_off_desc;
      TextView tvFlipperTipOffDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperTipOffDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups and throws ClassCastException if the
      // root is of another type.
      return new FlipperShareLayoutBinding((LinearLayout) rootView, civFlipperTipOffAvatar,
          tvFlipperTipOffDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
