/*
 * Holds typed references to 26 views found by id under the root of popup_filter_male_layout, so
 * callers can reach the switches, range seek bars, labels and icons without their own lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind looks each id up under the
 * root and stops at the first id it cannot find, throwing with that id's resource name; it can
 * also be called on a tree inflated elsewhere. An instance keeps no state beyond these final
 * references, and they all point into the one tree whose root is rootView.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.galbelix.hizone.R;

public final class PopupFilterMaleLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a layout whose root has any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVip;

  /**
   * lineMale and lineMaleBig are bound as plain View, so the binding accepts any View subclass
   * under those two ids.
   */
  @NonNull
  public final View lineMale;

  @NonNull
  public final View lineMaleBig;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final RelativeLayout rlPhotos;

  @NonNull
  public final RelativeLayout rlPosts;

  @NonNull
  public final RelativeLayout rlVerify;

  /**
   * The four SwitchButton fields come from the com.kyleduo switchbutton library and the two
   * RangeSeekBar fields from com.jaygoo. bind only checks that a view with each id exists, so a
   * view of a different class under the same id surfaces as a ClassCastException when it is
   * assigned to its typed local.
   */
  @NonNull
  public final SwitchButton sbOnline;

  @NonNull
  public final SwitchButton sbPhotos;

  @NonNull
  public final SwitchButton sbPosts;

  @NonNull
  public final SwitchButton sbVerify;

  @NonNull
  public final RangeSeekBar sbRangeAge;

  @NonNull
  public final RangeSeekBar sbRangeDistance;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceNum;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each argument
   * was actually found, so a direct caller must supply the matching views itself.
   */
  public PopupFilterMaleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOnline,
      @NonNull ImageView ivVerify, @NonNull ImageView ivVip, @NonNull View lineMale,
      @NonNull View lineMaleBig, @NonNull RelativeLayout rlOnline, @NonNull RelativeLayout rlPhotos,
      @NonNull RelativeLayout rlPosts, @NonNull RelativeLayout rlVerify,
      @NonNull SwitchButton sbOnline, @NonNull SwitchButton sbPhotos, @NonNull SwitchButton sbPosts,
      @NonNull SwitchButton sbVerify, @NonNull RangeSeekBar sbRangeAge,
      @NonNull RangeSeekBar sbRangeDistance, @NonNull TextView tvAdvance, @NonNull TextView tvAge,
      @NonNull TextView tvAgeNum, @NonNull TextView tvDistance, @NonNull TextView tvDistanceNum,
      @NonNull TextView tvOnline, @NonNull TextView tvPhotos, @NonNull TextView tvPosts,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivOnline = ivOnline;
    this.ivVerify = ivVerify;
    this.ivVip = ivVip;
    this.lineMale = lineMale;
    this.lineMaleBig = lineMaleBig;
    this.rlOnline = rlOnline;
    this.rlPhotos = rlPhotos;
    this.rlPosts = rlPosts;
    this.rlVerify = rlVerify;
    this.sbOnline = sbOnline;
    this.sbPhotos = sbPhotos;
    this.sbPosts = sbPosts;
    this.sbVerify = sbVerify;
    this.sbRangeAge = sbRangeAge;
    this.sbRangeDistance = sbRangeDistance;
    this.tvAdvance = tvAdvance;
    this.tvAge = tvAge;
    this.tvAgeNum = tvAgeNum;
    this.tvDistance = tvDistance;
    this.tvDistanceNum = tvDistanceNum;
    this.tvOnline = tvOnline;
    this.tvPhotos = tvPhotos;
    this.tvPosts = tvPosts;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use its layout API
   * without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root of the tree that every field belongs
   * to.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached until the caller attaches it.
   */
  @NonNull
  public static PopupFilterMaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly; a null parent there throws NullPointerException.
   */
  @NonNull
  public static PopupFilterMaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets parent supply layout params for the root, while
    // the add happens separately below; after that, bind runs on the same root in either case.
    View root = inflater.inflate(R.layout.popup_filter_male_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order and returns only once all 26 are found. The first absent id
   * ends the search, so later absent ids go unreported: if both iv_filter_male_vip and
   * tv_filter_male_title are absent, the exception names only iv_filter_male_vip.
   */
  @NonNull
  public static PopupFilterMaleLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Labeled block: reaching its end means the return inside never ran, so id still holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.iv_filter_male_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_filter_male_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.iv_filter_male_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line_filter_male;
      View lineMale = ViewBindings.findChildViewById(rootView, id);
      if (lineMale == null) {
        break missingId;
      }

      id = R.id.line_filter_male_big;
      View lineMaleBig = ViewBindings.findChildViewById(rootView, id);
      if (lineMaleBig == null) {
        break missingId;
      }

      id = R.id.rl_filter_male_online;
      RelativeLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.rl_filter_male_photos;
      RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.rl_filter_male_posts;
      RelativeLayout rlPosts = ViewBindings.findChildViewById(rootView, id);
      if (rlPosts == null) {
        break missingId;
      }

      id = R.id.rl_filter_male_verify;
      RelativeLayout rlVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlVerify == null) {
        break missingId;
      }

      id = R.id.sb_filter_male_online;
      SwitchButton sbOnline = ViewBindings.findChildViewById(rootView, id);
      if (sbOnline == null) {
        break missingId;
      }

      id = R.id.sb_filter_male_photos;
      SwitchButton sbPhotos = ViewBindings.findChildViewById(rootView, id);
      if (sbPhotos == null) {
        break missingId;
      }

      id = R.id.sb_filter_male_posts;
      SwitchButton sbPosts = ViewBindings.findChildViewById(rootView, id);
      if (sbPosts == null) {
        break missingId;
      }

      id = R.id.sb_filter_male_verify;
      SwitchButton sbVerify = ViewBindings.findChildViewById(rootView, id);
      if (sbVerify == null) {
        break missingId;
      }

      id = R.id.sb_range_age_male;
      RangeSeekBar sbRangeAge = ViewBindings.findChildViewById(rootView, id);
      if (sbRangeAge == null) {
        break missingId;
      }

      id = R.id.sb_range_distance_male;
      RangeSeekBar sbRangeDistance = ViewBindings.findChildViewById(rootView, id);
      if (sbRangeDistance == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_advance;
      TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_age_num;
      TextView tvAgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeNum == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_distance_num;
      TextView tvDistanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceNum == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_posts;
      TextView tvPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvPosts == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_male_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new PopupFilterMaleLayoutBinding((LinearLayout) rootView, ivOnline, ivVerify, ivVip,
          lineMale, lineMaleBig, rlOnline, rlPhotos, rlPosts, rlVerify, sbOnline, sbPhotos,
          sbPosts, sbVerify, sbRangeAge, sbRangeDistance, tvAdvance, tvAge, tvAgeNum, tvDistance,
          tvDistanceNum, tvOnline, tvPhotos, tvPosts, tvTips, tvTitle, tvVerify);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number; it throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
