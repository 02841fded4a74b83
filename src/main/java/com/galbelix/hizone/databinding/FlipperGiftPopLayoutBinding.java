/*
 * Binds flipper_gift_pop_layout, a LinearLayout root with a circular avatar, a plain ImageView and
 * a text view. Both inflate overloads route through bind. bind resolves the three children in
 * declaration order and constructs the binding only once all are non-null, so every public field
 * can be used without null checks. getRoot returns the LinearLayout so it can be added to a
 * container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FlipperGiftPopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView civFlipperGiftPopAvatar;

  @NonNull
  public final ImageView ivFlipperGiftPopImg;

  @NonNull
  public final TextView tvFlipperGiftPopContent;

  public FlipperGiftPopLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView civFlipperGiftPopAvatar, @NonNull ImageView ivFlipperGiftPopImg,
      @NonNull TextView tvFlipperGiftPopContent) {
    this.rootLayout = rootLayout;
    this.civFlipperGiftPopAvatar = civFlipperGiftPopAvatar;
    this.ivFlipperGiftPopImg = ivFlipperGiftPopImg;
    this.tvFlipperGiftPopContent = tvFlipperGiftPopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlipperGiftPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout parameters from a container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperGiftPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flipper_gift_pop_layout, parent, false);
    // The add happens after inflation rather than inside it, which is why parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperGiftPopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_flipper_gift_pop_avatar;
      CircleImageView civFlipperGiftPopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFlipperGiftPopAvatar == null) {
        break missingId;
      }

      id = R.id.iv_flipper_gift_pop_img;
      // findChildViewById's generic result is cast to the declared ImageView type, so a view of an
      // unrelated class under this ID throws ClassCastException at this assignment.
      ImageView ivFlipperGiftPopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipperGiftPopImg == null) {
        break missingId;
      }

      id = R.id.tv_flipper_gift_pop_content;
      TextView tvFlipperGiftPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperGiftPopContent == null) {
        break missingId;
      }

      return new FlipperGiftPopLayoutBinding((LinearLayout) rootView, civFlipperGiftPopAvatar,
          ivFlipperGiftPopImg, tvFlipperGiftPopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
