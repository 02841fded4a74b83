/*
 * Gives typed, final references to the required views of the fragment_main_mvvm layout:
 * containers, images, text, a flipper, two custom widgets and the content frame. The two inflate
 * overloads inflate the layout and hand the root to bind. bind can also be used on its own with a
 * view inflated elsewhere. bind looks up every required view under the root and calls the
 * constructor only when all of them exist, so every field of a built instance is non-null. If a
 * view is absent, binding stops at that view and throws a NullPointerException whose message
 * carries that view's resource name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.BoostView;
import com.galbelix.hizone.widget.LovePopView;

public final class FragmentMainMvvmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView semImage;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout boostFilterContainer;

  @NonNull
  public final ConstraintLayout exposureContainer;

  @NonNull
  public final ConstraintLayout semContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final ViewFlipper exposureFlipper;

  @NonNull
  public final ImageView boostIcon;

  /**
   * Custom widget type. The lookup in bind casts whatever view has this id to BoostView.
   */
  @NonNull
  public final BoostView boostUsingView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView semImageBackground;

  @NonNull
  public final ImageView semImageHeart;

  @NonNull
  public final ImageView semShareIcon;

  /**
   * Custom widget type. The lookup in bind casts whatever view has this id to LovePopView.
   */
  @NonNull
  public final LovePopView lovePopView;

  @NonNull
  public final TextView mainTopTitle;

  @NonNull
  public final TextView semShareText;

  @NonNull
  public final TextView semText;

  @NonNull
  public final TextView semImageCount;

  @NonNull
  public final ShapeableImageView semBackground;

  /**
   * Declared as plain View, so callers reach only View methods through this field and the next one
   * without a cast.
   */
  @NonNull
  public final View semBackgroundProxy;

  @NonNull
  public final View semDividerLine;

  @NonNull
  public final FrameLayout mainContent;

  public FragmentMainMvvmBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView semImage, @NonNull ConstraintLayout topContainer,
      @NonNull ConstraintLayout boostFilterContainer, @NonNull ConstraintLayout exposureContainer,
      @NonNull ConstraintLayout semContainer, @NonNull ConstraintLayout shareContainer,
      @NonNull ViewFlipper exposureFlipper, @NonNull ImageView boostIcon,
      @NonNull BoostView boostUsingView, @NonNull TextView filterText,
      @NonNull ImageView semImageBackground, @NonNull ImageView semImageHeart,
      @NonNull ImageView semShareIcon, @NonNull LovePopView lovePopView,
      @NonNull TextView mainTopTitle, @NonNull TextView semShareText, @NonNull TextView semText,
      @NonNull TextView semImageCount, @NonNull ShapeableImageView semBackground,
      @NonNull View semBackgroundProxy, @NonNull View semDividerLine,
      @NonNull FrameLayout mainContent) {
    // Stores each argument unchanged. In this class only bind calls the constructor, and it has
    // already null-checked every view it passes.
    this.rootLayout = rootLayout;
    this.semImage = semImage;
    this.topContainer = topContainer;
    this.boostFilterContainer = boostFilterContainer;
    this.exposureContainer = exposureContainer;
    this.semContainer = semContainer;
    this.shareContainer = shareContainer;
    this.exposureFlipper = exposureFlipper;
    this.boostIcon = boostIcon;
    this.boostUsingView = boostUsingView;
    this.filterText = filterText;
    this.semImageBackground = semImageBackground;
    this.semImageHeart = semImageHeart;
    this.semShareIcon = semShareIcon;
    this.lovePopView = lovePopView;
    this.mainTopTitle = mainTopTitle;
    this.semShareText = semShareText;
    this.semText = semText;
    this.semImageCount = semImageCount;
    this.semBackground = semBackground;
    this.semBackgroundProxy = semBackgroundProxy;
    this.semDividerLine = semDividerLine;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, typed as View for the ViewBinding interface.
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params stay unset until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind needs. Adding to
    // the parent happens afterwards and only on request, and a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_mvvm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMvvmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of resource name, civ_ through vp_, not in layout order.
    // The id reported is therefore the alphabetically first missing one; if two views are absent,
    // restoring the first only reveals the second on the next bind.
    missingId: {
      id = R.id.civ_fg_sem_img;
      // The generic lookup's result is cast to the declared type on assignment. A view with this
      // id but of another class throws ClassCastException here instead of breaking out.
      ShapeableImageView semImage = ViewBindings.findChildViewById(rootView, id);
      if (semImage == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.ct_fg_home_boost_filter_contaqiner;
      ConstraintLayout boostFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (boostFilterContainer == null) {
        break missingId;
      }

      id = R.id.ct_fg_home_exposure;
      ConstraintLayout exposureContainer = ViewBindings.findChildViewById(rootView, id);
      if (exposureContainer == null) {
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

      id = R.id.iv_fg_home_boost;
      ImageView boostIcon = ViewBindings.findChildViewById(rootView, id);
      if (boostIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_boost_useing;
      BoostView boostUsingView = ViewBindings.findChildViewById(rootView, id);
      if (boostUsingView == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_filter;
      // The value stored here must be a TextView. A view of any other type at this id fails the
      // implicit cast.
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_sem_img_bg;
      ImageView semImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (semImageBackground == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_sem_img_heart;
      ImageView semImageHeart = ViewBindings.findChildViewById(rootView, id);
      if (semImageHeart == null) {
        break missingId;
      }

      id = R.id.iv_fg_home_sem_share;
      ImageView semShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (semShareIcon == null) {
        break missingId;
      }

      id = R.id.lv_fg_home_boost_useing;
      LovePopView lovePopView = ViewBindings.findChildViewById(rootView, id);
      if (lovePopView == null) {
        break missingId;
      }

      id = R.id.stl_fg_main_top;
      TextView mainTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTopTitle == null) {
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

      id = R.id.view_fg_home_sem_bg;
      ShapeableImageView semBackground = ViewBindings.findChildViewById(rootView, id);
      if (semBackground == null) {
        break missingId;
      }

      id = R.id.view_fg_sem_bg_proxy;
      View semBackgroundProxy = ViewBindings.findChildViewById(rootView, id);
      if (semBackgroundProxy == null) {
        break missingId;
      }

      id = R.id.view_fg_sem_d_line;
      View semDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (semDividerLine == null) {
        break missingId;
      }

      id = R.id.vp_fg_main_content;
      // Last required view. Passing this check is the only way to reach the constructor call.
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root itself is not searched by the lookups. It is cast here and must be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FragmentMainMvvmBinding((ConstraintLayout) rootView, semImage, topContainer,
          boostFilterContainer, exposureContainer, semContainer, shareContainer, exposureFlipper,
          boostIcon, boostUsingView, filterText, semImageBackground, semImageHeart, semShareIcon,
          lovePopView, mainTopTitle, semShareText, semText, semImageCount, semBackground,
          semBackgroundProxy, semDividerLine, mainContent);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
