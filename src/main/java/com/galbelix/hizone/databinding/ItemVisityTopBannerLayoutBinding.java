/*
 * View binding for the banner layout, holding its root, image, circular logo, description and
 * title. inflate builds the layout and passes it to bind. bind looks up each child by id and
 * throws a NullPointerException that names the first id it fails to find.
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

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVisityTopBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CircleImageView bannerLogo;

  @NonNull
  public final TextView bannerDesc;

  @NonNull
  public final TextView bannerTitle;

  public ItemVisityTopBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull CircleImageView bannerLogo,
      @NonNull TextView bannerDesc, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerLogo = bannerLogo;
    this.bannerDesc = bannerDesc;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisityTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisityTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so this call returns the inflated root itself.
    // It is then added by hand when requested, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_visity_top_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisityTopBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of the block leaves it holding the id
    // that failed. The lookups stop at the first one missing.
    missingId: {
      id = R.id.iv_visity_top_banner_img;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_visity_top_banner_logo;
      CircleImageView bannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogo == null) {
        break missingId;
      }

      id = R.id.tv_visity_top_banner_desc;
      TextView bannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (bannerDesc == null) {
        break missingId;
      }

      id = R.id.tv_visity_top_banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemVisityTopBannerLayoutBinding((ConstraintLayout) rootView, bannerImage,
          bannerLogo, bannerDesc, bannerTitle);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
