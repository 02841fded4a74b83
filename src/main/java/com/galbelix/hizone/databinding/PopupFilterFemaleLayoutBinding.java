/*
 * Binds a LinearLayout root and 27 required child views into final fields for typed access. The
 * views are an image, two plain dividers, five RelativeLayout rows, five SwitchButtons, two
 * RangeSeekBars and twelve TextViews. inflate creates the layout and hands its root to bind. bind
 * looks up each child by id in one fixed sequence and builds the instance only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first missing id. The binding
 * only stores references: it sets no text, switch state or range values, and keeps no other state
 * between calls.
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

public final class PopupFilterFemaleLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children, this field's type is enforced by a cast in bind, not
   * by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView vipImage;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup. The same holds
   * for bigDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View bigDivider;

  /**
   * The five RelativeLayout fields are looked up one after another in bind, before any
   * SwitchButton, so a missing row is reported ahead of a missing switch.
   */
  @NonNull
  public final RelativeLayout hideAgeLayout;

  @NonNull
  public final RelativeLayout hideLocationLayout;

  @NonNull
  public final RelativeLayout hideSeenLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout visibleVipLayout;

  /**
   * SwitchButton comes from an external library. Each of the five switch fields must be that exact
   * class or a subclass in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton hideAgeSwitch;

  @NonNull
  public final SwitchButton hideLocationSwitch;

  @NonNull
  public final SwitchButton hideSeenSwitch;

  @NonNull
  public final SwitchButton profileSwitch;

  @NonNull
  public final SwitchButton visibleVipSwitch;

  /**
   * RangeSeekBar is also an external library type. This binding only holds the reference and
   * configures no range, steps or listener.
   */
  @NonNull
  public final RangeSeekBar ageRangeBar;

  @NonNull
  public final RangeSeekBar distanceRangeBar;

  /**
   * All twelve TextView fields are bound last in bind. Any view extending TextView, such as a
   * Button, also passes these lookups.
   */
  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView ageValueText;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceValueText;

  @NonNull
  public final TextView hideAgeLabel;

  @NonNull
  public final TextView hideLocationLabel;

  @NonNull
  public final TextView hideSeenLabel;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView profileLabel;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView visibleVipLabel;

  /**
   * Arguments of the same type are matched only by position. The call in bind must keep this
   * order, because swapping two TextView or two SwitchButton arguments would still compile but
   * wire the wrong fields.
   */
  public PopupFilterFemaleLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView vipImage, @NonNull View divider, @NonNull View bigDivider,
      @NonNull RelativeLayout hideAgeLayout, @NonNull RelativeLayout hideLocationLayout,
      @NonNull RelativeLayout hideSeenLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout visibleVipLayout, @NonNull SwitchButton hideAgeSwitch,
      @NonNull SwitchButton hideLocationSwitch, @NonNull SwitchButton hideSeenSwitch,
      @NonNull SwitchButton profileSwitch, @NonNull SwitchButton visibleVipSwitch,
      @NonNull RangeSeekBar ageRangeBar, @NonNull RangeSeekBar distanceRangeBar,
      @NonNull TextView ageLabel, @NonNull TextView ageValueText, @NonNull TextView distanceLabel,
      @NonNull TextView distanceValueText, @NonNull TextView hideAgeLabel,
      @NonNull TextView hideLocationLabel, @NonNull TextView hideSeenLabel,
      @NonNull TextView privacyText, @NonNull TextView profileLabel, @NonNull TextView tipsText,
      @NonNull TextView titleLabel, @NonNull TextView visibleVipLabel) {
    this.rootLayout = rootLayout;
    this.vipImage = vipImage;
    this.divider = divider;
    this.bigDivider = bigDivider;
    this.hideAgeLayout = hideAgeLayout;
    this.hideLocationLayout = hideLocationLayout;
    this.hideSeenLayout = hideSeenLayout;
    this.profileLayout = profileLayout;
    this.visibleVipLayout = visibleVipLayout;
    this.hideAgeSwitch = hideAgeSwitch;
    this.hideLocationSwitch = hideLocationSwitch;
    this.hideSeenSwitch = hideSeenSwitch;
    this.profileSwitch = profileSwitch;
    this.visibleVipSwitch = visibleVipSwitch;
    this.ageRangeBar = ageRangeBar;
    this.distanceRangeBar = distanceRangeBar;
    this.ageLabel = ageLabel;
    this.ageValueText = ageValueText;
    this.distanceLabel = distanceLabel;
    this.distanceValueText = distanceValueText;
    this.hideAgeLabel = hideAgeLabel;
    this.hideLocationLabel = hideLocationLabel;
    this.hideSeenLabel = hideSeenLabel;
    this.privacyText = privacyText;
    this.profileLabel = profileLabel;
    this.tipsText = tipsText;
    this.titleLabel = titleLabel;
    this.visibleVipLabel = visibleVipLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupFilterFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for the detached case. It goes through the three-argument form, so the same bind
    // checks apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root itself, which
    // bind then casts to LinearLayout. The parent, when given, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.popup_filter_female_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call,
      // after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterFemaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // The return inside is reached only when all 27 lookups succeed.
    missingId: {
      id = R.id.iv_filter_female_vip;
      // Lookups start with the image and go on through the dividers, rows, switches, range bars
      // and text views. This order decides which id the error reports when several are absent.
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.line_filter_female;
      // A null here means no descendant of rootView has this id. The root's own id is never
      // matched, because only children are searched.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_filter_female_big;
      View bigDivider = ViewBindings.findChildViewById(rootView, id);
      if (bigDivider == null) {
        break missingId;
      }

      id = R.id.rl_filter_female_hide_age;
      RelativeLayout hideAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideAgeLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter_female_hide_location;
      RelativeLayout hideLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLocationLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter_female_hide_seen;
      RelativeLayout hideSeenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideSeenLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter_female_profile;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter_female_visiable_vip;
      RelativeLayout visibleVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleVipLayout == null) {
        break missingId;
      }

      id = R.id.sb_filter_female_hide_age;
      // The switch lookups begin here. Each assignment casts to SwitchButton, so a different
      // widget under one of these ids throws ClassCastException instead of taking the break path.
      SwitchButton hideAgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideAgeSwitch == null) {
        break missingId;
      }

      id = R.id.sb_filter_female_hide_location;
      SwitchButton hideLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideLocationSwitch == null) {
        break missingId;
      }

      id = R.id.sb_filter_female_hide_seen;
      SwitchButton hideSeenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideSeenSwitch == null) {
        break missingId;
      }

      id = R.id.sb_filter_female_profile;
      SwitchButton profileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileSwitch == null) {
        break missingId;
      }

      id = R.id.sb_filter_female_visiable_vip;
      SwitchButton visibleVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (visibleVipSwitch == null) {
        break missingId;
      }

      id = R.id.sb_range_age_female;
      // Example: if both range bars and every text view are missing, the break runs here with id
      // equal to R.id.sb_range_age_female. The message names only that resource, and the later
      // lookups never execute.
      RangeSeekBar ageRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeBar == null) {
        break missingId;
      }

      id = R.id.sb_range_distance_female;
      RangeSeekBar distanceRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceRangeBar == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_age;
      // The twelve TextView lookups start here and end with the last label before construction.
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_age_num;
      TextView ageValueText = ViewBindings.findChildViewById(rootView, id);
      if (ageValueText == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_distance;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_distance_num;
      TextView distanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (distanceValueText == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_hide_age;
      TextView hideAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (hideAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_hide_location;
      TextView hideLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (hideLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_hide_seen;
      TextView hideSeenLabel = ViewBindings.findChildViewById(rootView, id);
      if (hideSeenLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_privicy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_profile;
      TextView profileLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_title;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_female_visiable_vip;
      TextView visibleVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (visibleVipLabel == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after every child is found. So a layout whose root
      // is another type still completes all lookups and then fails here with ClassCastException.
      // The argument list follows the constructor's parameter order exactly.
      return new PopupFilterFemaleLayoutBinding((LinearLayout) rootView, vipImage, divider,
          bigDivider, hideAgeLayout, hideLocationLayout, hideSeenLayout, profileLayout,
          visibleVipLayout, hideAgeSwitch, hideLocationSwitch, hideSeenSwitch, profileSwitch,
          visibleVipSwitch, ageRangeBar, distanceRangeBar, ageLabel, ageValueText, distanceLabel,
          distanceValueText, hideAgeLabel, hideLocationLabel, hideSeenLabel, privacyText,
          profileLabel, tipsText, titleLabel, visibleVipLabel);
    }
    // id holds the first lookup that returned null, and getResourceName turns it into the
    // qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
