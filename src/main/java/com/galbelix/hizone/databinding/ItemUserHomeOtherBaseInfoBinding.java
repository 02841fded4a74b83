/*
 * Wraps the inflated item_user_home_other_base_info layout and holds typed references to its
 * thirteen child views plus the ConstraintLayout root. Callers get an instance through one of the
 * inflate methods, which build the view tree and hand it to bind, or by calling bind directly on
 * an existing tree. bind looks up each child by id in a fixed order and either returns a fully
 * populated instance or throws, so a returned binding has no null field. The references are final
 * and set once by the constructor, and the binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.WaveView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserHomeOtherBaseInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final CircleImageView onlineIndicator;

  @NonNull
  public final LinearLayout likePositionLayout;

  @NonNull
  public final ConstraintLayout onlineInfoLayout;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView onlineStateText;

  @NonNull
  public final TextView recentOnlineText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final WaveView onlineWave;

  /**
   * Only stores the given references and performs no lookup or check of its own; bind is the path
   * that verifies every view exists before calling it.
   */
  public ItemUserHomeOtherBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView verifyIcon, @NonNull ImageView vipIcon,
      @NonNull CircleImageView onlineIndicator, @NonNull LinearLayout likePositionLayout,
      @NonNull ConstraintLayout onlineInfoLayout, @NonNull RecyclerView bannerList,
      @NonNull TextView nameText, @NonNull TextView addressText, @NonNull TextView onlineStateText,
      @NonNull TextView recentOnlineText, @NonNull View dividerLine, @NonNull WaveView onlineWave) {
    this.rootView = rootView;
    this.banner = banner;
    this.verifyIcon = verifyIcon;
    this.vipIcon = vipIcon;
    this.onlineIndicator = onlineIndicator;
    this.likePositionLayout = likePositionLayout;
    this.onlineInfoLayout = onlineInfoLayout;
    this.bannerList = bannerList;
    this.nameText = nameText;
    this.addressText = addressText;
    this.onlineStateText = onlineStateText;
    this.recentOnlineText = recentOnlineText;
    this.dividerLine = dividerLine;
    this.onlineWave = onlineWave;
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

  /**
   * Inflates without a parent, so the layout's root-level layout parameters are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static ItemUserHomeOtherBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeOtherBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout's own root instead of the
    // parent, while a non-null parent still supplies layout parameters; attaching is done by hand
    // below. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_user_home_other_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout that contains every required id, such as the root of
   * item_user_home_other_base_info.
   */
  @NonNull
  public static ItemUserHomeOtherBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_act_home_banner;
      // Lookups run in a fixed order and the first null stops the search; for example, if the
      // banner and verify icon are found but iv_act_home_vip is not, id still holds
      // R.id.iv_act_home_vip at the break, so that id is reported and the later ids are never
      // looked up.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_act_home_verify;
      ImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_act_home_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.iv_online_indicator;
      CircleImageView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.ll_act_home_like_position;
      LinearLayout likePositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (likePositionLayout == null) {
        break missingId;
      }

      id = R.id.ll_act_online_info;
      ConstraintLayout onlineInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineInfoLayout == null) {
        break missingId;
      }

      id = R.id.rv_act_home_banner;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.tv_act_home_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView onlineStateText = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateText == null) {
        break missingId;
      }

      id = R.id.tv_recent_online;
      TextView recentOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (recentOnlineText == null) {
        break missingId;
      }

      id = R.id.view_act_home_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.wave_online;
      WaveView onlineWave = ViewBindings.findChildViewById(rootView, id);
      if (onlineWave == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemUserHomeOtherBaseInfoBinding((ConstraintLayout) rootView, banner, verifyIcon,
          vipIcon, onlineIndicator, likePositionLayout, onlineInfoLayout, bannerList, nameText,
          addressText, onlineStateText, recentOnlineText, dividerLine, onlineWave);
    }
    // Reached only after a break; turns the numeric id left there into its resource name so the
    // exception text shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
