/*
 * Holds the fragment_mian view tree with typed references to twenty of its views, among them
 * several ConstraintLayout containers, a ViewFlipper, a SlidingTabLayout, circular image views and
 * a CustomScrollViewPager. Construction goes through bind, either directly or after one of the
 * inflate methods creates the tree. bind looks up every view by id in a fixed order and builds the
 * object only when all twenty are present; otherwise it throws, naming the first absent id. The
 * object keeps no state beyond these final references to views of one tree.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.galbelix.hizone.widget.CustomScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMianBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView semImage;

  @NonNull
  public final ConstraintLayout exposureLayout;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final ConstraintLayout semContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final ViewFlipper exposureFlipper;

  @NonNull
  public final ImageView semActivityIcon;

  @NonNull
  public final ImageView semImageBg;

  @NonNull
  public final ImageView semImageHeart;

  @NonNull
  public final ImageView semShare;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final SlidingTabLayout mainTopTabs;

  @NonNull
  public final TextView semShareText;

  @NonNull
  public final TextView semText;

  @NonNull
  public final TextView semImageCount;

  @NonNull
  public final TextView balanceDesc;

  @NonNull
  public final CircleImageView semBg;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View semBgProxy;

  @NonNull
  public final View semDivider;

  @NonNull
  public final CustomScrollViewPager contentPager;

  /**
   * Assigns the arguments one to one without any check; bind is the path that ensures every
   * reference is non-null and taken from the same tree.
   */
  public FragmentMianBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView semImage, @NonNull ConstraintLayout exposureLayout,
      @NonNull ConstraintLayout balanceContainer, @NonNull ConstraintLayout semContainer,
      @NonNull ConstraintLayout shareContainer, @NonNull ViewFlipper exposureFlipper,
      @NonNull ImageView semActivityIcon, @NonNull ImageView semImageBg,
      @NonNull ImageView semImageHeart, @NonNull ImageView semShare, @NonNull ImageView balanceIcon,
      @NonNull SlidingTabLayout mainTopTabs, @NonNull TextView semShareText,
      @NonNull TextView semText, @NonNull TextView semImageCount, @NonNull TextView balanceDesc,
      @NonNull CircleImageView semBg, @NonNull View semBgProxy, @NonNull View semDivider,
      @NonNull CustomScrollViewPager contentPager) {
    this.rootLayout = rootLayout;
    this.semImage = semImage;
    this.exposureLayout = exposureLayout;
    this.balanceContainer = balanceContainer;
    this.semContainer = semContainer;
    this.shareContainer = shareContainer;
    this.exposureFlipper = exposureFlipper;
    this.semActivityIcon = semActivityIcon;
    this.semImageBg = semImageBg;
    this.semImageHeart = semImageHeart;
    this.semShare = semShare;
    this.balanceIcon = balanceIcon;
    this.mainTopTabs = mainTopTabs;
    this.semShareText = semShareText;
    this.semText = semText;
    this.semImageCount = semImageCount;
    this.balanceDesc = balanceDesc;
    this.semBg = semBg;
    this.semBgProxy = semBgProxy;
    this.semDivider = semDivider;
    this.contentPager = contentPager;
  }

  /**
   * Gives the root with its concrete ConstraintLayout type, while getRoot below returns the same
   * object as a plain View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given, so nothing is attached and the caller adds
    // the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still lets
    // the inflater build fitting layout params, and the manual addView below keeps the return
    // value the inflated root instead of the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMianBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one exit for all twenty checks. id is set before each lookup, so a null
    // result breaks out with id still holding the id that was not found, and no further lookups
    // run.
    missingId: {
      id = R.id.civ_fg_sem_img;
      CircleImageView semImage = ViewBindings.findChildViewById(rootView, id);
      if (semImage == null) {
        break missingId;
      }

      id = R.id.ct_fg_home_exposure;
      ConstraintLayout exposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposureLayout == null) {
        break missingId;
      }

      id = R.id.ctl_fg_home_balance_container;
      ConstraintLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.ctl_fg_home_sem_container;
      ConstraintLayout semContainer = ViewBindings.findChildViewById(rootView, id);
      if (semContainer == null) {
        break missingId;
      }

      id = R.id.ctl_fg_home_share;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.flipper_fg_home_exposure;
      ViewFlipper exposureFlipper = ViewBindings.findChildViewById(rootView, id);
      if (exposureFlipper == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_sem_activity;
      ImageView semActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (semActivityIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_sem_img_bg;
      ImageView semImageBg = ViewBindings.findChildViewById(rootView, id);
      if (semImageBg == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_sem_img_heart;
      ImageView semImageHeart = ViewBindings.findChildViewById(rootView, id);
      if (semImageHeart == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_sem_share;
      ImageView semShare = ViewBindings.findChildViewById(rootView, id);
      if (semShare == null) {
        break missingId;
      }

      id = R.id.iv_home_balance_icon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.stl_fg_main_top;
      SlidingTabLayout mainTopTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTopTabs == null) {
        break missingId;
      }

      id = R.id.tv_fg_home_sem_share;
      TextView semShareText = ViewBindings.findChildViewById(rootView, id);
      if (semShareText == null) {
        break missingId;
      }

      id = R.id.tv_fg_home_sem_text;
      TextView semText = ViewBindings.findChildViewById(rootView, id);
      if (semText == null) {
        break missingId;
      }

      id = R.id.tv_fg_sem_img_count;
      TextView semImageCount = ViewBindings.findChildViewById(rootView, id);
      if (semImageCount == null) {
        break missingId;
      }

      id = R.id.tv_home_balance_desc;
      TextView balanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.view_fg_home_sem_bg;
      CircleImageView semBg = ViewBindings.findChildViewById(rootView, id);
      if (semBg == null) {
        break missingId;
      }

      // Because this local is a plain View, the check fails only when the id is absent. The typed
      // locals also fail with a ClassCastException when the id is found on a view of a different
      // class.
      id = R.id.view_fg_sem_bg_proxy;
      View semBgProxy = ViewBindings.findChildViewById(rootView, id);
      if (semBgProxy == null) {
        break missingId;
      }

      id = R.id.view_fg_sem_d_line;
      View semDivider = ViewBindings.findChildViewById(rootView, id);
      if (semDivider == null) {
        break missingId;
      }

      id = R.id.vp_fg_main_content;
      CustomScrollViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a tree whose root is not one throws
      // ClassCastException here even after all twenty lookups succeeded.
      return new FragmentMianBinding((ConstraintLayout) rootView, semImage, exposureLayout,
          balanceContainer, semContainer, shareContainer, exposureFlipper, semActivityIcon,
          semImageBg, semImageHeart, semShare, balanceIcon, mainTopTabs, semShareText, semText,
          semImageCount, balanceDesc, semBg, semBgProxy, semDivider, contentPager);
    }
    // Example: if the tree holds every view but vp_fg_main_content, id still holds
    // R.id.vp_fg_main_content from the last step. getResourceName turns it into its
    // package:id/entry form, so the message ends in id/vp_fg_main_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
