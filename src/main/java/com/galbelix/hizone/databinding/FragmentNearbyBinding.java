/*
 * Binds the fragment_nearby layout: inflate builds the view tree, bind finds each required child
 * beneath the ConstraintLayout root, and the constructor stores them as final fields. A
 * SmartRefreshLayout and a RecyclerView are among the bound views, so the layout has to declare
 * those classes at their ids. bind either returns a complete binding or throws with the name of
 * the first absent id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under csv_fg_nearby_content, and must be a RecyclerView for the cast in bind to pass.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final FrameLayout errorRoot;

  /**
   * A CircleImageView, although its iv_ id matches the plain ImageView fields; a plain ImageView
   * at iv_fg_nearby_bottom_activity would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView bottomActivityIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Bound to srl_fg_nearby_refresh and typed as the scwang SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positionText;

  /**
   * The parameter order must match the argument list at the end of bind; the three ImageView-typed
   * and three TextView parameters could be swapped without a compile error.
   */
  public FragmentNearbyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView contentList, @NonNull FrameLayout errorRoot,
      @NonNull CircleImageView bottomActivityIcon, @NonNull ImageView leftIcon,
      @NonNull ImageView rightArrow, @NonNull RelativeLayout topLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView btnText,
      @NonNull TextView messageText, @NonNull TextView positionText) {
    this.rootLayout = rootLayout;
    this.contentList = contentList;
    this.errorRoot = errorRoot;
    this.bottomActivityIcon = bottomActivityIcon;
    this.leftIcon = leftIcon;
    this.rightArrow = rightArrow;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.btnText = btnText;
    this.messageText = messageText;
    this.positionText = positionText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no LayoutParams until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes LayoutParams during inflation and is attached explicitly afterwards;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id in turn and casts each hit to its field type, so a wrong
   * class at an id throws ClassCastException.
   */
  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // if only tv_fg_nearby_message is missing, that is the id reported.
    missingId: {
      id = R.id.csv_fg_nearby_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.fl_nearby_error_root;
      FrameLayout errorRoot = ViewBindings.findChildViewById(rootView, id);
      if (errorRoot == null) {
        break missingId;
      }

      id = R.id.iv_fg_nearby_bottom_activity;
      CircleImageView bottomActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomActivityIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_nearby_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_nearby_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rl_fg_nearby_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.srl_fg_nearby_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_fg_nearby_btn;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.tv_fg_nearby_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_fg_nearby_position;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new FragmentNearbyBinding((ConstraintLayout) rootView, contentList, errorRoot,
          bottomActivityIcon, leftIcon, rightArrow, topLayout, refreshLayout, btnText, messageText,
          positionText);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
