/*
 * Wraps a view tree inflated from R.layout.fragment_mine3 and holds typed references to its
 * FrameLayout root and nineteen child views, so callers use fields instead of repeated lookups.
 * Every way of building an instance goes through bind: the inflate overloads inflate the layout,
 * attach it by hand if asked, and then hand the root to bind. bind looks up each required id under
 * the root in a fixed order and passes the results to the constructor, which only stores them. The
 * fields are final and set once, so an instance always describes the single tree it was built
 * from.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMine3Binding implements ViewBinding {
  /**
   * The layout's top-level view, which bind gets by casting the view it is given. A layout whose
   * root is not a FrameLayout therefore fails in bind with ClassCastException rather than
   * producing a binding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView civFgMinePhoto;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView ivFgMineRealVerify;

  @NonNull
  public final ImageView ivWomenTips;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llPosts;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final RelativeLayout rlWomenContent;

  @NonNull
  public final RecyclerView rvFgMineVip;

  @NonNull
  public final SmartRefreshLayout srfFgMineParent;

  @NonNull
  public final TextView tvFgMineAge;

  @NonNull
  public final TextView tvFgMineName;

  @NonNull
  public final TextView tvMyBio;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvWomenContent;

  public FragmentMine3Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView civFgMinePhoto, @NonNull ConstraintLayout clParent,
      @NonNull CardView cvInfo, @NonNull ImageView ivFgMineRealVerify,
      @NonNull ImageView ivWomenTips, @NonNull LinearLayout llContactInfo,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llPosts, @NonNull LinearLayout llSetting, @NonNull LinearLayout llWallet,
      @NonNull RelativeLayout rlWomenContent, @NonNull RecyclerView rvFgMineVip,
      @NonNull SmartRefreshLayout srfFgMineParent, @NonNull TextView tvFgMineAge,
      @NonNull TextView tvFgMineName, @NonNull TextView tvMyBio, @NonNull TextView tvProgress,
      @NonNull TextView tvWomenContent) {
    this.rootView = rootView;
    this.civFgMinePhoto = civFgMinePhoto;
    this.clParent = clParent;
    this.cvInfo = cvInfo;
    this.ivFgMineRealVerify = ivFgMineRealVerify;
    this.ivWomenTips = ivWomenTips;
    this.llContactInfo = llContactInfo;
    this.llFeedBack = llFeedBack;
    this.llIndicator = llIndicator;
    this.llPosts = llPosts;
    this.llSetting = llSetting;
    this.llWallet = llWallet;
    this.rlWomenContent = rlWomenContent;
    this.rvFgMineVip = rvFgMineVip;
    this.srfFgMineParent = srfFgMineParent;
    this.tvFgMineAge = tvFgMineAge;
    this.tvFgMineName = tvFgMineName;
    this.tvMyBio = tvMyBio;
    this.tvProgress = tvProgress;
    this.tvWomenContent = tvWomenContent;
  }

  /**
   * Returns the exact FrameLayout given to the constructor, which for instances made by bind is
   * the view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent.
    // With true it would return the parent, which bind would then search and cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_mine3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call is made on it
      // directly and throws NullPointerException otherwise.
      parent.addView(root);
    }
    // The root is bound only after any attachment, so a missing view still throws even though the
    // tree may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding only when all nineteen ids are found. For example, if cl_parent is absent,
   * the lookup of civ_fg_mine_photo succeeds, id becomes R.id.cl_parent, that lookup returns null,
   * and the break skips the constructor, so the exception below names cl_parent. The lookups after
   * it are never made.
   */
  @NonNull
  public static FragmentMine3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.civ_fg_mine_photo;
      // Each lookup searches beneath rootView using the layout's own id, and the result is typed
      // by the variable it is assigned to.
      ShapeableImageView civFgMinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (civFgMinePhoto == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.iv_fg_mine_real_verify;
      ImageView ivFgMineRealVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivFgMineRealVerify == null) {
        break missingId;
      }

      id = R.id.iv_women_tips;
      ImageView ivWomenTips = ViewBindings.findChildViewById(rootView, id);
      if (ivWomenTips == null) {
        break missingId;
      }

      id = R.id.ll_contact_info;
      LinearLayout llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.ll_feed_back;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_posts;
      LinearLayout llPosts = ViewBindings.findChildViewById(rootView, id);
      if (llPosts == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rl_women_content;
      RelativeLayout rlWomenContent = ViewBindings.findChildViewById(rootView, id);
      if (rlWomenContent == null) {
        break missingId;
      }

      id = R.id.rv_fg_mine_vip;
      RecyclerView rvFgMineVip = ViewBindings.findChildViewById(rootView, id);
      if (rvFgMineVip == null) {
        break missingId;
      }

      id = R.id.srf_fg_mine_parent;
      SmartRefreshLayout srfFgMineParent = ViewBindings.findChildViewById(rootView, id);
      if (srfFgMineParent == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_age;
      TextView tvFgMineAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFgMineAge == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_name;
      TextView tvFgMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvFgMineName == null) {
        break missingId;
      }

      id = R.id.tv_my_bio;
      TextView tvMyBio = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBio == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_women_content;
      TextView tvWomenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenContent == null) {
        break missingId;
      }

      // The views are passed by position, so this argument order must match the constructor's
      // parameter order. Two views of the same type, such as the TextViews, would compile silently
      // if swapped.
      return new FragmentMine3Binding((FrameLayout) rootView, civFgMinePhoto, clParent, cvInfo,
          ivFgMineRealVerify, ivWomenTips, llContactInfo, llFeedBack, llIndicator, llPosts,
          llSetting, llWallet, rlWomenContent, rvFgMineVip, srfFgMineParent, tvFgMineAge,
          tvFgMineName, tvMyBio, tvProgress, tvWomenContent);
    }
    // This is reached only through a break, so id is always a resource id from this layout. The
    // name comes back fully qualified, for example "com.galbelix.hizone:id/cl_parent".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
